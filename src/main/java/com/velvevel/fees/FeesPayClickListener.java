/*
 * Pay button handler that opens the payment type dialog only when the summed paid amount is above
 * zero.
 */
package com.velvevel.fees;

import android.view.View;

final class FeesPayClickListener implements View.OnClickListener {
    private FeesActivity activity;

    FeesPayClickListener(FeesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) // 支付按钮监听
    {
        // A zero or negative total makes the click do nothing.
        if (FeesActivity.sumPaid(this.activity).floatValue() > 0.0F) {
            PayTypeDialog payTypeDialog = new PayTypeDialog(this.activity);
            payTypeDialog.show();
        }
    }
}
