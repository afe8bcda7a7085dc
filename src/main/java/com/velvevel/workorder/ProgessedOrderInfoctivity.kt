/*
 * Shows one work order in a swipeable pager, whose pages are kept in step with a radio-group tab
 * bar by two listeners that hold this activity.
 */
package com.velvevel.workorder

import android.os.Bundle
import base.BaseActivity
import base.IntentKeys
import com.saifan.wyy_ydkf_sy.R
import data.bean.WorkOrder
import kotlinx.android.synthetic.main.activity_progessed_order_infoctivity.*

class ProgessedOrderInfoctivity : BaseActivity() {

    // Set from the launching intent in onCreate; reading it before then throws.
    lateinit var order: WorkOrder

    private var pagerAdapter: OrderInfoPagerAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra, or one that is not a WorkOrder, makes this cast throw.
        order = intent.getSerializableExtra(IntentKeys.KEY_DATA) as WorkOrder
        setContentView(R.layout.activity_progessed_order_infoctivity)

        pagerAdapter = OrderInfoPagerAdapter(this, supportFragmentManager)
        container.adapter = pagerAdapter

        radio.setOnCheckedChangeListener(ProgressTabChangeListener(this))
        container.addOnPageChangeListener(OrderPageChangeListener(this))
    }
}
