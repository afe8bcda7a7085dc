/*
 * Hands work back to the main thread: when run, it posts a SetResultRunnable built with this
 * object onto the UI thread of the activity owning the action's parent.
 */
package com.velvevel.device;

final class PostToUiRunnable implements Runnable {
    final UpdateRecordAction action;

    PostToUiRunnable(UpdateRecordAction action) {
        this.action = action;
    }

    @Override
    public final void run() {
        this.action.getParent().getActivity().runOnUiThread(new SetResultRunnable(this));
    }
}
