package com.velvevel.sycn;

final class SycnPageERunnable implements Runnable {
    private DldaSaveAction owner;

    SycnPageERunnable(DldaSaveAction owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The page index is raised before syncFifth gets the same request, so the next page is
        // fetched.
        this.owner.parent.request.setPageindex(this.owner.parent.request.getPageindex()+1);
        this.owner.parent.activity.syncFifth(this.owner.parent.request, this.owner.parent.user);
    }
}
