/*
 * RxJava Consumer that hides the progress indicator and, for a non-null WorkOrder, stores it in
 * OrderInfoActivity, blanks its YJ_KGSJ and YJ_WGSJ values and binds it to the screen.
 */
package com.velvevel.workorder;

import data.bean.WorkOrder;

import io.reactivex.functions.Consumer;

final class OrderInfoSuccessConsumer<T> implements Consumer {
    private OrderInfoActivity activity;

    OrderInfoSuccessConsumer(OrderInfoActivity orderInfoActivity) {
        this.activity = orderInfoActivity;
    }

    @Override
    public final void accept(Object obj) {
        WorkOrder workOrder = (WorkOrder) obj;
        activity.hideProgress();
        if (workOrder != null) {
            OrderInfoActivity.setWorkOrder(activity, workOrder);
            // The stored order is read back for each reset, and the null checks skip a reset if
            // the activity holds no order.
            WorkOrder workOrder2 = OrderInfoActivity.getWorkOrder(activity);
            if (workOrder2 != null) {
                workOrder2.setYJ_KGSJ("");
            }
            WorkOrder workOrder3 = OrderInfoActivity.getWorkOrder(activity);
            if (workOrder3 != null) {
                workOrder3.setYJ_WGSJ("");
            }
            OrderInfoActivity.bindOrder(activity, workOrder);
        }
    }
}
