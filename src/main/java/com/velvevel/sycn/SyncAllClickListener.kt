/*
 * Hides the full-download button on click, then starts the base-info, work, building-choice, meter
 * and device syncs in that order, using SycnActivity's companion calls and one instance call.
 */
package com.velvevel.sycn

import android.view.View
import com.beardedhen.androidbootstrap.BootstrapButton
import com.saifan.wyy_ydkf_sy.R

class SyncAllClickListener(private val activity: SycnActivity):View.OnClickListener {

    override fun onClick(p0: View?) {
        //把全量下载按钮藏起来
        val mSycnAllBtn=activity.findViewById<BootstrapButton>(R.id.mSycnAll)
        mSycnAllBtn.visibility=View.GONE
        SycnActivity.startBaseInfoSync(activity)
        SycnActivity.startWorkSync(activity)
        SycnActivity.chooseBuildingForDownload(activity)
        activity.startMeterSync()
        SycnActivity.startDeviceSync(activity)
    }

}
