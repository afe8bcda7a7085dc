package com.velvevel.sycn;

import http.ApiPaths;

final class SycnSbdaRunnable implements Runnable {
    private SbdaCallback owner;

    SycnSbdaRunnable(SbdaCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        SycnActivity activity = this.owner.parent.parent.parent.activity;
        // Builds the "SBDA" table request. syncFirst starts it against the getSbdaxzPath URL.
        SycnRequstBean payload = this.owner.parent.parent.parent.activity.buildRequestForTable("SBDA");
        ApiPaths paths = ApiPaths.instance;
        String url = ApiPaths.getSbdaxzPath();
        activity.syncFirst(payload, url);
    }
}
