/*
 * Builds the preview text on a background thread. Each PZH from DATA2 is looked up through
 * skmxDao.getByFile and turned into a block by receipt. Blocks without rows are dropped, and the
 * rest are joined with blank lines. The result is set on the receipt view on the UI thread.
 */
package com.velvevel.fees

import android.os.Bundle
import android.widget.TextView
import base.BaseActivity
import base.ConstantUtil
import com.saifan.wyy_ydkf_sy.R
import data.DB
import data.bean.SKMX
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import xui.string17
import java.math.BigDecimal

/**
 * Print preview of the receipts whose PZH are given in DATA2: one block per receipt with its
 * header, one line per charged item (principal and late fee) and the total.
 */
class PrintPreviewActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_print_preview)
        // A missing DATA2 extra gives an empty list, so the preview shows empty text.
        val pzhs = intent.getStringArrayListExtra(ConstantUtil.DATA2) ?: arrayListOf<String>()
        doAsync {
            val dao = DB.getInstance(this@PrintPreviewActivity).skmxDao
            val text = pzhs.map { receipt(it, dao.getByFile(it)) }.filter { it.isNotEmpty() }.joinToString("\n\n")
            uiThread {
                findViewById<TextView>(R.id.receipt).text = text
            }
        }
    }

    private fun receipt(pzh: String, rows: List<SKMX>): String {
        // The empty string is the marker the caller filters out, so a PZH with no rows adds
        // neither a block nor stray blank lines.
        if (rows.isEmpty()) return ""
        // Header fields come from the first row alone; the other rows only add item lines and
        // their totals.
        val first = rows[0]
        val out = StringBuilder()
        out.append(getString(R.string.fees_receipt_title)).append('\n')
        out.append(getString(R.string.fees_receipt_pzh, pzh)).append('\n')
        out.append(getString(R.string.fees_receipt_room, first.FJDA_FJID)).append('\n')
        out.append(getString(R.string.fees_receipt_payer, first.SKPZ_JKR)).append('\n')
        out.append(getString(R.string.fees_receipt_collector, first.SKPZ_SKRl ?: "")).append('\n')
        out.append(getString(R.string.fees_receipt_time, first.SKPZ_RZSJ?.string17 ?: "")).append('\n')
        out.append(getString(R.string.fees_receipt_pay_type, first.SKFS)).append('\n')
        var total = BigDecimal.ZERO
        rows.forEach { row ->
            // the joined columns end with a separator, so the last split part is empty
            val months = row.SKMX_FYSSNY.split("`").dropLast(1)
            val names = row.SKMX_SKFYMC.split("`")
            val kinds = row.SKMX_SKLX.split("`")
            val amounts = row.SKMX_SKJE.split("`")
            // months sets how many lines print, and names, kinds and amounts are read at the same
            // index. For example, "a`b`" splits into "a", "b" and an empty part, leaving two
            // months, so indexes 0 and 1 are read from the other lists.
            months.forEachIndexed { i, month ->
                out.append(getString(R.string.fees_receipt_line, month, names[i], kinds[i], amounts[i])).append('\n')
            }
            // Each row's ZJE is parsed as a BigDecimal and added, so sums such as 0.1 plus 0.2
            // stay exactly 0.3.
            total += BigDecimal(row.ZJE)
        }
        out.append(getString(R.string.fees_receipt_total, total.toString()))
        return out.toString()
    }
}
