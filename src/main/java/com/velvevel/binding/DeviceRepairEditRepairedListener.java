package com.velvevel.binding;

import android.databinding.e;

import data.bean.SBGZJL;

/**
 * Keeps the record's repaired flag in step with the radio button.
 */
final class DeviceRepairEditRepairedListener implements e {
    private DeviceRepairEditBinding binding;

    DeviceRepairEditRepairedListener(DeviceRepairEditBinding binding) {
        this.binding = binding;
    }

    @Override
    public void a() {
        boolean isChecked = this.binding.repairedCheck.isChecked();
        SBGZJL mRepairRecord = this.binding.mRepairRecord;
        if ((mRepairRecord != null ? 1 : 0) != 0) {
            // Checked means not repaired, which is the inverse that b() uses when setting the
            // radio.
            mRepairRecord.repaired = !isChecked;
        }
    }
}
