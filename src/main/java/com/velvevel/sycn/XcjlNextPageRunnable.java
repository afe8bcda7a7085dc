package com.velvevel.sycn;

final class XcjlNextPageRunnable implements Runnable {
    private XcjlDownloadHandler owner;

    XcjlNextPageRunnable(XcjlDownloadHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The index is bumped first so downloadSbxcjl fetches the next page.
        this.owner.getRequestBean().setPageindex(this.owner.getRequestBean().getPageindex()+1);
        this.owner.getActivity().downloadSbxcjl(this.owner.getRequestBean(), this.owner.getApi());
    }
}
