package com.velvevel.sycn;

import http.ApiPaths;

final class SycnSubmitDataRunnable implements Runnable {
    private SubmitDataCallback owner;

    SycnSubmitDataRunnable(SubmitDataCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Builds a request from the activity's dldaId and sends it to the getQfcxxzPath URL. This
        // call uses the URL form of syncRx.
        SycnActivity activity = this.owner.parent.parent.parent.activity;
        SycnRequstBean payload = this.owner.parent.parent.parent.activity.buildDldaRequest(this.owner.parent.parent.parent.dldaId);
        ApiPaths paths = ApiPaths.instance;
        String url = ApiPaths.getQfcxxzPath();
        activity.syncRx(payload, url);
    }
}
