package com.velvevel.sycn;

final class FysqNextPageRunnable implements Runnable {
    private FysqSaveAction owner;

    FysqNextPageRunnable(FysqSaveAction owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The page index goes up first so downloadFysq asks for the following page.
        this.owner.getParent().getBean().setPageindex(this.owner.getParent().getBean().getPageindex()+1);
        this.owner.getParent().getActivity().downloadFysq(this.owner.getParent().getBean(), this.owner.getParent().getApi());
    }
}
