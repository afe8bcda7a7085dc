package com.velvevel.sycn;

final class SycnPageFRunnable implements Runnable {
    private KhdaSaveAction owner;

    SycnPageFRunnable(KhdaSaveAction owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The index must be incremented before syncSixth reuses this request object.
        this.owner.parent.request.setPageindex(this.owner.parent.request.getPageindex()+1);
        this.owner.parent.activity.syncSixth(this.owner.parent.request, this.owner.parent.user);
    }
}
