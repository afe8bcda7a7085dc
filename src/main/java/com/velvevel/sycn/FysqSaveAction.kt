/*
 * Inserts the received FYSQ records in the background, then returns control to the UI thread
 * through FysqNextPageRunnable.
 */
package com.velvevel.sycn

import data.DB
import data.bean.FYSQ

internal class FysqSaveAction(val parent: FysqResultHandler, private val list:List<FYSQ>) : (Any?) -> Unit {

    override fun invoke(receiver: Any?) {
        DB.getInstance(parent.activity).fysqDao.insertAll(list)
        parent.activity.runOnUiThread(FysqNextPageRunnable(this@FysqSaveAction))
    }
}
