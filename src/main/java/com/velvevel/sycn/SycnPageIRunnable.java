package com.velvevel.sycn;

final class SycnPageIRunnable implements Runnable {
    private WorkOrderSaveAction owner;

    SycnPageIRunnable(WorkOrderSaveAction owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Moves on one page, then syncNinth sends the same mutated request.
        this.owner.parent.request.setPageindex(this.owner.parent.request.getPageindex()+1);
        this.owner.parent.activity.syncNinth(this.owner.parent.request, this.owner.parent.user);
    }
}
