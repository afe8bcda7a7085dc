package com.velvevel.sycn;

final class SycnPageKRunnable implements Runnable {
    private RxAltSaveAction owner;

    SycnPageKRunnable(RxAltSaveAction owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The index rises by one before syncRxAlt reuses this same request.
        this.owner.parent.request.setPageindex(this.owner.parent.request.getPageindex()+1);
        this.owner.parent.activity.syncRxAlt(this.owner.parent.request, this.owner.parent.user);
    }
}
