/*
 * Dialog for choosing a payment method. onCreate inflates dialog_chosoe_pay_type, wires the close
 * icon and OK button, and keeps the radio group for PayTypeConfirmListener to read. It then sizes
 * the window to full width.
 */
package com.velvevel.fees;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.saifan.wyy_ydkf_sy.R;

public final class PayTypeDialog extends AlertDialog {
    /**
     * Package-visible and assigned in onCreate, so PayTypeConfirmListener can use it only after
     * the dialog has been shown.
     */
    RadioGroup payTypeGroup;

    public PayTypeDialog(Context context) {
        super(context);
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View dialogView = LayoutInflater.from(this.getContext()).inflate(
                R.layout.dialog_chosoe_pay_type, null);
        ((ImageView) dialogView.findViewById(R.id.iv_close))
                .setOnClickListener(new PayTypeCloseListener(this));
        Button okButton = (Button) dialogView.findViewById(R.id.ok_bt);
        okButton.setOnClickListener(null);
        okButton.setOnClickListener(new PayTypeConfirmListener(this));
        payTypeGroup = (RadioGroup) dialogView.findViewById(R.id.radio);
        setContentView(dialogView);
        // Tapping outside dismisses the dialog the same way the close icon does.
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        // Window attributes are applied after setContentView.
        attrs.width = WindowManager.LayoutParams.MATCH_PARENT;
        attrs.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Writing the changed attributes back is what makes the dialog span the screen width while
        // its height follows the content.
        getWindow().setAttributes(attrs);
    }
}
