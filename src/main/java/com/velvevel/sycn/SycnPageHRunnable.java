package com.velvevel.sycn;

final class SycnPageHRunnable implements Runnable {
    private FkgxSaveAction owner;

    SycnPageHRunnable(FkgxSaveAction owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Because the request is shared, the increment must come before syncEighth.
        this.owner.parent.request.setPageindex(this.owner.parent.request.getPageindex()+1);
        this.owner.parent.activity.syncEighth(this.owner.parent.request, this.owner.parent.user);
    }
}
