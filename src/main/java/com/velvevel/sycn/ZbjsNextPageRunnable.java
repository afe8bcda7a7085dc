package com.velvevel.sycn;

final class ZbjsNextPageRunnable implements Runnable {
    private ZbjsInsertTask owner;

    ZbjsNextPageRunnable(ZbjsInsertTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The index rises by one before downloadZbjs reuses this same request.
        this.owner.getOwner().getRequestBean().setPageindex(this.owner.getOwner().getRequestBean().getPageindex()+1);
        this.owner.getOwner().getActivity().downloadZbjs(this.owner.getOwner().getRequestBean(), this.owner.getOwner().getApi());
    }
}
