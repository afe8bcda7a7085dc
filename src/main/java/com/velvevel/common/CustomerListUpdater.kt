/*
 * Runs on the UI thread after a customer query: it checks and selects the first customer, if any,
 * then puts the list into the activity's adapter.
 */
package com.velvevel.common

internal class CustomerListUpdater(private val query: CustomerQueryTask, val customers: ArrayList<Customer>) : Runnable {
    override fun run() {
        if (customers.isNotEmpty()) {
            customers[0].isCheck = true
            query.activity.selectedIndex = 0
        }
        query.activity.customerAdapter!!.data = customers
        query.activity.customerAdapter!!.notifyDataSetChanged()
    }
}
