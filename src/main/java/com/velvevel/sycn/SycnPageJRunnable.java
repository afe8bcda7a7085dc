package com.velvevel.sycn;

final class SycnPageJRunnable implements Runnable {
    private FysqSaveAction owner;

    SycnPageJRunnable(FysqSaveAction owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The page index goes up first so syncRx asks for the following page.
        this.owner.parent.request.setPageindex(this.owner.parent.request.getPageindex()+1);
        this.owner.parent.activity.syncRx(this.owner.parent.request, this.owner.parent.user);
    }
}
