package com.velvevel.sycn

import data.DB
import data.bean.WorkOrder

internal class WorkOrderSaveAction2(val parent:WorkOrderResultHandler, private val names:Array<String>, private val list:List<WorkOrder>) : (Any?) -> Unit {

   override fun invoke(receiver: Any?) {
       // Deletes run before inserts, so a key present in both lists ends up holding the new
       // record.
       if (names.isNotEmpty()) {
           DB.getInstance(parent.parent.parent.activity).workOrderDao.deleteByKeys(names)
       }
       if(!list.isEmpty()) {
           DB.getInstance(parent.parent.parent.activity).workOrderDao.insertList(list)
       }
       // The download of the user's orders follows, whether or not the reply brought rows.
       parent.parent.parent.activity.runOnUiThread(SycnWorkOrderRunnable(this@WorkOrderSaveAction2))
   }

}
