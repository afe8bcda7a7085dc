package com.velvevel.sycn;

final class SycnPageBRunnable implements Runnable {
    private BbyjhSaveAction owner;

    SycnPageBRunnable(BbyjhSaveAction owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Next page, and this call is addressed by the owner's url, not a user.
        this.owner.parent.request.setPageindex(this.owner.parent.request.getPageindex()+1);
        this.owner.parent.activity.syncSecond(this.owner.parent.request, this.owner.parent.url);
    }
}
