/*
 * Returns the saved record to the caller: it goes into the activity's own intent under
 * IntentKeys.extraKey, which is sent back with RESULT_OK before finish.
 */
package com.velvevel.device

import android.app.Activity
import base.IntentKeys

internal class SaveResultRunnable(private val parent: SaveCheckAction): Runnable {

    override fun run() {
        parent.parent.activity.intent.putExtra(IntentKeys.extraKey, parent.parent.bindHolder.element.record)
        parent.parent.activity.setResult(Activity.RESULT_OK, parent.parent.activity.intent)
        parent.parent.activity.finish()
    }
}
