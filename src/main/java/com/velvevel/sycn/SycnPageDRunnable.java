package com.velvevel.sycn;

final class SycnPageDRunnable implements Runnable {
    private XcjlDownloadHandler owner;

    SycnPageDRunnable(XcjlDownloadHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The index is bumped first so syncFourth fetches the next page.
        this.owner.getRequestBean().setPageindex(this.owner.getRequestBean().getPageindex()+1);
        this.owner.getActivity().syncFourth(this.owner.getRequestBean(), this.owner.getTableName());
    }
}
