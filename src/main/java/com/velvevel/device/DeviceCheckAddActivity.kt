/*
 * Form for a new check record on a device passed in the intent. A fresh SBXCJL is bound and
 * prefilled with today's date from getString10 and the current user's YH_MC. Four text fields get
 * length watchers. Cancel goes to CheckAddFinishListener, and OK hands the binding to
 * CheckSubmitClickListener.
 */
package com.velvevel.device

import android.databinding.DataBindingUtil
import android.os.Bundle
import base.BaseActivity
import base.IntentKeys
import com.velvevel.binding.DeviceCheckAddBinding
import com.saifan.wyy_ydkf_sy.R
import data.bean.SBDA
import data.bean.SBXCJL
import java.util.Date
import xui.afterTextChanged
import xui.getString10

class DeviceCheckAddActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<DeviceCheckAddBinding>(this, R.layout.activity_device_check_add)
        val checkRecord = SBXCJL()
        binding.record = checkRecord
        checkRecord.SBXCJL_JCSJ = Date().getString10()
        // The safe call leaves the field null when no user is set, whereas the repair form uses
        // user!!.
        checkRecord.SBXCJL_JCR = user?.YH_MC
        val device = this.getIntent().getSerializableExtra(IntentKeys.getDeviceKey()) as SBDA
        binding.device = device

        binding.cancelButton.setOnClickListener(CheckAddFinishListener(this))
        binding.jcqkEdit.afterTextChanged(DescriptionLengthWatcher(binding))
        binding.sbyxqkEdit.afterTextChanged(ConditionLengthWatcher(binding))
        binding.czdwtEdit.afterTextChanged(ResultLengthWatcher(binding))
        binding.clcsEdit.afterTextChanged(RemarkLengthWatcher(binding))
        binding.okButton.setOnClickListener(CheckSubmitClickListener(this, binding))
    }
}
