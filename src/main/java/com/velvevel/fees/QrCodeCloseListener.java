/*
 * Close icon handler of QrCodeDialog that dismisses it without posting any payment event.
 */
package com.velvevel.fees;

import android.view.View;

final class QrCodeCloseListener implements View.OnClickListener {
    private final QrCodeDialog dialog;

    QrCodeCloseListener(QrCodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
