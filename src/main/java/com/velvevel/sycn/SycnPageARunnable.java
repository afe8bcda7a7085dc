package com.velvevel.sycn;

final class SycnPageARunnable implements Runnable {
    private SbdaSaveAction owner;

    SycnPageARunnable(SbdaSaveAction owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // syncFirst gets the next page from the same url on the shared request.
        this.owner.parent.request.setPageindex(this.owner.parent.request.getPageindex()+1);
        this.owner.parent.activity.syncFirst(this.owner.parent.request, this.owner.parent.url);
    }
}
