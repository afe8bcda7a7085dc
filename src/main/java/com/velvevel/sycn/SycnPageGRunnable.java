package com.velvevel.sycn;

final class SycnPageGRunnable implements Runnable {
    private FjdaSaveAction owner;

    SycnPageGRunnable(FjdaSaveAction owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The index moves up one page, then syncSeventh repeats with the shared request.
        this.owner.parent.request.setPageindex(this.owner.parent.request.getPageindex()+1);
        this.owner.parent.activity.syncSeventh(this.owner.parent.request, this.owner.parent.user);
    }
}
