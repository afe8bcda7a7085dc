/*
 * Close icon handler of PayTypeDialog that dismisses the dialog without posting any choice.
 */
package com.velvevel.fees;

import android.view.View;

final class PayTypeCloseListener implements View.OnClickListener // 支付弹窗关闭按钮
{
    private final PayTypeDialog dialog;

    PayTypeCloseListener(PayTypeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
