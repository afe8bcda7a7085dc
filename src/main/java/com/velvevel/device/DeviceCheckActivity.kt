/*
 * Shows an existing check record together with its device. Both arrive as serializable intent
 * extras, under the extra key and the device key, and are set on the data-binding layout.
 */
package com.velvevel.device

import android.databinding.DataBindingUtil
import base.BaseActivity
import base.IntentKeys
import com.velvevel.binding.DeviceCheckBinding
import com.saifan.wyy_ydkf_sy.R
import data.bean.SBDA
import data.bean.SBXCJL
import android.os.Bundle

class DeviceCheckActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<DeviceCheckBinding>(this, R.layout.activity_device_check)
        // The cast throws if the extra is missing or of another type.
        val checkRecord = this.getIntent().getSerializableExtra(IntentKeys.getExtraKey()) as SBXCJL
        binding.record = checkRecord
        val device = this.getIntent().getSerializableExtra(IntentKeys.getDeviceKey()) as SBDA
        binding.device = device
    }
}
