/*
 * Receives the FYSQ list from the request: a non-empty list is saved off the UI thread by
 * FysqSaveAction, while an empty one posts status 1 on EventBus.
 */
package com.velvevel.sycn

import data.bean.FYSQ
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.doAsync

internal class FysqResultHandler(val activity: SycnActivity, val bean: SycnRequstBean, val api:String) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        val data = result as List<FYSQ>
        if(data.size > 0) {
            activity.doAsync { FysqSaveAction(this@FysqResultHandler,data)(this) }
        } else {
            EventBus.getDefault().post(SycnActivity.SysnEvent("FYSQ", 1))
        }
    }

}
