package com.velvevel.sycn;

final class KhdaNextPageRunnable implements Runnable {
    private KhdaResponseHandler owner;

    KhdaNextPageRunnable(KhdaResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The index must be incremented before downloadKhda reuses this request object.
        this.owner.getBean().setPageindex(this.owner.getBean().getPageindex()+1);
        this.owner.getActivity().downloadKhda(this.owner.getBean(), this.owner.getApi());
    }
}
