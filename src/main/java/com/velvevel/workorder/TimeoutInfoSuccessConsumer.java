/*
 * RxJava Consumer that casts its argument to WorkOrder, hides TimeoutInfoActivity's progress
 * indicator and binds the order only when it is non-null; a null order leaves the screen
 * unchanged.
 */
package com.velvevel.workorder;

import data.bean.WorkOrder;

import io.reactivex.functions.Consumer;

final class TimeoutInfoSuccessConsumer<T> implements Consumer {
    private TimeoutInfoActivity activity;

    TimeoutInfoSuccessConsumer(TimeoutInfoActivity timeoutInfoActivity) {
        this.activity = timeoutInfoActivity;
    }

    @Override
    public final void accept(Object obj) {
        WorkOrder workOrder = (WorkOrder) obj;
        activity.hideProgress();
        if (workOrder != null) {
            TimeoutInfoActivity.bindOrder(activity, workOrder);
        }
    }
}
