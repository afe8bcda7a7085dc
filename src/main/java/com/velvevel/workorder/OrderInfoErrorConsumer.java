/*
 * RxJava Consumer that ignores its argument, hides OrderInfoActivity's progress indicator and
 * shows a fixed toast message.
 */
package com.velvevel.workorder;

import io.reactivex.functions.Consumer;

import xui.ContextExKt;

final class OrderInfoErrorConsumer<T> implements Consumer {
    private OrderInfoActivity activity;

    OrderInfoErrorConsumer(OrderInfoActivity orderInfoActivity) {
        activity = orderInfoActivity;
    }

    @Override
    public final void accept(Object obj) {
        activity.hideProgress();
        ContextExKt.toast(activity, "出错了");
    }
}
