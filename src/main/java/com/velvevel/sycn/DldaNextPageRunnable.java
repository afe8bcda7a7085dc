package com.velvevel.sycn;

final class DldaNextPageRunnable implements Runnable {
    private DldaResponseHandler owner;

    DldaNextPageRunnable(DldaResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The page index is raised before downloadDlda gets the same request, so the next page is
        // fetched.
        this.owner.getBean().setPageindex(this.owner.getBean().getPageindex()+1);
        this.owner.getActivity().downloadDlda(this.owner.getBean(), this.owner.getApi());
    }
}
