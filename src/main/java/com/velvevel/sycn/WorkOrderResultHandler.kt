package com.velvevel.sycn

import org.jetbrains.anko.doAsync

internal class WorkOrderResultHandler(val parent:WorkOrderSyncTask) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        val words = result as SycnActivity.ResWordOrder;
        // GDZJ holds comma-separated keys, so "a,b" gives ["a", "b"].
        val del = words.GDZJ.split(',').toTypedArray();
        val data = words.Data
        // Deleting and saving run in a background block.
        parent.asyncContext.doAsync { WorkOrderSaveAction2(this@WorkOrderResultHandler, del, data)(this) };
    }
}
