package com.velvevel.sycn

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.doAsync
import kotlin.jvm.internal.Ref

class ZbjsKeysHandler(val owner: ZbjsSyncRunnable) : (String) -> Unit {
    override fun invoke(keys: String) {
        val keysRef = Ref.ObjectRef<Array<String>>()
        keysRef.element = keys.split(",").toTypedArray()
        // Rows are deleted only when the server returned one key per uploaded row. Any other count
        // reports SBDA -1.
        if (keysRef.element.size == owner.zbjsRef.element.size) {
            owner.ankoContext.doAsync(task = ZbjsDeleteTask(this, keysRef))
        } else {
            EventBus.getDefault().post(SycnActivity.SysnEvent("SBDA", -1))
        }
    }
}
