/*
 * Searches devices in the background for the activity's glcId and yxdId, then posts the list to
 * SearchResultRunnable on the UI thread.
 */
package com.velvevel.device

import android.content.Context
import data.DB
import org.jetbrains.anko.AnkoAsyncContext

internal class SearchQueryAction(val activity: ChooseDeviceActivity, private val keyword: String):
        Function1<AnkoAsyncContext<Context>, Unit> {

    override fun invoke(ctx: AnkoAsyncContext<Context>) {
        val list = DB.getInstance(activity).sbdaDao
                .querySbda(activity.glcId, activity.yxdId, "%$keyword%")
        activity.runOnUiThread(SearchResultRunnable(this, list))
    }
}
