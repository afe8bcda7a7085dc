/*
 * Builds a Meter from the input screen on click and saves it through SaveMeterLambda on a
 * background thread. With the change panel open, the three readings are checked and usage is
 * computed here. Otherwise the ZBJS_BYXD value already on screen is used. A failed check shows a
 * message and returns without saving.
 */
package com.velvevel.meter

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.saifan.wyy_ydkf_sy.R
import data.DB
import data.bean.Meter
import data.bean.ZBJS
import java.util.Date
import org.jetbrains.anko.doAsync
import xui.toast

internal class SaveMeterClickListener(
        val activity: MeterInputActivity,
        private val zbjs: ZBJS
) : View.OnClickListener {
    override fun onClick(v: View) {
        val meter = Meter()
        // Panel visibility picks the mode, and SFHB keeps it so LoadMeterLambda can restore it as
        // ZBJS_HBBZ.
        meter.SFHB = (activity.getView(R.id.layout_change) as LinearLayout).visibility == View.VISIBLE
        if (meter.SFHB) {
            meter.XBDS = (activity.getView(R.id.ZBJS_XBQSDS) as EditText).text.toString()
            meter.JBZZDS = (activity.getView(R.id.ZBJS_JBZZDS) as EditText).text.toString()
            meter.BYDS = (activity.getView(R.id.ZBJS_BYDS) as EditText).text.toString()
            // All three fields must parse before the toFloat() calls below, which would otherwise
            // throw.
            if (listOf(meter.XBDS, meter.JBZZDS, meter.BYDS).any { it.toFloatOrNull() == null }) {
                activity.toast("读数输入出错")
                return
            }
            if (meter.JBZZDS.toFloat() < zbjs.ZBJS_SYDS.toFloat()) {
                activity.toast("旧表终止读数必须>=上月读数")
                return
            }
            // Example: JBZZDS 120, SYDS 100, BYDS 8 and XBDS 2 pass both checks and give usage 26.
            if (meter.XBDS.toFloat() > meter.BYDS.toFloat()) {
                activity.toast("新表起止必须<=本月读数")
                return
            }
            // usage = (old meter end - last month) + (this month - new meter start)
            meter.BYXD = (meter.JBZZDS.toFloat() - zbjs.ZBJS_SYDS.toFloat() + meter.BYDS.toFloat()
                    - meter.XBDS.toFloat()).toString()
        } else {
            // MeterInputWatcher blanks this field whenever it cannot compute a value from the
            // inputs.
            if ((activity.getView(R.id.ZBJS_BYXD) as TextView).text.toString().isBlank()) {
                (activity.getView(R.id.ZBJS_BYDS) as EditText).error = "本次读数输入出错,不能少于上月读数"
                return
            }
            meter.BYDS = (activity.getView(R.id.ZBJS_BYDS) as EditText).text.toString()
            meter.BYXD = (activity.getView(R.id.ZBJS_BYXD) as TextView).text.toString()
        }

        meter.ZBJS_ZJ = zbjs.ZBJS_ZJ
        meter.CBSJ = Date()
        meter.YXDID = activity.yxdId
        meter.GLCID = activity.glcId
        // SaveMeterLambda gets this listener along with the finished meter.
        activity.doAsync(task = SaveMeterLambda(this, meter))
    }
}
