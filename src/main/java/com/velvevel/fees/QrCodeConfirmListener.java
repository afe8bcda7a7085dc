/*
 * Confirm handler of QrCodeDialog. It dismisses the dialog, then posts a successful PayEvent
 * carrying the dialog's PayType on the default EventBus.
 */
package com.velvevel.fees;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

final class QrCodeConfirmListener implements View.OnClickListener {
    private final QrCodeDialog dialog;

    QrCodeConfirmListener(QrCodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        EventBus.getDefault().post(new PayEvent(true, this.dialog.payType));
    }
}
