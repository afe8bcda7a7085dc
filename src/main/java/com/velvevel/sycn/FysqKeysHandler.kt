package com.velvevel.sycn

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.doAsync
import kotlin.jvm.internal.Ref

class FysqKeysHandler(val owner: FysqSyncRunnable) : (String) -> Unit {
    override fun invoke(keys: String) {
        val keysRef = Ref.ObjectRef<Array<String>>()
        keysRef.element = keys.split(",").toTypedArray()
        // Local rows are removed only if the key count equals the uploaded row count. Otherwise
        // SBDA -1 is posted.
        if (keysRef.element.size == owner.fysqRef.element.size) {
            owner.ankoContext.doAsync(task = FysqDeleteTask(this, keysRef))
        } else {
            EventBus.getDefault().post(SycnActivity.SysnEvent("SBDA", -1))
        }
    }

}
