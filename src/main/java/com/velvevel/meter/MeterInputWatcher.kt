package com.velvevel.meter

import android.text.Editable
import android.widget.EditText
import android.widget.TextView
import com.saifan.wyy_ydkf_sy.R
import data.bean.ZBJS

/**
 * Recomputes ZBJS_BYXD on every edit. It is blanked whenever the edited text, ZBJS_BYDS or
 * ZBJS_JBZZDS is empty or not a number yet.
 */
internal class MeterInputWatcher(
        private val activity: MeterInputActivity,
        private val zbjs: ZBJS
) : (Editable) -> Unit {
    override operator fun invoke(editable: Editable) {
        if (editable.toString().toFloatOrNull() != null) {
            if ((activity.getView(R.id.ZBJS_BYDS) as EditText).text.toString().toFloatOrNull() != null) {
                // Example: JBZZDS 120, SYDS 100, BYDS 30 and XBQSDS 5 give 20 + 25, shown as
                // "45.0".
                if ((activity.getView(R.id.ZBJS_JBZZDS) as EditText).text.toString().toFloatOrNull() != null) {
                    // usage = (old meter end - last month) + (this month - new meter start)
                    (activity.getView(R.id.ZBJS_BYXD) as TextView).text =
                            (((activity.getView(R.id.ZBJS_JBZZDS) as EditText).text.toString().toFloat()
                                    - zbjs.ZBJS_SYDS.toString().toFloat()
                                    + (activity.getView(R.id.ZBJS_BYDS) as EditText).text.toString().toFloat()
                                    - (activity.getView(R.id.ZBJS_XBQSDS) as EditText).text.toString().toFloat()).toString())
                } else {
                    (activity.getView(R.id.ZBJS_BYXD) as TextView).text = ""
                }
            } else {
                (activity.getView(R.id.ZBJS_BYXD) as TextView).text = ""
            }
        } else {
            (activity.getView(R.id.ZBJS_BYXD) as TextView).text = ""
        }
    }
}
