/*
 * Home screen that shows the selected project, opens a screen per tile and cycles through the
 * project's notices. onCreate reads the project name from preferences, wires the tiles and starts
 * loadNotices. A successful load goes to NoticesLoadedHandler, which calls showNotices. A
 * background poller reads autoScroll through the companion accessors and posts to scrollHandler.
 * Picking a project in the menu rewrites the stored project and recreates the activity, so the
 * whole sequence runs again.
 */
package com.velvevel.home

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import base.BaseActivity
import base.ConstantUtil
import com.saifan.wyy_ydkf_sy.R
import com.velvevel.ContactsActivity
import com.velvevel.notice.Notice
import com.velvevel.notice.NoticeListFetcher
import http.ApiPaths
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.io_main
import io.reactivex.rxkotlin.subscribeBy
import org.jetbrains.anko.startActivity
import org.json.JSONObject
import util.SharedPrefUtil
import xui.toast

/**
 * Home screen: the current project's name (tap to switch project), a ticker of the project's
 * notices and one tile per screen.
 */
class HomeActivity : BaseActivity(), PopupMenu.OnMenuItemClickListener {

    /**
     * Names (XMMC) of the logged-in user's projects, in the order of user.Data.
     */
    val projectNames: List<String?>?
        get() = user?.data?.map { it.XMMC }

    /**
     * Written on the main thread but read from the poller's thread through isAutoScrollEnabled.
     * Volatile makes the onDestroy reset visible there.
     */
    @Volatile
    private var autoScroll = false
    /**
     * Only touched on the main thread, by showNotices and by scrollHandler, which runs on the main
     * looper.
     */
    private var notices: List<Notice> = emptyList()
    private var noticeIndex = 0
    /**
     * Held so onDestroy can dispose a request still in flight.
     */
    private var noticeRequest: Disposable? = null

    /**
     * HomeMessagePoller sends 199 here every 5 s; each one shows the next notice.
     */
    private val scrollHandler = Handler(Looper.getMainLooper()) {
        // Messages other than 199, or any message before notices arrive, change nothing. The index
        // wraps: with 3 notices, index 2 becomes (2+1)%3 = 0 and the ticker returns to the first
        // one.
        if (it.what == 199 && notices.isNotEmpty()) {
            noticeIndex = (noticeIndex + 1) % notices.size
            findViewById<TextView>(R.id.noticeTicker).text = notices[noticeIndex].WYAPPGG_BT
        }
        // Returning true marks every message as handled by this callback.
        true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        val project = findViewById<TextView>(R.id.projectName)
        // This is the key that onMenuItemClick writes, so after recreate the newly chosen name is
        // shown here.
        project.text = SharedPrefUtil.getInstance().getString(ConstantUtil.projectNameKey)
        project.setOnClickListener(HomeMenuClickListener(this))

        findViewById<View>(R.id.tilePending).setOnClickListener(PendingNavListener(this))
        findViewById<View>(R.id.tileInProcess).setOnClickListener(InProcessNavListener(this))
        findViewById<View>(R.id.tileProcessed).setOnClickListener(ProcessedNavListener(this))
        findViewById<View>(R.id.tileTimeout).setOnClickListener(TimeoutNavListener(this))
        findViewById<View>(R.id.tileRepair).setOnClickListener(RepairNavListener(this))
        findViewById<View>(R.id.tileFees).setOnClickListener(ChooseRoomNavListener(this))
        findViewById<View>(R.id.tilePaidRecord).setOnClickListener(PaidRecordNavListener(this))
        findViewById<View>(R.id.tileDevice).setOnClickListener(ChooseDeviceNavListener(this))
        findViewById<View>(R.id.tileMeter).setOnClickListener(ChooseMeterNavListener(this))
        findViewById<View>(R.id.tileNotices).setOnClickListener(NoticeListNavListener(this))
        findViewById<View>(R.id.tileReport).setOnClickListener(ReportNavListener(this))
        findViewById<View>(R.id.tileSync).setOnClickListener(SyncNavListener(this))
        findViewById<View>(R.id.tileSettings).setOnClickListener(SettingsNavListener(this))
        findViewById<View>(R.id.tileContacts).setOnClickListener { startActivity<ContactsActivity>() }

        loadNotices()
    }

    /**
     * First page of the project's notices, for the ticker.
     */
    private fun loadNotices() {
        // Pageindex 0 asks for the first page only; later pages are never fetched for the ticker.
        val body = JSONObject().put("Pageindex", 0).put("YXDID", yxdId).put("GLCID", glcId)
        // YGXM is sent only when a user is logged in.
        user?.let { body.put("YGXM", it.YH_MC) }
        noticeRequest = Single.create(NoticeListFetcher<Notice>(body, ApiPaths.wyappggListPath))
                .io_main()
                .subscribeBy(onError = { toast(it.message) }, onSuccess = NoticesLoadedHandler(this))
    }

    /**
     * Shows the first notice and lets the poller advance the ticker.
     */
    fun showNotices(list: List<Notice>) {
        notices = list
        noticeIndex = 0
        // Throws on an empty list. NoticesLoadedHandler returns early on empty input, so it never
        // passes one.
        findViewById<TextView>(R.id.noticeTicker).text = list[0].WYAPPGG_BT
        // Set only after the first notice is on screen, so the poller does not advance an empty
        // ticker.
        autoScroll = true
    }

    /**
     * Switches to the project of the tapped item (id = index in user.Data plus one), stored the way
     * login stores it, and reloads the screen for it.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Item id 1 maps to data[0]. A null user throws here.
        val project = user!!.data[item.itemId - 1]
        SharedPrefUtil.getInstance().putString(ConstantUtil.yxdIdKey, project.YXDID)
        SharedPrefUtil.getInstance().putString(ConstantUtil.glcIdKey, project.GLCID)
        SharedPrefUtil.getInstance().putString(ConstantUtil.projectNameKey, project.XMMC)
        // recreate runs onCreate again, which reads the new name and reloads notices for the new
        // project.
        recreate()
        return true
    }

    override fun onDestroy() {
        // Clearing the flag lets the poller's thread see that scrolling stopped. Disposing keeps a
        // late success from reaching this destroyed activity.
        autoScroll = false
        noticeRequest?.dispose()
        super.onDestroy()
    }

    /**
     * Static accessors that expose the private flag and handler to the Java-side poller.
     */
    companion object {
        @JvmStatic
        fun isAutoScrollEnabled(activity: HomeActivity) = activity.autoScroll

        @JvmStatic
        fun getScrollHandler(activity: HomeActivity): Handler = activity.scrollHandler
    }
}
