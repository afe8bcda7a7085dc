/*
 * Runnable that climbs three owner links from the ack task to the activity and starts the Sbxcjl
 * upload there.
 */
package com.velvevel.sycn;

final class StartSbxcjlUploadRunnable implements Runnable {
    private SbgzjlAckTask owner;

    StartSbxcjlUploadRunnable(SbgzjlAckTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        SycnActivity.startSbxcjlUpload(this.owner.getOwner().getOwner().getOwner().getActivity());
    }
}
