/*
 * Copies remarkField's current text into the current plan's BYQK each time the binding's text
 * watcher reports a change, and does nothing while no plan is set.
 */
package com.velvevel.binding;

import android.databinding.adapters.TextViewBindingAdapter;

import data.bean.SBBYJH;

final class MaintenanceRemarkListener
    implements android.databinding.InverseBindingListener {

    private ActivityMaintenanceBinding binding;

    @Override
    public final void onChange() {
        String text = TextViewBindingAdapter.getTextString(binding.remarkField);
        SBBYJH sbbyjh = binding.maintenancePlan;
        boolean hasPlan = sbbyjh != null;
        // Writes straight into the plan rather than through setMaintenancePlan, so no dirty bit is
        // set and no rebind follows.
        if (hasPlan)
            sbbyjh.setSBBYJH_BYQK(text);
    }

    MaintenanceRemarkListener(ActivityMaintenanceBinding binding) {
        this.binding = binding;
    }
}
