/*
 * Ties one fee checkbox to its FYSQ item. A change sets the item's paid flag, then the hosting
 * activity's total view is refreshed from FeesActivity.sumPaid.
 */
package com.velvevel.fees;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.saifan.wyy_ydkf_sy.R;

import data.bean.FYSQ;

final class FeeCheckedListener implements CompoundButton.OnCheckedChangeListener // 勾选费用项后刷新合计
{
    private FeesSubItemBinder holder;
    private FYSQ fee;

    FeeCheckedListener(FeesSubItemBinder holder, FYSQ fee)
    {
        this.holder = holder;
        this.fee = fee;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Set before summing so the refreshed total already counts or drops this fee.
        this.fee.paid = isChecked;
        ((TextView) this.holder.getParent().getActivity().findViewById(R.id.total))
                .setText(FeesActivity.sumPaid(this.holder.getParent().getActivity())
                        .toString());
    }
}
