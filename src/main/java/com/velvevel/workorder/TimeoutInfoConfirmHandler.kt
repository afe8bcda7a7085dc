/*
 * On the confirm callback it hides progress. Then, on a background thread, it stamps the order
 * with the user's YH_MC and YH_ZJ, inserts the order and a ClZ_ZJ built from its YJ_ZJ, and
 * returns to the UI thread through TimeoutResultReturnRunnable.
 */
package com.velvevel.workorder

import data.DB
import data.bean.ClZ_ZJ
import org.jetbrains.anko.doAsync

class TimeoutInfoConfirmHandler(private val activity: TimeoutInfoActivity) : (String) -> Unit {

    override fun invoke(result: String) {
        activity.hideProgress()
        activity.doAsync {
            // The !! operators throw inside the async block if user, YH_MC or YH_ZJ is null.
            TimeoutInfoActivity.getOrder(activity)?.YJ_JDRMC = activity.user!!.YH_MC!!
            TimeoutInfoActivity.getOrder(activity)?.YJ_JDRDM = activity.user!!.YH_ZJ!!
            DB.getInstance(activity).workOrderDao.insert(TimeoutInfoActivity.getOrder(activity))
            DB.getInstance(activity).clZjDao.insert(ClZ_ZJ(TimeoutInfoActivity.getOrder(activity)!!.YJ_ZJ))
            activity.runOnUiThread(TimeoutResultReturnRunnable(activity))
        }
    }
}
