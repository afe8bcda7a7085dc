package com.velvevel.sycn;

final class GzjlNextPageRunnable implements Runnable {
    private GzjlDownloadHandler owner;

    GzjlNextPageRunnable(GzjlDownloadHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Advances one page, then downloadSbgzjl repeats against the owner's url.
        this.owner.getRequestBean().setPageindex(this.owner.getRequestBean().getPageindex()+1);
        this.owner.getActivity().downloadSbgzjl(this.owner.getRequestBean(), this.owner.getApi());
    }
}
