package com.velvevel.sycn;

final class WorkOrderNextPageRunnable implements Runnable {
    private WorkOrderResponseHandler owner;

    WorkOrderNextPageRunnable(WorkOrderResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Moves on one page, then downloadWorkOrders sends the same mutated request.
        this.owner.getBean().setPageindex(this.owner.getBean().getPageindex()+1);
        this.owner.getActivity().downloadWorkOrders(this.owner.getBean(), this.owner.getApi());
    }
}
