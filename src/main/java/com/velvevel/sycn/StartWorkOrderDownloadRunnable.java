package com.velvevel.sycn;

import http.ApiPaths;

final class StartWorkOrderDownloadRunnable implements Runnable {
    private WorkOrderSaveAction owner;

    StartWorkOrderDownloadRunnable(WorkOrderSaveAction owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        SycnActivity activity = this.owner.getParent().getParent().getParent().getActivity();
        // Builds a request for the "WorkOrder" classes. downloadWorkOrders sends it to the getGdbClzPath
        // URL, not to a user.
        SycnRequstBean payload = this.owner.getParent().getParent().getParent().getActivity().buildRequestWithClasses("WorkOrder");
        String url = ApiPaths.getGdbClzPath();
        activity.downloadWorkOrders(payload, url);
    }
}
