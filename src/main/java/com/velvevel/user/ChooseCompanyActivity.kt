/*
 * Lists companies in a BaseListActivity and lets the user pick the one whose project address the
 * app will talk to. Loading runs through initViews, which posts a fixed query and hands the reply
 * to CompanyListLoader or CompanyLoadErrorHandler. Picking a row points ApiPaths at that company's
 * first project and saves the address. It then fetches the project's AppGG so AppGGSaver can store
 * it and close the screen.
 */
package com.velvevel.user

import android.databinding.BR
import android.os.Bundle
import android.view.View
import base.BaseListActivity
import base.ConstantUtil
import util.SharedPrefUtil
import com.velvevel.user.bean.AppGG
import com.velvevel.user.bean.Company
import com.saifan.wyy_ydkf_sy.R
import http.ApiPaths
import http.MapPostSingle
import io.reactivex.Single
import io.reactivex.io_main
import io.reactivex.rxkotlin.subscribeBy
import org.json.JSONObject
import xui.toast

class ChooseCompanyActivity : BaseListActivity<Company>() {
    override fun getView(id: Int): View? {
        return findViewById(id)
    }

    override fun onItemClick(position: Int) {
        // Keeps exactly one row checked: the clicked one.
        for (i in 0 until adapter.data.size) {
            adapter.data[i].checked = i == position
        }
        adapter.notifyDataSetChanged()
        if (adapter.getItem(position).project.isNotEmpty()) {
            val project = adapter.getItem(position).project
            if (!project[0].APPURL.isNullOrEmpty()) {
                // The base URL and the saved address change before the request, so they stay set
                // even if ProjectErrorHandler then closes the screen. In that case LoginActivity
                // does not reopen the chooser.
                ApiPaths.setApiUrl(project[0].APPURL + "/API/APPCALL")
                SharedPrefUtil.getInstance().putString(ConstantUtil.appUrlKey, project[0].APPURL)
                val param = JSONObject()
                val single = Single.create<AppGG>(AppGGPostSubscriber(param, ApiPaths.getGdggtpdzPath()))
                single.io_main().subscribeBy(
                        onError = ProjectErrorHandler(this),
                        onSuccess = AppGGSaver(this))
                return
            }
        }
        toast("项目配置错误")
    }

    override fun getItemLayoutId(): Int {
        return R.layout.company_bind_item
    }

    override fun getVariableId(): Int {
        return BR.company
    }

    override fun loadData() {
        // Clearing first keeps a reload from appending to the old rows, since CompanyListLoader
        // only adds.
        adapter.clear()
        showLoading()
        initViews()
    }

    override fun initViews() {
        val param = HashMap<String, Any>()
        param["action"] = "TBSJ"
        param["WYGSLX"] = 2
        param["XMLX"] = 7
        val single = Single.create<String>(MapPostSingle(param))
        single
                .io_main()
                .subscribeBy(
                        onError = CompanyLoadErrorHandler(this),
                        onSuccess = CompanyListLoader(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showLoading()
        initViews()
    }
}
