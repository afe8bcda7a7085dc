/*
 * Sets up a list screen whose rows come from a subclass. onCreate inflates the shared list layout,
 * builds the adapter from the subclass's variable and item layout ids, and attaches a Pager to
 * scrolling that calls loadData.
 */
package base

import android.os.Bundle
import android.view.View
import com.saifan.wyy_ydkf_sy.R
import kotlinx.android.synthetic.main.li_binding_layout.*
import xui.Pager
import xui.TempView
import xui.VMAdapter

abstract class BaseListActivity<T> : BaseActivity() {

    private lateinit var pager: Pager

    fun showLoading() {
        li.visibility = View.GONE
        tempView.state = TempView.State.LOADING
        // The loading view gets an empty click listener, which replaces the reload listener that
        // showEmpty may have set.
        tempView.setOnClickListener {}
    }

    fun showEmpty() {
        li.visibility = View.GONE
        tempView.state = TempView.State.NULL
        tempView.setOnClickListener { loadData() }
    }

    abstract fun loadData()
    lateinit var adapter: VMAdapter<T>
        private set
    abstract fun getVariableId(): Int
    abstract fun getItemLayoutId(): Int
    abstract fun onItemClick(position: Int)
    abstract fun initViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.li_binding_layout)
        pager = Pager { loadData() }
        adapter = VMAdapter<T>(getVariableId(), getItemLayoutId())
        adapter.itemClick { onItemClick(it) }
        li.adapter = adapter
        li.addOnScrollListener(pager)
    }
}
