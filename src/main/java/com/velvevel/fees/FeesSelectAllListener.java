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
        // Applies isChecked to every adapter entry and to each FYSQ in its getF() list.
        Iterator itemIterator = FeesActivity.getDataAdapter(this.activity).getData().iterator();

        while (itemIterator.hasNext()) {
            MF item = (MF) itemIterator.next();
            item.setIscheck(isChecked);
            Iterator feeIterator = ((Iterable) item.getF()).iterator();

            while (feeIterator.hasNext()) {
                FYSQ feesq = (FYSQ) feeIterator.next();
                feesq.paid = isChecked;
            }
        }

        // Redraws the whole list once, after every flag is set.
        FeesActivity.getDataAdapter(this.activity).notifyDataSetChanged();
    }
}
