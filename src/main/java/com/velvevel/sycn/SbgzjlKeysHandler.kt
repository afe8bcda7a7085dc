/*
 * Acknowledges the uploaded SBGZJL rows only when the reply's key count matches the rows sent;
 * otherwise SBDA is reported failed.
 */
package com.velvevel.sycn

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.doAsync
import kotlin.jvm.internal.Ref

class SbgzjlKeysHandler(val owner: SbgzjlSyncRunnable) : (String) -> Unit {
    override fun invoke(keys: String) {
        val keysRef = Ref.ObjectRef<Array<String>>()
        keysRef.element = keys.split(",").toTypedArray()
        // With 3 rows sent and the reply "a,b", the 2 keys miss the check and SBDA -1 is posted.
        if (keysRef.element.size == owner.sbgzjlRef.element.size) {
            owner.ankoContext.doAsync(task = SbgzjlAckTask(this, keysRef))
        } else {
            EventBus.getDefault().post(SycnActivity.SysnEvent("SBDA", -1))
        }
    }


}
