/*
 * Sends the binding's maintenancePlan back to the caller inside the activity's own intent under
 * IntentKeys.extraKey, with RESULT_OK, then finishes the activity.
 */
package com.velvevel.device

import android.app.Activity
import base.IntentKeys

internal class SetResultRunnable(private val wrapper: PostToUiRunnable): Runnable {

    override fun run() {
        wrapper.action.parent.activity.intent.putExtra(IntentKeys.extraKey, wrapper.action.parent.bindHolder.element.maintenancePlan)
        wrapper.action.parent.activity.setResult(Activity.RESULT_OK, wrapper.action.parent.activity.intent)
        wrapper.action.parent.activity.finish()
    }
}
