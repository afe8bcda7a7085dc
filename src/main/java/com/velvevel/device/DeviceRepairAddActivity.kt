/*
 * Form for a new repair record. It binds an empty SBGZJL and the device from the intent, and
 * prefills the repairer from the logged-in user and the date from getString10. Tapping the date
 * view goes to RepairDateClickListener. showDatePicker opens a dialog set to today, and its
 * RepairDateSetListener gets the calendar and the view to write into. OK passes the binding to
 * SubmitRepairAddListener.
 */
package com.velvevel.device

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.widget.TextView
import base.BaseActivity
import base.IntentKeys
import com.android.datetimepicker.date.DatePickerDialog
import com.velvevel.binding.DeviceRepairAddBinding
import com.saifan.wyy_ydkf_sy.R
import data.bean.SBDA
import data.bean.SBGZJL
import java.util.Calendar
import java.util.Date
import xui.getString10

class DeviceRepairAddActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<DeviceRepairAddBinding>(this, R.layout.activity_device_repair_add)
        val repairRecord = SBGZJL()
        binding.repairRecord = repairRecord
        // user!! throws NullPointerException when no user is set, so this screen needs a logged-in
        // user.
        repairRecord.SBGZJL_GZWXR = user!!.YH_MC
        repairRecord.SBGZJL_WXSJ = Date().getString10()
        val device = this.getIntent().getSerializableExtra(IntentKeys.getDeviceKey()) as SBDA
        binding.device = device
        binding.wxsjView.setOnClickListener(RepairDateClickListener(this))
        binding.cancelButton.setOnClickListener(RepairAddFinishListener(this))
        binding.okButton.setOnClickListener(SubmitRepairAddListener(this, binding))
    }

    companion object {

        fun showDatePicker(activity: DeviceRepairAddActivity, dateView: TextView) {
            // Get Current Date
            val calendar = Calendar.getInstance()

            // Calendar.MONTH is zero-based, with January as 0, and is passed on unchanged along
            // with the year and day of today.
            val datePickerDialog = DatePickerDialog.newInstance(RepairDateSetListener(calendar, dateView), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(
                    Calendar.DAY_OF_MONTH))
            datePickerDialog.show(activity.fragmentManager, "Datepickerdialog")
        }
    }
}
