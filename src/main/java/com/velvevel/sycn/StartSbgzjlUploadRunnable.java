/*
 * Runnable that climbs three owner links from the ack task to the activity and starts the Sbgzjl
 * upload there.
 */
package com.velvevel.sycn;

final class StartSbgzjlUploadRunnable implements Runnable {
    private SbbyjhAckTask owner;

    StartSbgzjlUploadRunnable(SbbyjhAckTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        SycnActivity.startSbgzjlUpload(this.owner.getOwner().getOwner().getOwner().getActivity());
    }
}
