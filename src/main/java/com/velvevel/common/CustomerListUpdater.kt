package com.velvevel.common

internal class CustomerListUpdater(private val parentAct: CustomerQueryLambda, val customers: ArrayList<Customer>) : Runnable {
    override fun run() {
        // The first customer is preselected. An empty result leaves selectedIndex unchanged.
        if (customers.isNotEmpty()) {
            customers[0].isCheck = true
            parentAct.activity.selectedIndex = 0
        }
        parentAct.activity.customerAdapter!!.data = customers
        parentAct.activity.customerAdapter!!.notifyDataSetChanged()
    }
}
