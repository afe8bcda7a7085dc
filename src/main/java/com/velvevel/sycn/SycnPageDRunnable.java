package com.velvevel.sycn;

final class SycnPageDRunnable implements Runnable {
    private XcjlSaveAction owner;

    SycnPageDRunnable(XcjlSaveAction owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The index is bumped first so syncFourth fetches the next page.
        this.owner.parent.request.setPageindex(this.owner.parent.request.getPageindex()+1);
        this.owner.parent.activity.syncFourth(this.owner.parent.request, this.owner.parent.user);
    }
}
