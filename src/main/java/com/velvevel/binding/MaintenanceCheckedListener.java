/*
 * Copies the checked state of ActivityMaintenanceBinding's checkedBox into the current plan's SFWC
 * each time the binding reports a change, and drops the change while no plan is set.
 */
package com.velvevel.binding;

import data.bean.SBBYJH;

final class MaintenanceCheckedListener
    implements android.databinding.InverseBindingListener {

    private ActivityMaintenanceBinding binding;

    @Override
    public final void onChange() {
        boolean checked = binding.checkedBox.isChecked();
        // The plan is read at call time, and the write sets no dirty bit, so no rebind follows.
        SBBYJH sbbyjh = binding.maintenancePlan;
        boolean hasPlan = sbbyjh != null;
        if (hasPlan)
            sbbyjh.setSBBYJH_SFWC(checked);
    }

    MaintenanceCheckedListener(ActivityMaintenanceBinding binding) {
        this.binding = binding;
    }
}
