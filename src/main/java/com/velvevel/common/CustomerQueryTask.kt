/*
 * Background job shaped as an Anko async task body. It runs a join query filtered by the keyword
 * and the activity's glcId and yxdId, copies each cursor row into a Customer, closes the cursor,
 * and posts the list to the UI thread through CustomerListUpdater.
 */
package com.velvevel.common

import data.DB
import org.jetbrains.anko.AnkoAsyncContext

internal class CustomerQueryTask(val activity: ChooseRoomActivity, val keyword: String) : Function1<AnkoAsyncContext<*>, Unit> {
    override fun invoke(anko: AnkoAsyncContext<*>) {
        val result = DB.getInstance(activity).fkgxJoinDao.queryJoin(keyword, activity.glcId, activity.yxdId)
        val customers = ArrayList<Customer>()
        // A null or empty cursor skips the loop, so an empty list still reaches the UI and
        // replaces the adapter's data.
        if (result?.moveToFirst() == true) {
            do {
                // Columns are looked up by name for every row, so each alias must exist in the
                // query's result set.
                val FJDA_FJID = result.getString(result.getColumnIndex("FJDA_FJID"))
                val FKGX_ZJ = result.getString(result.getColumnIndex("FKGX_ZJ"))
                val YXDID = result.getString(result.getColumnIndex("YXDID"))
                val GLCID = result.getString(result.getColumnIndex("GLCID"))
                val SJ = result.getString(result.getColumnIndex("KHDA_SJ"))
                val KHDA_KHMC = result.getString(result.getColumnIndex("KHDA_KHMC"))
                val KHDA_ZJ = result.getString(result.getColumnIndex("KHDA_ZJ"))

                val customer = Customer()
                customer.FJDA_FJID = FJDA_FJID
                customer.FKGX_ZJ = FKGX_ZJ
                customer.YXDID = YXDID
                customer.GLCID = GLCID
                customer.SJ = SJ
                customer.KHDA_KHMC = KHDA_KHMC
                customer.KHDA_ZJ = KHDA_ZJ
                customers.add(customer)
            } while (result.moveToNext())
        }
        result?.close()
        // Android views may only be touched on the UI thread, so the list is handed over by
        // runOnUiThread rather than set here.
        activity.runOnUiThread(CustomerListUpdater(this, customers))
    }
}
