/*
 * Event object carrying whether a payment succeeded and which PayType it used.
 * QrCodeConfirmListener posts it with success true.
 */
package com.velvevel.fees;

public final class PayEvent {
    public boolean success;
    public PayType payType;

    public PayEvent(boolean success, PayType payType) {
        this.success = success;
        this.payType = payType;
    }
}
