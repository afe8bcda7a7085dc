package com.velvevel.sycn;

final class FjdaNextPageRunnable implements Runnable {
    private FjdaResponseHandler owner;

    FjdaNextPageRunnable(FjdaResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The index moves up one page, then downloadFjda repeats with the shared request.
        this.owner.getBean().setPageindex(this.owner.getBean().getPageindex()+1);
        this.owner.getActivity().downloadFjda(this.owner.getBean(), this.owner.getApi());
    }
}
