/*
 * Displays an existing repair record with its device. Both are taken from serializable intent
 * extras, under the extra key and the device key, and set on the generated binding.
 */
package com.velvevel.device

import android.databinding.DataBindingUtil
import android.os.Bundle
import base.BaseActivity
import base.IntentKeys
import com.velvevel.binding.ActivityDeviceRepairBinding
import com.saifan.wyy_ydkf_sy.R
import data.bean.SBDA
import data.bean.SBGZJL

class DeviceRepairActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityDeviceRepairBinding>(this, R.layout.activity_device_repair)
        // The cast throws if the extra is missing or holds another type.
        val repairRecord = this.getIntent().getSerializableExtra(IntentKeys.getExtraKey()) as SBGZJL
        binding.setRepairRecord(repairRecord)
        val device = this.getIntent().getSerializableExtra(IntentKeys.getDeviceKey()) as SBDA
        binding.setDevice(device)
    }
}
