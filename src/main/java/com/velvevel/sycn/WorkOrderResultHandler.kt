/*
 * Splits the reply's GDZJ on commas, so an empty value still gives one empty key, and saves keys
 * and Data in the background via WorkOrderSaveAction.
 */
package com.velvevel.sycn

import org.jetbrains.anko.doAsync

internal class WorkOrderResultHandler(val parent:WorkOrderSyncTask) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        val reply = result as SycnActivity.ResWordOrder;
        val keys = reply.GDZJ.split(',').toTypedArray();
        val data = reply.Data
        parent.asyncContext.doAsync { WorkOrderSaveAction(this@WorkOrderResultHandler, keys, data)(this) };
    }
}
