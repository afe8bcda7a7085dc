package com.velvevel.sycn

import data.DB
import org.jetbrains.anko.AnkoAsyncContext
import kotlin.jvm.internal.Ref

class FysqLoader(val activity: SycnActivity) : (AnkoAsyncContext<*>) -> Unit {
    /**
     * Loads every Fysq row off the UI thread before the upload decision is made.
     */
    override fun invoke(ankCtx: AnkoAsyncContext<*>) {
        var fysqRef = Ref.ObjectRef< List<Fysq>>()
        fysqRef.element = DB.getInstance(activity).fysqDao.all

        activity.runOnUiThread(FysqSyncRunnable(this, ankCtx, fysqRef))
    }

}
