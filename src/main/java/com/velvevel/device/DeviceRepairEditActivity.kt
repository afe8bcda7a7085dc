/*
 * Edits an existing repair record. The SBGZJL and its device come from intent extras and are bound
 * to the layout. The date view reaches showDatePicker through RepairEditDateClickListener. Cancel
 * goes to RepairEditFinishListener, and OK hands the binding to SubmitRepairEditListener.
 */
package com.velvevel.device

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.widget.TextView
import base.BaseActivity
import base.IntentKeys
import com.android.datetimepicker.date.DatePickerDialog
import com.velvevel.binding.DeviceRepairEditBinding
import com.saifan.wyy_ydkf_sy.R
import data.bean.SBDA
import data.bean.SBGZJL
import java.util.Calendar

class DeviceRepairEditActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<DeviceRepairEditBinding>(this, R.layout.activity_device_repair_edit)
        // The record is not created here; the cast throws if the caller did not pass one under the
        // extra key.
        val repairRecord = this.getIntent().getSerializableExtra(IntentKeys.getExtraKey()) as SBGZJL
        binding.repairRecord = repairRecord
        val device = this.getIntent().getSerializableExtra(IntentKeys.getDeviceKey()) as SBDA
        binding.setDevice(device)
        binding.wxsjView.setOnClickListener(RepairEditDateClickListener(this))
        binding.cancelButton.setOnClickListener(RepairEditFinishListener(this))
        binding.okButton.setOnClickListener(SubmitRepairEditListener(this, binding))
    }

    companion object {

        fun showDatePicker(activity: DeviceRepairEditActivity, dateView: TextView) {
            // Get Current Date
            val calendar = Calendar.getInstance()

            // The dialog always opens on today's date, not on the record's current SBGZJL_WXSJ.
            // Calendar.MONTH is zero-based.
            val datePickerDialog = DatePickerDialog.newInstance(RepairEditDateSetListener(calendar, dateView), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(
                    Calendar.DAY_OF_MONTH))
            datePickerDialog.show(activity.fragmentManager, "Datepickerdialog")
        }
    }
}
