package com.velvevel.sycn;

final class FkgxNextPageRunnable implements Runnable {
    private FkgxResponseHandler owner;

    FkgxNextPageRunnable(FkgxResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Because the request is shared, the increment must come before downloadFkgx.
        this.owner.getBean().setPageindex(this.owner.getBean().getPageindex()+1);
        this.owner.getActivity().downloadFkgx(this.owner.getBean(), this.owner.getApi());
    }
}
