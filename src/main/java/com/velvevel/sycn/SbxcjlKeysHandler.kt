/*
 * Splits the server's reply to an SBXCJL upload into keys. Their flags are cleared in the
 * background only if the count equals the rows sent.
 */
package com.velvevel.sycn

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.doAsync
import kotlin.jvm.internal.Ref

class SbxcjlKeysHandler(val owner: SbxcjlSyncRunnable) : (String) -> Unit {
    override fun invoke(keys: String) {
        val keysRef = Ref.ObjectRef<Array<String>>()
        keysRef.element = keys.split(",").toTypedArray()
        // A reply "x,y,z" for 3 rows passes. A reply "x,y" for 3 rows posts SBDA -1.
        if (keysRef.element.size == owner.sbxcjlRef.element.size) {
            owner.ankoContext.doAsync(task = SbxcjlAckTask(this, keysRef))
        } else {
            EventBus.getDefault().post(SycnActivity.SysnEvent("SBDA", -1))
        }
    }
}
