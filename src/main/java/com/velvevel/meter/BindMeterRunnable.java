/*
 * Runnable that hands the owner lambda's activity and ZBJS record to the static
 * MeterInputActivity.bindData when run.
 */
package com.velvevel.meter;

import data.bean.ZBJS;

final class BindMeterRunnable implements Runnable {
    private LoadMeterLambda owner;

    BindMeterRunnable(LoadMeterLambda owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        MeterInputActivity.bindData(this.owner.getActivity(), this.owner.getZbjs());
    }
}
