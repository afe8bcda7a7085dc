/*
 * Confirm handler of PayTypeDialog. It reads the label of the checked radio button, posts it as a
 * PayType on the default EventBus, then dismisses the dialog.
 */
package com.velvevel.fees;

import android.view.View;
import android.widget.RadioButton;

import org.greenrobot.eventbus.EventBus;

final class PayTypeConfirmListener implements View.OnClickListener {
    private final PayTypeDialog dialog;

    PayTypeConfirmListener(PayTypeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Assumes some button in payTypeGroup is checked; that button's visible text becomes the
        // PayType name.
        RadioButton rb = (RadioButton) this.dialog
                .findViewById(this.dialog.payTypeGroup.getCheckedRadioButtonId());
        String name = rb.getText().toString();
        EventBus.getDefault().post(new PayType(name));
        this.dialog.dismiss();
    }
}
