/*
 * Loads the fees paid under one record's SKMX_PZH, groups them by month and posts the groups to
 * the details list on the UI thread.
 */
package com.velvevel.fees

import base.App
import data.DB
import org.jetbrains.anko.AnkoAsyncContext
import java.math.BigDecimal

class PaidDetailsLoadAction(val activity: PaidDetailsActivity, private val record: PaiedRocord) : (AnkoAsyncContext<*>) -> Unit {
    override fun invoke(anko: AnkoAsyncContext<*>) {
        val skmxes = DB.getInstance(App.instance).skmxDao.getByFile(record.SKMX_PZH)

        // Each SKMX_FYSQWJ joins several ids with backticks, and empty pieces are dropped; for
        // example "a`b`" splits into "a", "b" and "", which leaves "a" and "b".
        val fysqWjs = skmxes
                .map { row -> row.SKMX_FYSQWJ }
                .flatMap { joined -> joined.split("`").filter { it != "" } }

        val fees = DB.getInstance(App.instance).fysqDao.findByIds(fysqWjs.toTypedArray())


        // groupBy keeps months in the order their first fee appears, and each group's total is the
        // sum of its FYSQ_HJJE values.
        val groupBy = fees.groupBy { it.getFYSQ_SSNY() }

        val groups = ArrayList<MonthFees>()
        groupBy.forEach { (month, monthFees) ->
            groups.add(MonthFees(month,monthFees,false, monthFees.fold(BigDecimal.ZERO) { sum, fee -> sum + BigDecimal(fee.FYSQ_HJJE) }))
        }

        activity.runOnUiThread(PaidDetailsUpdateRunnable(this, groups))
    }
}
