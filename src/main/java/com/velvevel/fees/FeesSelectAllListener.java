/*
 * Select-all checkbox handler. It copies the checked state onto every month entry in the
 * activity's adapter and onto every fee inside each entry, then redraws the list.
 */
package com.velvevel.fees;

import android.widget.CompoundButton;

import data.bean.FYSQ;

import java.util.Iterator;

final class FeesSelectAllListener implements CompoundButton.OnCheckedChangeListener {
    private FeesActivity activity;

    FeesSelectAllListener(FeesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Applies isChecked to every adapter entry and to each FYSQ in its getFees() list.
        Iterator<MonthFees> itemIterator = FeesActivity.getDataAdapter(this.activity).getData().iterator();

        while (itemIterator.hasNext()) {
            MonthFees item = itemIterator.next();
            item.setIscheck(isChecked);
            Iterator<FYSQ> feeIterator = item.getFees().iterator();

            while (feeIterator.hasNext()) {
                FYSQ fee = feeIterator.next();
                fee.paid = isChecked;
            }
        }

        // A single notify after both loops redraws the list once instead of once per changed item.
        FeesActivity.getDataAdapter(this.activity).notifyDataSetChanged();
    }
}
