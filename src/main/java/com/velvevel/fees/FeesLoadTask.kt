package com.velvevel.fees

import data.DB
import org.jetbrains.anko.AnkoAsyncContext
import java.math.BigDecimal

/**
 * Runs on a background thread; builds one MonthFees per entry of activity.months, in that order.
 */
class FeesLoadTask(val activity: FeesActivity) : (AnkoAsyncContext<*>) -> Unit {
    override fun invoke(anko: AnkoAsyncContext<*>) {
        val groups = ArrayList<MonthFees>()
        activity.months.forEach { month ->
            val fees = DB.getInstance(activity).fysqDao.findUnpaid(activity.customer.FKGX_ZJ, month)

            var total = BigDecimal(0)

            // BigDecimal keeps cent sums exact, e.g. "10.10" + "5.25" = 15.35; a non-numeric
            // FYSQ_HJJE throws. No fees gives 0.
            fees.forEach { fee -> total = total.add(BigDecimal(fee.FYSQ_HJJE)) }

            groups.add(MonthFees(month, fees, false, total))
        }

        // Views may only be touched on the main thread.
        activity.runOnUiThread(FeesLoadResultRunnable(this,groups))
    }
}
