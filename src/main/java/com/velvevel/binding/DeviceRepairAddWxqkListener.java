/*
 * Copies wxqkEdit's text into SBGZJL_WXQK of the DeviceRepairAddBinding's current repair record
 * each time the text changes. With no record set, the text is dropped.
 */
package com.velvevel.binding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

import data.bean.SBGZJL;

final class DeviceRepairAddWxqkListener implements InverseBindingListener {
    private DeviceRepairAddBinding binding;

    DeviceRepairAddWxqkListener(DeviceRepairAddBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String textString = TextViewBindingAdapter.getTextString(this.binding.wxqkEdit);
        SBGZJL mRepairRecord = this.binding.mRepairRecord;
        if ((mRepairRecord != null ? 1 : 0) != 0) {
            mRepairRecord.SBGZJL_WXQK = textString;
        }
    }
}
