package com.velvevel.sycn

import data.DB
import data.bean.WorkOrder

internal class WorkOrderSaveAction(val parent:WorkOrderResultHandler, private val keys:Array<String>, private val list:List<WorkOrder>) : (Any?) -> Unit {

   override fun invoke(receiver: Any?) {
       // Deletes run before inserts, so a key present in both lists ends up holding the new
       // record.
       if (keys.isNotEmpty()) {
           DB.getInstance(parent.parent.parent.activity).workOrderDao.deleteByKeys(keys)
       }
       if(!list.isEmpty()) {
           DB.getInstance(parent.parent.parent.activity).workOrderDao.insertList(list)
       }
       // The download of the user's orders follows, whether or not the reply brought rows.
       parent.parent.parent.activity.runOnUiThread(StartWorkOrderDownloadRunnable(this@WorkOrderSaveAction))
   }

}
