/*
 * Reads wxfyEdit as an int through IntTextAdapter.getInt and stores it in SBGZJL_WXFY of the
 * binding's current repair record. With no record set, the value is discarded.
 */
package com.velvevel.binding;

import android.databinding.InverseBindingListener;

import data.bean.SBGZJL;

final class DeviceRepairAddWxfyListener implements InverseBindingListener {
    private DeviceRepairAddBinding binding;

    DeviceRepairAddWxfyListener(DeviceRepairAddBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        int intValue = IntTextAdapter.getInt(this.binding.wxfyEdit);
        SBGZJL mRepairRecord = this.binding.mRepairRecord;
        if ((mRepairRecord != null ? 1 : 0) != 0) {
            mRepairRecord.SBGZJL_WXFY = intValue;
        }
    }
}
