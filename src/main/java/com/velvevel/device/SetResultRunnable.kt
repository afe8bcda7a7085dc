package com.velvevel.device

import android.app.Activity
import base.IntentKeys
import java.io.Serializable

internal class SetResultRunnable(private val wrapper: PostToUiRunnable): Runnable {

    override fun run() {
        // The extra is added before setResult so the caller receives the maintenance plan.
        wrapper.holder.parent.activity.intent.putExtra(IntentKeys.extraKey, wrapper.holder.parent.bindHolder.element.maintenancePlan as Serializable)
        wrapper.holder.parent.activity.setResult(Activity.RESULT_OK, wrapper.holder.parent.activity.intent)
        wrapper.holder.parent.activity.finish()
    }
}
