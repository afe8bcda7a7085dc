package com.velvevel.fees

import data.DB
import org.jetbrains.anko.AnkoAsyncContext
import java.math.BigDecimal

/**
 * Runs on a background thread; builds one MF per entry of activity.mouths, in that order.
 */
class FeesLoadTask(val activity: FeesActivity) : (AnkoAsyncContext<*>) -> Unit {
    override fun invoke(anko: AnkoAsyncContext<*>) {
        val temped = ArrayList<MF>()
        activity.mouths.forEach { m ->
            val fees = DB.getInstance(activity).fysqDao.findUnpaid(activity.customer.FKGX_ZJ, m)

            var total = BigDecimal(0)

            // BigDecimal keeps cent sums exact, e.g. "10.10" + "5.25" = 15.35; a non-numeric
            // FYSQ_HJJE throws. No fees gives 0.
            fees.forEach { f -> total = total.add(BigDecimal(f.FYSQ_HJJE)) }

            temped.add(MF(m, fees, false, total))
        }

        // Views may only be touched on the main thread.
        activity.runOnUiThread(FeesLoadResultRunnable(this,temped))
    }
}
