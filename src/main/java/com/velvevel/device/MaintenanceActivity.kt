/*
 * Screen for one maintenance plan of one device: both objects arrive as intent extras and are
 * bound to the activity_maintenance layout. The start-time view, last-time view, remark field and
 * submit button each get their own listener object, built with this activity, the plan or the
 * binding it works on. The static showDatePicker opens a date picker set to today for a given text
 * view.
 */
package com.velvevel.device

import android.os.Bundle
import android.widget.TextView
import base.BaseActivity
import base.IntentKeys
import com.android.datetimepicker.date.DatePickerDialog
import com.velvevel.binding.ActivityMaintenanceBinding
import com.saifan.wyy_ydkf_sy.R
import data.bean.SBBYJH
import data.bean.SBDA
import java.util.Calendar
import xui.afterTextChanged

class MaintenanceActivity : BaseActivity() {
    companion object {
        @JvmStatic
        fun showDatePicker(activity: MaintenanceActivity, view: TextView) {
            val c = Calendar.getInstance()
            DatePickerDialog.newInstance(DatePickedListener(activity, c, view), c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))
                    .show(activity.fragmentManager, "Datepickerdialog")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both extras must be present and of these types; if either is missing, the cast fails and
        // onCreate throws.
        val plan = intent.getSerializableExtra(IntentKeys.getBeanKey()) as SBBYJH
        val archive = intent.getSerializableExtra(IntentKeys.getSbdaKey()) as SBDA

        val binding = android.databinding.DataBindingUtil.setContentView<ActivityMaintenanceBinding>(this, R.layout.activity_maintenance)
        binding.maintenancePlan = plan
        binding.setEquipmentArchive(archive)
        binding.startTimeView.setOnClickListener(StartTimeClickListener(this))
        binding.lastTimeView.setOnClickListener(LastTimeClickListener(this))

        binding.remarkField.afterTextChanged(LengthCounterListener(binding))

        binding.submitButton.setOnClickListener(SubmitClickListener(this, plan, binding))
    }
}
