/*
 * Copies gzwxrEdit's text into SBGZJL_GZWXR of the DeviceRepairAddBinding's current repair record
 * whenever it changes. With no record set, the text is dropped.
 */
package com.velvevel.binding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

import data.bean.SBGZJL;

final class DeviceRepairAddGzwxrListener implements InverseBindingListener {
    private DeviceRepairAddBinding binding;

    DeviceRepairAddGzwxrListener(DeviceRepairAddBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String textString = TextViewBindingAdapter.getTextString(this.binding.gzwxrEdit);
        SBGZJL mRepairRecord = this.binding.mRepairRecord;
        if ((mRepairRecord != null ? 1 : 0) != 0) {
            mRepairRecord.SBGZJL_GZWXR = textString;
        }
    }
}
