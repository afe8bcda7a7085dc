package com.velvevel.fees

import com.saifan.wyy_ydkf_sy.R
import xui.Holder
import xui.string17

/**
 * One receipt row: room, receipt number, payer, pay type, time, total and whether the sync has
 * uploaded it.
 */
object PaidRecordBinder : (Holder, PaiedRocord, Int) -> Unit {
    override fun invoke(holder: Holder, record: PaiedRocord, position: Int) {
        holder.setText(R.id.room, record.FJDA_FJID)
        holder.setText(R.id.pzh, record.SKMX_PZH)
        holder.setText(R.id.custom, record.SKPZ_JKR)
        // every line of a receipt carries the same pay type
        holder.setText(R.id.payType, record.SKMX_SKFS.split("`")[0])
        holder.setText(R.id.time, record.SKPZ_RZSJ.string17)
        holder.setText(R.id.je, record.ZJE)
        holder.getTextView(R.id.upload).setText(if (record.upload) R.string.fees_uploaded else R.string.fees_not_uploaded)
        holder.setVisible(R.id.uploadMark, record.upload)
    }
}
