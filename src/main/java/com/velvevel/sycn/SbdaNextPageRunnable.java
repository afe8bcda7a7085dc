package com.velvevel.sycn;

final class SbdaNextPageRunnable implements Runnable {
    private SbdaDownloadHandler owner;

    SbdaNextPageRunnable(SbdaDownloadHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // downloadSbda gets the next page from the same url on the shared request.
        this.owner.getRequestBean().setPageindex(this.owner.getRequestBean().getPageindex()+1);
        this.owner.getActivity().downloadSbda(this.owner.getRequestBean(), this.owner.getApi());
    }
}
