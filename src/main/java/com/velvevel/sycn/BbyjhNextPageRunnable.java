/*
 * Requests the next page. It raises the page index on the owner's request bean, for example from 1
 * to 2. It then hands that same bean and the owner's API to downloadSbbyjh.
 */
package com.velvevel.sycn;

final class BbyjhNextPageRunnable implements Runnable {
    private BbyjhDownloadHandler owner;

    BbyjhNextPageRunnable(BbyjhDownloadHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.getRequestBean().setPageindex(this.owner.getRequestBean().getPageindex()+1);
        this.owner.getActivity().downloadSbbyjh(this.owner.getRequestBean(), this.owner.getApi());
    }
}
