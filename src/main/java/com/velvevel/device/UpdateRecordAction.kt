/*
 * Forms the background step of a maintenance submit: it writes the edited plan through
 * sbbyjhDao.update, then posts PostToUiRunnable to the UI thread.
 */
package com.velvevel.device

import data.DB
import org.jetbrains.anko.AnkoAsyncContext

internal class UpdateRecordAction(val parent: SubmitClickListener): Function1<AnkoAsyncContext<MaintenanceActivity>, Unit> {

    override fun invoke(ctx: AnkoAsyncContext<MaintenanceActivity>) {
        DB.getInstance(parent.activity).sbbyjhDao.update(parent.bean.element)
        parent.activity.runOnUiThread(PostToUiRunnable(this))
    }
}
