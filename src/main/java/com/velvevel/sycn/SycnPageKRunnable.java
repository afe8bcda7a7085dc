package com.velvevel.sycn;

final class SycnPageKRunnable implements Runnable {
    private FkgxInsertTask owner;

    SycnPageKRunnable(FkgxInsertTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The index rises by one before syncRxAlt reuses this same request.
        this.owner.getOwner().getRequestBean().setPageindex(this.owner.getOwner().getRequestBean().getPageindex()+1);
        this.owner.getOwner().getActivity().syncRxAlt(this.owner.getOwner().getRequestBean(), this.owner.getOwner().getTableName());
    }
}
