/*
 * Shows one stored receipt: header fields come from the PaiedRocord passed as DATA, and the fee
 * lines are rebuilt from the SKMX rows that share its receipt number. Each row's backtick-joined
 * columns are split by position into FYSQ objects. These are regrouped by month into MonthFees
 * marked true, with their totals, and shown read-only.
 */
package com.velvevel.fees

import android.os.Bundle
import android.widget.Li
import android.widget.TextView
import base.BaseActivity
import base.ConstantUtil
import com.saifan.wyy_ydkf_sy.R
import data.DB
import data.bean.FYSQ
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import xui.DataAdapter
import xui.getString10
import java.math.BigDecimal

class PaidDetailsActivity : BaseActivity() {
    private lateinit var dataAdapter: DataAdapter<MonthFees>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_paid_details)
        var item = intent.getSerializableExtra(ConstantUtil.DATA) as PaiedRocord
        findViewById<TextView>(R.id.room).text = item.FJDA_FJID
        findViewById<TextView>(R.id.pzh).text = item.SKMX_PZH
        findViewById<TextView>(R.id.custom).text = item.SKPZ_JKR
        // Only the first entry of the joined payment methods is shown, because FeesActivity writes
        // the same method for every line of a row.
        findViewById<TextView>(R.id.payType).text = item.SKMX_SKFS.split("`")[0]
        findViewById<TextView>(R.id.time).text = item.SKPZ_RZSJ.getString10()
        findViewById<TextView>(R.id.je).text = item.ZJE
        val li = findViewById<Li>(R.id.li)
        dataAdapter = DataAdapter(R.layout.mf_item_read, ReadOnlyFeesBinder)
        li.setAdapter(dataAdapter)
        doAsync {
            // every joined column ends with a separator, so the last split part is empty
            val list = DB.getInstance(this@PaidDetailsActivity).skmxDao.getByFile(item.SKMX_PZH).flatMap { row ->
                row.SKMX_FYSQWJ.split("`").dropLast(1).mapIndexed { i, _ ->
                    FYSQ().apply {
                        // Index i picks the same line from every column, because they were filled
                        // in step. For example, a row with FYSQWJ "K`K`" yields two items: a
                        // principal and a late fee, with the same key and month.
                        FYSQ_HJJE = row.SKMX_SKJE.split("`").let { it[i] }
                        FYSQ_ZJ = row.SKMX_FYSQWJ.split("`").let { it[i] }
                        FYSQ_SFXMMC = row.SKMX_SKFYMC.split("`").let { it[i] }
                        FYSQ_SSNY = row.SKMX_FYSSNY.split("`").let { it[i] }
                    }
                }
            }.groupBy { it.FYSQ_SSNY }.map {
                // true marks every group as paid; the total adds each line's amount, so a
                // non-numeric amount makes BigDecimal throw.
                MonthFees(it.key, it.value, true, it.value.fold(BigDecimal.ZERO) { sum, fee -> sum + BigDecimal(fee.FYSQ_HJJE) })
            }
            uiThread {
                // The adapter is filled only after the background query finishes.
                dataAdapter.addAll(list)
            }
        }
    }

    companion object {
        /**
         * Lets code outside the class read the private adapter.
         */
        @JvmStatic
        fun getDataAdapter(activity: PaidDetailsActivity) = activity.dataAdapter
    }
}
