/*
 * Stores one fetched ZBJS page in the database off the UI thread, then requests the next page on
 * it.
 */
package com.velvevel.sycn

import data.DB
import data.bean.ZBJS
import org.jetbrains.anko.AnkoAsyncContext

class ZbjsInsertTask(val owner: ZbjsListHandler, val list: List<ZBJS>) : (AnkoAsyncContext<*>) -> Unit {
    override fun invoke(ankoCtx: AnkoAsyncContext<*>) {
        DB.getInstance(owner.activity).zbjsDao.insertAll(list)
        owner.activity.runOnUiThread(ZbjsNextPageRunnable(this))
    }

}
