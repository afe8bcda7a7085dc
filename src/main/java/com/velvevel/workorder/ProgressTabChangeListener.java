/*
 * Keeps the ViewPager in ProgessedOrderInfoctivity in step with a RadioGroup, moving it to page 0
 * or 1 as the checked button changes.
 */
package com.velvevel.workorder;

import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import com.saifan.wyy_ydkf_sy.R;

final class ProgressTabChangeListener implements RadioGroup.OnCheckedChangeListener {
    private ProgessedOrderInfoctivity activity;

    ProgressTabChangeListener(ProgessedOrderInfoctivity progessedOrderInfoctivity) {
        this.activity = progessedOrderInfoctivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Only radioButton1 selects page 0; any other id, including -1 when the group is cleared,
        // selects page 1.
        if (checkedId == R.id.radioButton1) {
            ((ViewPager) activity.getView(R.id.container)).setCurrentItem(0);
        } else {
            ((ViewPager) activity.getView(R.id.container)).setCurrentItem(1);
        }
    }
}
