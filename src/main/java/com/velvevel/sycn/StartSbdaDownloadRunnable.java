/*
 * Runs on the UI thread once SbxcjlAckTask has cleared the SBXCJL upload flags, and starts the
 * SBDA table download through the activity reached three owners up.
 */
package com.velvevel.sycn;

import http.ApiPaths;

final class StartSbdaDownloadRunnable implements Runnable {
    private SbxcjlAckTask owner;

    StartSbdaDownloadRunnable(SbxcjlAckTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        SycnActivity activity = this.owner.getOwner().getOwner().getOwner().getActivity();
        // Builds the "SBDA" table request. downloadSbda starts it against the getSbdaxzPath URL.
        SycnRequstBean payload = this.owner.getOwner().getOwner().getOwner().getActivity().buildRequestForTable("SBDA");
        String url = ApiPaths.getSbdaxzPath();
        activity.downloadSbda(payload, url);
    }
}
