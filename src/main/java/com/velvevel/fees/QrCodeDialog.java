/*
 * Dialog showing a payment QR code and amount. The constructor stores the image URL, the amount
 * text and the PayType. onCreate inflates dialog_show_qr_code, fills in the amount, wires the
 * close and confirm listeners, sizes the window and lastly has Picasso load the code image.
 * Confirming reports success through QrCodeConfirmListener, while closing posts nothing.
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
import android.widget.TextView;

import com.saifan.wyy_ydkf_sy.R;
import com.squareup.picasso.Picasso;

public final class QrCodeDialog extends AlertDialog {
    private String imageUrl;
    private String amountText;
    private View contentView;
    /**
     * Package-visible so QrCodeConfirmListener can put it into the PayEvent it posts.
     */
    PayType payType;

    /**
     * @Description: 扫描二维码支付弹窗
     * @param context
     * @param url 扫码图片链接
     * @param amount 支付金额
     * @param payType 支付方式
     */
    public QrCodeDialog(Context context, String url, String amount, PayType payType) {
        super(context);
        this.imageUrl = url;
        this.amountText = amount;
        this.payType = payType;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated by hand and kept in contentView so the child views can be looked up and wired
        // before it is set as the dialog content.
        this.contentView = LayoutInflater.from(this.getContext())
                .inflate(R.layout.dialog_show_qr_code, null);
        ImageView qr = (ImageView) this.contentView.findViewById(R.id.mQr); // 二维码
        TextView price = (TextView) this.contentView.findViewById(R.id.mje); // 金额
        price.setText(this.amountText);
        ((ImageView) this.contentView.findViewById(R.id.iv_close))
                .setOnClickListener(new QrCodeCloseListener(this));
        ((Button) this.contentView.findViewById(R.id.ok_bt))
                .setOnClickListener(new QrCodeConfirmListener(this));
        this.setContentView(this.contentView);
        this.setCanceledOnTouchOutside(true);
        // Full screen width, the height wraps the content.
        android.view.WindowManager.LayoutParams attr = this.getWindow().getAttributes();
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.getWindow().setAttributes(attr);
        // Picasso loads into the view asynchronously, so the dialog can appear before the image
        // arrives.
        Picasso.with(this.getContext()).load(imageUrl).into(qr);
    }
}
