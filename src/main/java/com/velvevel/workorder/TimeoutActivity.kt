/*
 * Lists timed-out work orders page by page from cqgdPath, with a placeholder view covering the
 * loading and empty states. One shared params map holds the user id, YXDID, GLCID and current
 * Pageindex. onCreate fills it and loads page 0, scrolling lets the Pager run
 * LoadMoreTimeoutAction, and loadPage resends the map with the current pageIndex. Results go to
 * TimeoutListCallback or TimeoutErrorToast, which both hold this activity. The refresh menu item
 * and the empty-state tap reset to page 0, and results from opened orders remove or replace one
 * row.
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

class TimeoutActivity : BaseActivity() {
    /**
     * Zero-based page number sent as Pageindex; loadPage sends its current value without changing
     * it.
     */
    var pageIndex: Int = 0
    lateinit var dataAdapter: DataAdapter<WorkOrder>
    lateinit var pager: Pager

    companion object {

        @JvmStatic
        fun loadPage(activity: TimeoutActivity) {
            activity.params.put("Pageindex", activity.pageIndex)
            activity.loadData(activity.params)
        }
    }


    /**
     * Shared by onCreate, refresh and loadPage, so keys persist across requests and only Pageindex
     * changes between pages.
     */
    private val params: MutableMap<String, Any> = HashMap()

    fun refresh() {
        // Clears the rows, rewinds to page 0 and re-enables paging before reloading, so load-more
        // starts again from the first page.
        if (dataAdapter != null) {
            dataAdapter.clear()
            pageIndex = 0
            pager.hasMore = true
            params.put("Pageindex", pageIndex)
            loadData(params)
        }
    }

    private fun loadData(params: Map<String, Any>) {
        // The handlers are positional, so TimeoutErrorToast receives errors and
        // TimeoutListCallback the result.
        ApiClient.postForList(ApiPaths.cqgdPath, params).subscribeBy(TimeoutErrorToast(this), TimeoutListCallback(this))
    }

    fun showEmptyState() {
        li.visibility = View.GONE
        // Hides the list and shows the empty placeholder, and tapping the placeholder reloads from
        // page 0.
        tempView.state = TempView.State.NULL
        tempView.setOnClickListener { refresh() }
    }

    fun showContent() {
        // Undoes the loading and empty states by showing the list and hiding and resetting the
        // placeholder.
        li.visibility = View.VISIBLE
        tempView.visibility = View.GONE
        tempView.state = TempView.State.NONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Removes or replaces the order at the returned position
        if (resultCode == Activity.RESULT_OK && requestCode == 0 && data != null) {
            // Example: ACTION_REMOVE with KEY_POSITION 3 removes row 3, while ACTION_UPDATE with
            // position 3 swaps in the KEY_RESULT order and redraws only that row. Any other action
            // is ignored.
            val position = data.getIntExtra(IntentKeys.KEY_POSITION, -1)
            if (IntentKeys.ACTION_REMOVE == data.getIntExtra(IntentKeys.KEY_ACTION, 0)) {
                if (position != -1) {
                    dataAdapter.remove(position)
                }
            } else if (IntentKeys.ACTION_UPDATE == data.getIntExtra(IntentKeys.KEY_ACTION, 0)) {
                val order = data.getSerializableExtra(IntentKeys.KEY_RESULT) as WorkOrder
                dataAdapter.data[position] = order
                dataAdapter.notifyItemChanged(position)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.li_binding_layout)
        // The pager listens to list scrolling and runs LoadMoreTimeoutAction.
        pager = Pager(LoadMoreTimeoutAction(this))
        li.addOnScrollListener(pager)
        dataAdapter = DataAdapter<WorkOrder>(R.layout.pending_item, WorkOrderViewBinder)
        dataAdapter.itemClick(TimeoutItemClickHandler(this))
        li.setAdapter(dataAdapter)

        // These filters stay the same for the screen's lifetime; a null user or user id throws
        // here.
        params.put("YH_ZJ", user!!.yH_ZJ!!)
        params.put("YXDID", yxdId)
        params.put("GLCID", glcId)
        params.put("Pageindex", pageIndex)

        // The screen starts in the loading state, and the empty click listener makes taps on the
        // placeholder do nothing during the first load.
        li.visibility = View.GONE
        tempView.state = TempView.State.LOADING
        tempView.setOnClickListener { }
        loadData(params)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        getMenuInflater().inflate(R.menu.menu_refrash, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        val id = item.getItemId()
        return if (id == R.id.action_refresh) {
            refresh()
            true
        } else super.onOptionsItemSelected(item)

    }
}
