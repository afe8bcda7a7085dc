/*
 * Inserts the given SKMX rows, then posts FeesSaveDoneRunnable to the UI thread, so the result is
 * shown only after the insert returns.
 */
package com.velvevel.fees

import data.DB
import data.bean.SKMX
import org.jetbrains.anko.AnkoAsyncContext

class FeesSaveAction(val activity: FeesActivity, private val rows: List<SKMX>, val payType: PayType) : (AnkoAsyncContext<*>) -> Unit {
    override fun invoke(anko: AnkoAsyncContext<*>) {
        DB.getInstance(activity).skmxDao.insert(rows)

        activity.runOnUiThread(FeesSaveDoneRunnable(this))

    }
}
