package com.velvevel.sycn

import data.DB
import data.bean.WorkOrder

internal class WorkOrderSaveAction2(val parent:WorkOrderResultHandler, private val names:Array<String>, private val list:List<WorkOrder>) : (Any?) -> Unit {

   override fun invoke(receiver: Any?) {
       // Deletes run before inserts, so a key present in both lists ends up holding the new
       // record.
       if (names.isNotEmpty()) {
           DB.getInstance(parent.parent.parent.activity).sbbyjhDao.deleteByKeys(names)
       }
       if(!list.isEmpty()) {
           DB.getInstance(parent.parent.parent.activity).sbbyjhDao.insertList(list)
           // The UI is refreshed only when new rows were inserted.
           parent.parent.parent.activity.runOnUiThread(SycnWorkOrderRunnable(this@WorkOrderSaveAction2))
       }
   }

}
