/*
 * Value holder for a payment method's name; getPayType and getName both return that same string.
 */
package com.velvevel.fees;

public final class PayType { // 支付类型
    private String payType;

    public PayType(String payType) {
        this.payType = payType;
    }

    public final String getPayType() {
        return this.payType;
    }

    public final String getName() {
        return this.payType;
    }
}
