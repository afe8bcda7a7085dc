/*
 * Receives one page of ZBJS rows. A non-empty page is saved in the background, while an empty page
 * requests nothing more and posts ZBJS 1.
 */
package com.velvevel.sycn

import data.bean.ZBJS
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.doAsync

class ZbjsListHandler(val activity: SycnActivity,
                      val requestBean: SycnRequstBean,
                      val api: String) : (List<ZBJS>) -> Unit {
    override fun invoke(list: List<ZBJS>) {
        if (list.size > 0) {
            activity.doAsync(task = ZbjsInsertTask(this, list))
        } else {
            EventBus.getDefault().post(SycnActivity.SysnEvent("ZBJS", 1))
        }
    }
}
