package com.velvevel.sycn;

final class SycnPageCRunnable implements Runnable {
    private GzjlSaveAction owner;

    SycnPageCRunnable(GzjlSaveAction owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Advances one page, then syncThird repeats against the owner's url.
        this.owner.parent.request.setPageindex(this.owner.parent.request.getPageindex()+1);
        this.owner.parent.activity.syncThird(this.owner.parent.request, this.owner.parent.url);
    }
}
