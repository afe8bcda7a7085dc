/*
 * Forms the background step of a check submit: it inserts the record through sbxcjlDao, then posts
 * SaveResultRunnable to the UI thread, which finishes the activity.
 */
package com.velvevel.device

import data.DB
import org.jetbrains.anko.AnkoAsyncContext

internal class SaveCheckAction(val parent: CheckSubmitClickListener): Function1<AnkoAsyncContext<DeviceCheckAddActivity>, Unit> {

    override fun invoke(ctx: AnkoAsyncContext<DeviceCheckAddActivity>) {
        DB.getInstance(parent.activity).sbxcjlDao.insert(parent.bindHolder.element.record)
        parent.activity.runOnUiThread(SaveResultRunnable(this))
    }
}
