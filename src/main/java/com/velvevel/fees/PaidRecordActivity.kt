/*
 * Shows the list of payment records. It sets the layout, attaches a DataAdapter that binds rows
 * with PaidRecordBinder and handles clicks with PaidItemClickHandler, and then starts
 * PaidRecordLoadAction, whose results are posted back to fill the list after loading.
 */
package com.velvevel.fees

import android.os.Bundle
import android.widget.Li
import com.saifan.wyy_ydkf_sy.R
import base.BaseActivity
import org.jetbrains.anko.doAsync
import xui.DataAdapter

class PaidRecordActivity : BaseActivity() {
    lateinit var dataAdapter: DataAdapter<PaiedRocord>
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.li_binding_layout)

        val li = findViewById<Li>(R.id.li)



        dataAdapter = DataAdapter(R.layout.paid_record, PaidRecordBinder).apply { itemClick(PaidItemClickHandler(this@PaidRecordActivity)) }
        li.adapter = dataAdapter

        doAsync(task = PaidRecordLoadAction(this))

    }


}
