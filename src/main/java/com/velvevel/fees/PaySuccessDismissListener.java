/*
 * OK button handler of PaySuccessDialog that dismisses the dialog it was created for.
 */
package com.velvevel.fees;

import android.view.View;

final class PaySuccessDismissListener implements View.OnClickListener { // 支付成功弹窗关闭按钮监听
    private final PaySuccessDialog dialog;

    PaySuccessDismissListener(PaySuccessDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
