/*
 * Runnable that finishes the activity reached through the owner's clickListener field each time it
 * runs.
 */
package com.velvevel.meter;

final class MeterFinishRunnable implements Runnable {
    private SaveMeterLambda owner;

    MeterFinishRunnable(SaveMeterLambda owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.clickListener.getActivity().finish();
    }
}
