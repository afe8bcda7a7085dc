package com.velvevel.sycn

import data.bean.WorkOrder
import http.ApiPaths
import io.reactivex.Single
import io.reactivex.io_main
import io.reactivex.rxkotlin.subscribeBy
import org.jetbrains.anko.AnkoAsyncContext

/**
 * Runs on the UI thread with the WorkOrder rows owned by the current user.
 */
internal class WorkOrderSyncTask(val parent: WorkOrderLoader, val asyncContext: AnkoAsyncContext<*>, private val ref: List<WorkOrder>) : Runnable {

    override fun run() {
        // With no local rows there is nothing to upload, so the download starts at once.
        if(ref.isEmpty()) {
            parent.activity.downloadWorkOrders(parent.activity.buildRequestWithClasses("WorkOrder"), ApiPaths.gdbClzPath);
        }else {
            // send the local records first, the reply carries the keys to drop and the new data
            Single.create(WorkOrderRequest<SycnActivity.ResWordOrder>(ref,ApiPaths.gdbWgfkPath))
                    .io_main()
                    .subscribeBy(WorkOrderUploadErrorHandler, WorkOrderResultHandler(this@WorkOrderSyncTask));
        }
    }
}
