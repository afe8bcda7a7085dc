package com.velvevel.fees

import base.App
import data.DB
import org.jetbrains.anko.AnkoAsyncContext
import java.math.BigDecimal

class PaidDetailsLoadAction(val activity: PaidDetailsActivity, private val record: PaiedRocord) : (AnkoAsyncContext<*>) -> Unit {
    override fun invoke(anko: AnkoAsyncContext<*>) {
        val skmxes = DB.getInstance(App.instance).skmxDao.getByFile(record.SKMX_PZH)

        val fysqWjs = skmxes
                .map { s -> s.SKMX_FYSQWJ }
                .flatMap { s -> s.split("`").filter { it != "" } }

        val fees = DB.getInstance(App.instance).fysqDao.findByIds(fysqWjs.toTypedArray())


        // groupBy keeps the order in which each month first appears in the query result.
        val groupBy = fees.groupBy { it.getFYSQ_SSNY() }

        val temped = ArrayList<MF>()
        groupBy.forEach { (k, v) ->
            temped.add(MF(k,v,false, v.fold(BigDecimal.ZERO) { i, j -> i + BigDecimal(j.FYSQ_HJJE) }))
        }

        activity.runOnUiThread(PaidDetailsUpdateRunnable(this, temped))
    }
}
