package com.velvevel.device;

final class PostToUiRunnable implements Runnable {
    final UpdateRecordAction holder;

    PostToUiRunnable(UpdateRecordAction holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        // Safe from any thread; the result runnable always executes on the UI thread.
        this.holder.getParent().getActivity().runOnUiThread(new SetResultRunnable(this));
    }
}
