/*
 * Entry screen for one meter record passed in the intent. onCreate reads the record, sets the
 * layout and hands both to LoadMeterLambda on a background thread. bindData fills the fields from
 * the record and wires watchers that recompute ZBJS_BYXD as readings change. It also attaches the
 * change, close, save and cancel listeners. Outside change mode BYXD follows BYDS alone. When
 * ZBJS_HBBZ is set, the change panel opens at once and BYXD also uses JBZZDS and XBQSDS.
 */
package com.velvevel.meter

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import base.BaseActivity
import base.IntentKeys
import com.saifan.wyy_ydkf_sy.R
import data.bean.ZBJS
import java.util.Date
import org.jetbrains.anko.doAsync
import xui.afterTextChanged
import xui.getString10

/**
 * 录入页面，分是否是在换表状态的录入
 */
class MeterInputActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast fails if the extra is missing. ChooseMeterActivity passes it under zbjsKey.
        val zbjs = intent.getSerializableExtra(IntentKeys.zbjsKey) as ZBJS

        // The layout is set before the background task starts, so the views exist when anything it
        // triggers looks them up.
        setContentView(R.layout.activity_meter_input)
        doAsync(task = LoadMeterLambda(this, zbjs))
    }

    companion object {
        @JvmStatic
        fun bindData(activity: MeterInputActivity, zbjs: ZBJS) {
            (activity.findViewById(R.id.ZBJS_BMC) as TextView).text = zbjs.ZBJS_BMC
            (activity.findViewById(R.id.ZBJS_BDM) as TextView).text = zbjs.ZBJS_BDM
            (activity.findViewById(R.id.ZBJS_SYDS) as TextView).text = zbjs.ZBJS_SYDS
            (activity.findViewById(R.id.ZBJS_SCLRRQ) as TextView).text = zbjs.ZBJS_SCLRRQ
            (activity.findViewById(R.id.ZBJS_BYDS) as EditText).setText(zbjs.ZBJS_BYDS)
            (activity.findViewById(R.id.ZBJS_BYXD) as TextView).text = zbjs.ZBJS_BYXD
            (activity.findViewById(R.id.ZBJS_XBQSDS) as EditText).setText(zbjs.ZBJS_XBQSDS)
            (activity.findViewById(R.id.ZBJS_JBZZDS) as EditText).setText(zbjs.ZBJS_JBZZDS)
            (activity.findViewById(R.id.ZBJS_LRRQ) as TextView).text = Date().getString10()

            // The BYDS-only watcher is attached only when the record is not in change mode. In
            // change mode BYDS counts only through the JBZZDS watcher below.
            if (!zbjs.ZBJS_HBBZ) {
                attachBydsWatcher(activity, zbjs)
            }

            (activity.findViewById(R.id.ZBJS_JBZZDS) as EditText).afterTextChanged {
                // BYXD = (JBZZDS - SYDS) + BYDS - XBQSDS. For example, JBZZDS 150, SYDS 100, BYDS
                // 30 and XBQSDS 10 give 50 + 30 - 10 = "70.0". If any of the three fields does not
                // parse as a float, BYXD is blanked.
                if (it.toString().toFloatOrNull() != null
                        && (activity.findViewById(R.id.ZBJS_BYDS) as EditText).text.toString().toFloatOrNull() != null
                        && (activity.findViewById(R.id.ZBJS_XBQSDS) as EditText).text.toString().toFloatOrNull() != null) {
                    (activity.findViewById(R.id.ZBJS_BYXD) as TextView).text = (((activity.findViewById(R.id.ZBJS_JBZZDS) as EditText).text.toString().toFloat() - zbjs.ZBJS_SYDS.toString().toFloat()) + (activity.findViewById(R.id.ZBJS_BYDS) as EditText).text.toString().toFloat() - (activity.findViewById(R.id.ZBJS_XBQSDS) as EditText).text.toString().toFloat()).toString()
                } else {
                    (activity.findViewById(R.id.ZBJS_BYXD) as TextView).text = ""
                }
            }
            (activity.findViewById(R.id.ZBJS_XBQSDS) as EditText).afterTextChanged(MeterInputWatcher(activity, zbjs))

            (activity.findViewById(R.id.iv_change) as ImageView).setOnClickListener(ShowChangeClickListener(activity, zbjs))
            (activity.findViewById(R.id.iv_close) as ImageView).setOnClickListener(HideChangeClickListener(activity, zbjs))
            (activity.findViewById(R.id.bt_ok) as Button).setOnClickListener(SaveMeterClickListener(activity, zbjs))
            (activity.findViewById(R.id.bt_cancel) as Button).setOnClickListener(MeterCancelListener(activity))

            // Runs the same ShowChangeClickListener a tap would, after every listener is attached,
            // so a record already flagged for change opens in that mode.
            if (zbjs.ZBJS_HBBZ) {
                (activity.findViewById(R.id.iv_change) as ImageView).callOnClick()
            }
        }

        fun clearBydsWatcher(activity: MeterInputActivity, zbjs: ZBJS) {
            (activity.findViewById(R.id.ZBJS_BYDS) as EditText).afterTextChanged { }
        }

        /**
         * The companion can call the private instance method because it is declared inside the
         * class.
         */
        fun attachBydsWatcher(activity: MeterInputActivity, zbjs: ZBJS) {
            activity.addBydsWatcher(zbjs)
        }
    }

    /**
     * Instance shortcuts over the companion functions of the same names.
     */
    fun attachBydsWatcher(zbjs: ZBJS) = attachBydsWatcher(this, zbjs)

    fun clearBydsWatcher(zbjs: ZBJS) = clearBydsWatcher(this, zbjs)

    /**
     * BYXD = BYDS - SYDS. For example, 120 - 100 shows "20.0". Clearing BYDS blanks BYXD.
     * So does text that is not a number yet, such as ".".
     */
    private fun addBydsWatcher(zbjs: ZBJS) {
        (findViewById(R.id.ZBJS_BYDS) as EditText).afterTextChanged {
            // afterTextChanged adds watchers, so clearBydsWatcher cannot drop this one: it rests in change mode.
            if ((findViewById(R.id.layout_change) as LinearLayout).visibility == View.VISIBLE) return@afterTextChanged
            // zbjs is the record captured when this watcher was added. SYDS comes from that
            // record, not from the ZBJS_SYDS view.
            if (it.toString().toFloatOrNull() != null) {
                (findViewById(R.id.ZBJS_BYXD) as TextView).text = (it.toString().toFloat() - zbjs.ZBJS_SYDS.toString().toFloat()).toString()
            } else {
                (findViewById(R.id.ZBJS_BYXD) as TextView).text = ""
            }
        }
    }
}
