/*
 * Shows a list of Contact items loaded from the server and opens the phone dialer when one is
 * tapped. onCreate adds a divider to the list and then calls initViews. initViews posts yxdId and
 * glcId through ContactsFetcher and appends the result to the adapter; a failure shows its message
 * as a toast.
 */
package com.velvevel

import android.content.Intent
import android.databinding.BR
import android.net.Uri
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.widget.Li
import base.BaseListActivity
import com.saifan.wyy_ydkf_sy.R
import data.bean.Contact
import http.ApiPaths
import io.reactivex.Single
import io.reactivex.io_main
import io.reactivex.rxkotlin.subscribeBy
import org.json.JSONObject
import xui.SimpleDividerItemDecoration
import xui.toast

class ContactsActivity : BaseListActivity<Contact>() {
    override fun getItemLayoutId()=R.layout.contact_bind_item
    override fun getVariableId()=BR.bean
    /**
     * Left empty because initViews already does the loading.
     */
    override fun loadData() {}
    override fun onItemClick(position: Int) {
        // For a number such as 12345 this builds "tel:12345", which is the URI form that
        // ACTION_DIAL reads.
        val phone = "tel:" + adapter.getItem(position).getLXFS_DHHM()
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse(phone));
        intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
    override fun initViews() {

       // The JSONObject is sent as is: ContactsFetcher calls toString on it instead of using Gson.
       val  body=JSONObject().put("YXDID",yxdId).put("GLCID",glcId)

        // Errors come back through onError, including the Throwables that the fetcher emits for a
        // network or service failure.
        Single.create(ContactsFetcher<Contact>(body, ApiPaths.applxfsPath))
                .io_main()
                .subscribeBy(
                        onError = { toast(it.message) },
                        onSuccess = {
                            adapter.addAll(it)
                        }
                )

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<Li>(R.id.li).addItemDecoration(SimpleDividerItemDecoration(this, LinearLayoutManager.VERTICAL))

        // Called after super.onCreate and the divider setup, so the list view exists before data
        // is requested.
        initViews()
    }
}
