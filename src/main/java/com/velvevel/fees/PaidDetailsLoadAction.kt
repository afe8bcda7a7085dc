package com.velvevel.fees

import base.App
import data.DB
import org.jetbrains.anko.AnkoAsyncContext
import java.math.BigDecimal

class PaidDetailsLoadAction(val activity: PaidDetailsActivity, private val record: PaiedRocord) : (AnkoAsyncContext<*>) -> Unit {
    override fun invoke(anko: AnkoAsyncContext<*>) {
        val skmxes = DB.getInstance(App.instance).fjdaDao.getByFile(record.SKMX_PZH)

        val fysqWjs = skmxes
                .map { s -> s.SKMX_FYSQWJ }
                .flatMap { s -> s.split("`").filter { it != "" } }

        val fees = DB.getInstance(App.instance).khdaDao.findByIds(fysqWjs.toTypedArray())


        // groupBy keeps the order in which each month first appears in the query result.
        val groupBy = fees.groupBy { it.getFYSQ_SSNY() }

        val groups = ArrayList<MonthFees>()
        groupBy.forEach { (k, v) ->
            groups.add(MonthFees(k,v,false, v.fold(BigDecimal.ZERO) { sum, fee -> sum + BigDecimal(fee.FYSQ_HJJE) }))
        }

        activity.runOnUiThread(PaidDetailsUpdateRunnable(this, groups))
    }
}
