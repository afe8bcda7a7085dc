package com.velvevel.sycn;

import http.ApiPaths;

final class StartFysqDownloadRunnable implements Runnable {
    private SkmxAckTask owner;

    StartFysqDownloadRunnable(SkmxAckTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Builds a request from the activity's dldaId and sends it to the getQfcxxzPath URL. This
        // call uses the URL form of downloadFysq.
        SycnActivity activity = this.owner.getOwner().getOwner().getOwner().getActivity();
        SycnRequstBean payload = this.owner.getOwner().getOwner().getOwner().getActivity().buildDldaRequest(this.owner.getOwner().getOwner().getOwner().getDldaId());
        String url = ApiPaths.getQfcxxzPath();
        activity.downloadFysq(payload, url);
    }
}
