package com.velvevel.binding;

import android.databinding.InverseBindingListener;

import data.bean.SBGZJL;

/**
 * Keeps the record's repaired flag in step with the radio button.
 */
final class DeviceRepairAddRepairedListener implements InverseBindingListener {
    private DeviceRepairAddBinding binding;

    DeviceRepairAddRepairedListener(DeviceRepairAddBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        boolean isChecked = this.binding.repairedCheck.isChecked();
        SBGZJL mRepairRecord = this.binding.mRepairRecord;
        if ((mRepairRecord != null ? 1 : 0) != 0) {
            // Checked means not repaired, which is the inverse that executeBindings() uses when setting the
            // radio.
            mRepairRecord.repaired = !isChecked;
        }
    }
}
