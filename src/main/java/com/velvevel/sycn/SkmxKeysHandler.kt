/*
 * Deletes the receipts named in the server's comma-separated reply in the background, which then
 * leads on to the FYSQ download.
 */
package com.velvevel.sycn

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.doAsync
import kotlin.jvm.internal.Ref

class SkmxKeysHandler(val owner: SkmxSyncRunnable) : (String) -> Unit {
    override fun invoke(keys: String) {
        val keyRef = Ref.ObjectRef<List<String>>()
        keyRef.element = keys.split(",")
        if (keyRef.element.size > 0) {
            owner.ankoContext.doAsync(task = SkmxAckTask(this, keyRef))
        } else {
            EventBus.getDefault().post(SycnActivity.SysnEvent("FYSQ", -1))
        }

        // Posted before the background delete finishes.
        EventBus.getDefault().post(SycnActivity.SysnEvent("SKMX", 1))
    }
}
