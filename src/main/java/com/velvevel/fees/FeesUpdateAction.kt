/*
 * Writes one FYSQ back through fysqDao.update; taking an AnkoAsyncContext lets it be passed to
 * doAsync.
 */
package com.velvevel.fees

import data.DB
import data.bean.FYSQ
import org.jetbrains.anko.AnkoAsyncContext

class FeesUpdateAction(private val fee: FYSQ, private val activity: FeesActivity) : (AnkoAsyncContext<*>) -> Unit {
    override fun invoke(anko: AnkoAsyncContext<*>) {
        DB.getInstance(activity).fysqDao.update(fee)
    }
}
