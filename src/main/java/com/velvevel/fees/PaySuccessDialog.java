/*
 * Dialog confirming a finished payment. The constructor stores four display strings, and onCreate
 * inflates dialog_pay_success and copies each string into its text view. It then wires the OK
 * button to a dismiss listener, and touching outside also closes it.
 */
package com.velvevel.fees;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.TextView;

import com.saifan.wyy_ydkf_sy.R;

public final class PaySuccessDialog extends AlertDialog { // 支付成功弹窗
    /**
     * The four texts are kept until onCreate because their views exist only after the layout is
     * set.
     */
    private String payTypeText;
    private String totalText;
    private String nameText;
    private String addressText;

    public PaySuccessDialog(Context context, String payType, String total, String name,
            String address) {
        super(context);
        this.payTypeText = payType;
        this.totalText = total;
        this.nameText = name;
        this.addressText = address;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the findViewById calls below, which find nothing before the layout is set.
        this.setContentView(R.layout.dialog_pay_success);
        TextView address = (TextView) this.findViewById(R.id.address);
        TextView name = (TextView) this.findViewById(R.id.name);
        TextView total = (TextView) this.findViewById(R.id.total);
        TextView payType = (TextView) this.findViewById(R.id.payType);
        address.setText(this.addressText);
        name.setText(this.nameText);
        total.setText(this.totalText);
        payType.setText(this.payTypeText);
        ((Button) this.findViewById(R.id.ok_bt))
                .setOnClickListener(new PaySuccessDismissListener(this));
        this.setCanceledOnTouchOutside(true);
    }
}
