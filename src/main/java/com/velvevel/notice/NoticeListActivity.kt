/*
 * Lists notices page by page. Each fetch posts the page index, YXDID, GLCID and, when a user is
 * present, the user's YH_MC to the notice list path, then appends the parsed notices to the
 * inherited adapter. onCreate loads the first page, loadData advances the counter and fetches
 * again, and tapping an item opens the detail screen with that notice.
 */
package com.velvevel.notice

import android.databinding.BR
import android.os.Bundle
import base.BaseListActivity
import base.IntentKeys
import com.saifan.wyy_ydkf_sy.R
import http.ApiPaths
import io.reactivex.Single
import io.reactivex.io_main
import io.reactivex.rxkotlin.subscribeBy
import org.jetbrains.anko.startActivity
import org.json.JSONObject
import xui.toast

class NoticeListActivity : BaseListActivity<Notice>() {

    /**
     * Starts at 0, so the request from onCreate sends Pageindex 0 and the first loadData call
     * sends 1.
     */
    private var pageIndex = 0

    override fun onItemClick(position: Int) {
        val notice = adapter.getItem(position)
        startActivity<NoticeInfoActivity>(Pair(IntentKeys.getNoticeKey(), notice))
    }

    override fun getItemLayoutId(): Int {
        return R.layout.notice_bind_item
    }

    override fun getVariableId(): Int {
        return BR.notice
    }

    override fun loadData() {
        pageIndex += 1
        initViews()
    }

    override fun initViews() {
        val obj = JSONObject().put("Pageindex", pageIndex)
            .put("YXDID", yxdId)
            .put("GLCID", glcId)

        user?.let {
            obj.put("YGXM", it.YH_MC)
        }

        // The fetcher posts this JSONObject as it is and parses each returned element as a Notice.
        val single = Single.create(NoticeListFetcher<Notice>(obj, ApiPaths.getWyappggListPath()))

        // Results are appended with addAll, so each page adds to the rows already shown; an error
        // only toasts its message.
        single.io_main().subscribeBy(onError = {
            toast(it.message)
        }, onSuccess = {
            adapter.addAll(it)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViews()
    }

}
