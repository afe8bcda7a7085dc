/*
 * Checks the server's comma-separated reply against the uploaded SBBYJH rows before acknowledging
 * them in the background. A count mismatch reports SBDA as failed.
 */
package com.velvevel.sycn

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.doAsync
import kotlin.jvm.internal.Ref

class SbbyjhKeysHandler(val owner: SbbyjhSyncRunnable) : (String) -> Unit {
    override fun invoke(keys: String) {
        val keysRef = Ref.ObjectRef<Array<String>>()
        keysRef.element = keys.split(",").toTypedArray()
        // An empty reply splits into one empty key, so it passes only when exactly one row was
        // uploaded.
        if (keysRef.element.size == owner.sbbyjhRef.element.size) {
            owner.ankoContext.doAsync(task = SbbyjhAckTask(this, keysRef))
        } else {
            EventBus.getDefault().post(SycnActivity.SysnEvent("SBDA", -1))
        }
    }

}
