/*
 * RxJava Consumer that ignores its argument, hides TimeoutInfoActivity's progress indicator and
 * shows a fixed toast message.
 */
package com.velvevel.workorder;

import io.reactivex.functions.Consumer;

import xui.ContextExKt;

final class TimeoutInfoErrorConsumer<T> implements Consumer {
    private TimeoutInfoActivity activity;

    TimeoutInfoErrorConsumer(TimeoutInfoActivity timeoutInfoActivity) {
        activity = timeoutInfoActivity;
    }

    @Override
    public final void accept(Object obj) {
        activity.hideProgress();
        ContextExKt.toast(activity, "出错了");
    }
}
