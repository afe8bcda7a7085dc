/*
 * Shows the current user's pending work orders as a paged list, with a placeholder view for the
 * loading and empty states. Every request goes through fetchOrders with one shared params map:
 * onCreate fills the user key, yxdId, glcId and Pageindex 0, and later calls change only
 * Pageindex. Results and errors go to action objects that receive this activity. The scroll Pager
 * triggers LoadMorePendingAction, the menu's refresh item restarts from page 0, and a detail
 * screen's result removes or replaces one row.
 */
package com.velvevel.workorder

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import base.BaseActivity
import base.IntentKeys
import com.saifan.wyy_ydkf_sy.R
import data.bean.WorkOrder
import http.ApiClient
import http.ApiPaths
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.android.synthetic.main.li_binding_layout.*
import kotlinx.android.synthetic.main.li_binding_layout.view.*
import xui.DataAdapter
import xui.Pager
import xui.TempView

class PendingActivity : BaseActivity() {

    /**
     * This map is kept across calls, so page requests reuse the keys set in onCreate. For example,
     * once pageIndex is 2, requestPage sends Pageindex 2 with the same YH_ZJ, YXDID and GLCID.
     */
    private val params: MutableMap<String, Any?> = hashMapOf()
    var pageIndex: Int = 0

    lateinit var dataAdapter: DataAdapter<WorkOrder>
        private set
    lateinit var pager: Pager
        private set

    /**
     * requestPage sends whatever pageIndex currently holds and never increments it, so a caller
     * wanting the next page must raise pageIndex first.
     */
    fun requestPage() {
        params.put("Pageindex", pageIndex)
        fetchOrders(params)
    }

    private fun fetchOrders(params: Map<String, Any?>) {
        ApiClient.postForList(ApiPaths.dclPath, params)
                .subscribeBy (
                        ShowErrorAction(this),
                        ParseOrdersAction(this)
                )
    }

    /**
     * refresh empties the adapter and goes back to page 0. It also sets pager.hasMore back to
     * true, so the pager's state starts over together with the list.
     */
    fun refresh() {
        if (dataAdapter != null) {
            dataAdapter.clear()
            pageIndex = 0
            pager.hasMore = true
            params.put("Pageindex", pageIndex)
            fetchOrders(params)
        }
    }

    /**
     * Hides the list and sets the placeholder to its NULL state. A tap on the placeholder then
     * goes to PendingRefreshListener.
     */
    fun showEmptyState() {
        li.visibility = View.GONE
        tempView.state = TempView.State.NULL
        tempView.setOnClickListener(PendingRefreshListener(this))
    }

    /**
     * Reverses showEmptyState: the list is shown and the placeholder is hidden with state NONE.
     */
    fun showContent() {
        li.visibility = View.VISIBLE
        tempView.visibility = View.GONE
        tempView.state = TempView.State.NONE
    }

    // The detail screen reports whether the order was removed or changed
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK for request code 0 with a data intent is handled. The action extra
        // defaults to 0, and an action matching neither remove nor update leaves the list
        // unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 0 && data != null) {
            val position = data.getIntExtra(IntentKeys.positionKey(), -1)
            if (IntentKeys.removeAction() == data.getIntExtra(IntentKeys.actionKey(), 0)) {
                if (position != -1) dataAdapter.remove(position)
            } else if (IntentKeys.updateAction() == data.getIntExtra(IntentKeys.actionKey(), 0)) {
                val workOrder = data.getSerializableExtra(IntentKeys.changedWorkOrderKey()) as WorkOrder
                // The row at position is replaced with the order from changedWorkOrderKey, and
                // only that item is redrawn.
                dataAdapter.data[position] = workOrder
                dataAdapter.notifyItemChanged(position)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.li_binding_layout)

        // The Pager is registered as the list's scroll listener, so scrolling is what drives
        // LoadMorePendingAction.
        pager = Pager(LoadMorePendingAction(this))
        li.addOnScrollListener(pager)

        dataAdapter = DataAdapter(R.layout.pending_item, PendingOrderBinder).apply {
            itemClick(OpenOrderAction(this@PendingActivity))
        }
        li.adapter = dataAdapter

        params.put("YH_ZJ", user!!.YH_ZJ!!)
        params.put("YXDID", yxdId)
        params.put("GLCID", glcId)
        params.put("Pageindex", pageIndex)

        li.visibility = View.GONE
        tempView.state = TempView.State.LOADING
        // Replaces any earlier click listener on tempView, such as the one showEmptyState sets.
        tempView.setOnClickListener(NoOpClickListener.INSTANCE)

        fetchOrders(params)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_refrash, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Refresh is reported as handled by returning true; any other item goes to the base
            // class.
            R.id.action_refresh -> refresh()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

}
