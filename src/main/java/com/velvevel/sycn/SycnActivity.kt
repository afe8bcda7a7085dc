/*
 * Runs the data-sync screen, where each button starts syncing one module: base info (buildings),
 * work orders, fees, devices or meters. Some modules post a request bean straight to the server
 * through ApiClient; others run a loader task on a background thread with doAsync. Success and
 * error handler objects receive the results. Completion comes back as a SysnEvent on EventBus, and
 * event() turns it into the button's final text and colour and hides that module's progress bar.
 * Request beans carry the last sync time, looked up per table name, glcId, yxdId and the current
 * user's YH_ZJ.
 */
package com.velvevel.sycn

import android.os.Bundle
import android.view.View
import base.BaseActivity
import com.beardedhen.androidbootstrap.api.defaults.DefaultBootstrapBrand
import com.saifan.wyy_ydkf_sy.R
import data.DB
import data.bean.DLDA
import data.bean.FYSQ
import data.bean.WorkOrder
import data.bean.ZBJS
import http.ApiClient
import http.ApiPaths
import io.reactivex.Single
import io.reactivex.io_main
import io.reactivex.rxkotlin.subscribeBy
import java.io.Serializable
import kotlinx.android.synthetic.main.activity_sycn.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.selector
import kotlin.jvm.internal.Ref
import xui.getDate

class SycnActivity : BaseActivity() {

    /**
     * Serializable holder pairing a GDZJ string with a list of WorkOrder records.
     */
    class ResWordOrder(val GDZJ: String, val Data: List<WorkOrder>) : Serializable

    /**
     * Completion signal for one module: state 1 means success and any other value means failure,
     * and moudleName must exactly match one of the five names event() handles, or the event is
     * ignored.
     */
    class SysnEvent(val moudleName: String, var state: Int) : Serializable

    companion object {
        @JvmStatic fun startBaseInfoSync(activity: SycnActivity) = activity.startBaseInfoSync()
        @JvmStatic fun startWorkSync(activity: SycnActivity) = activity.startWorkSync()
        @JvmStatic fun chooseBuildingForDownload(activity: SycnActivity) = activity.chooseFeeBuilding()
        @JvmStatic fun startDeviceSync(activity: SycnActivity) = activity.startDeviceSync()
        @JvmStatic fun startSbgzjlUpload(activity: SycnActivity) = activity.startSbgzjlUpload()
        @JvmStatic fun startSbxcjlUpload(activity: SycnActivity) = activity.startSbxcjlUpload()
        @JvmStatic fun startFeeDownload(activity: SycnActivity, dldaId: String) = activity.startFeeDownload(dldaId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity stays registered until onDestroy, so SysnEvents posted after it is
        // destroyed are not delivered to it.
        EventBus.getDefault().register(this)
        setContentView(R.layout.activity_sycn)

        // Each click listener is given this activity so it can call back into the starter and
        // download methods.
        mSycnAll.setOnClickListener(SyncAllClickListener(this))
        mSycnBaseInfo.setOnClickListener(BaseInfoSyncClickListener(this))
        mSycnWork.setOnClickListener(WorkSyncClickListener(this))
        mSycnFee.setOnClickListener(FeeSyncClickListener(this))
        mSycnDevice.setOnClickListener(DeviceSyncClickListener(this))
        mSycnMeter.setOnClickListener(MeterSyncClickListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The button stays hidden behind its progress bar until a SysnEvent named "FKGX" arrives, even
     * though the timestamp is read under the table name "DLDA".
     */
    private fun startBaseInfoSync() {
        mSycnBaseInfo.visibility = View.GONE
        progressBaseInfo.visibility = View.VISIBLE
        val baseRequest = buildRequestForTable("DLDA")
        downloadDlda(baseRequest, ApiPaths.ldsjxzPath)
    }

    /**
     * Unlike the other starters, this changes no views; it runs SkmxLoader in the background for
     * the one building id passed in.
     */
    private fun startFeeDownload(dldaId: String) {
        doAsync(task = SkmxLoader(this, dldaId))
    }

    /**
     * The button and progress bar are restored only by a SysnEvent named "WorkOrder".
     */
    private fun startWorkSync() {
        mSycnWork.visibility = View.GONE
        progressWork.visibility = View.VISIBLE
        doAsync(task = WorkOrderLoader(this))
    }

    /**
     * The names list and the list handed to FeeDialogConfirm share indices, so a chosen index maps
     * back to its DLDA; the list is filtered by the current glcId and yxdId, and an empty result
     * gives a selector with no items.
     */
    private fun chooseFeeBuilding() {
        val list = DB.getInstance(this).dldaDao.findAll(glcId, yxdId)
        selector("选择要下载费用信息的楼栋", list.map { it.LDA_MC }, FeeDialogConfirm(this, Ref.ObjectRef<List<DLDA>>().apply { element = list }))
    }

    /**
     * The button and progress bar are restored only by a SysnEvent named "SBDA".
     */
    private fun startDeviceSync() {
        mSycnDevice.visibility = View.GONE
        progressDevice.visibility = View.VISIBLE
        doAsync(task = SbbyjhLoader(this))
    }

    /**
     * Upload starter with no button or progress-bar change; the whole task runs in SbgzjlLoader
     * off the main thread.
     */
    private fun startSbgzjlUpload() {
        doAsync(task = SbgzjlLoader(this))
    }

    /**
     * Same pattern as startSbgzjlUpload, using SbxcjlLoader.
     */
    private fun startSbxcjlUpload() {
        doAsync(task = SbxcjlLoader(this))
    }

    /**
     * The last sync time comes from the record keyed by table name, glcId, yxdId and user YH_ZJ;
     * with no record, a fixed start date is used so the first sync asks for everything since then.
     * Paging starts at 0, and user!! throws if no user is set.
     */
    fun buildRequestForTable(tableName: String): SycnRequstBean {//默认读取上次同步时间
        val lastTimeDao = DB.getInstance(this).getLastTimeDao()
        val tableLastTime = lastTimeDao.findByKeys(tableName, glcId, yxdId, user!!.YH_ZJ)
        val time = tableLastTime?.time ?: getDate("2016-11-29 18:50:20")!!
        val bean = SycnRequstBean()
        bean.GXSJ = time
        bean.pageindex = 0
        bean.YXDID = yxdId
        bean.GLCID = glcId
        return bean
    }

    /**
     * Posts the bean to the given path; errors go to SbdaErrorHandler, and the success handler
     * receives the activity, the same bean and the path.
     */
    fun downloadSbda(sycnRequstBean: SycnRequstBean, api: String) {
        ApiClient.postForList(api, sycnRequstBean).subscribeBy(SbdaErrorHandler, SbdaDownloadHandler(this, sycnRequstBean, api))
    }

    /**
     * Builds the same bean as buildRequestForTable plus the user id and DQGGDID, which joins every
     * YJ_ZJ in clZjDao with a backtick. For example, rows "a" and "b" give "a`b", and an empty
     * table gives "".
     */
    fun buildRequestWithClasses(tableName: String): SycnRequstBean {
        val lastTimeDao = DB.getInstance(this).getLastTimeDao()

        val tableLastTime = lastTimeDao.findByKeys(tableName, glcId, yxdId, user!!.YH_ZJ)
        val time = tableLastTime?.time ?: getDate("2016-11-29 18:50:20")!!
        val ddggdids = DB.getInstance(this).clZjDao.all.map { it.YJ_ZJ }
        val bean = SycnRequstBean()
        bean.GXSJ = time
        bean.pageindex = 0
        bean.YXDID = yxdId
        bean.GLCID = glcId
        bean.YH_ZJ = user!!.YH_ZJ!!
        bean.DQGGDID = ddggdids.joinToString("`")
        return bean
    }

    /**
     * Same post-and-handle pattern as downloadSbda, with the Bbyjh handlers.
     */
    fun downloadSbbyjh(sycnRequstBean: SycnRequstBean, api: String) {
        //数据同步
        ApiClient.postForList(api, sycnRequstBean).subscribeBy(BbyjhErrorHandler, BbyjhDownloadHandler(this, sycnRequstBean, api))
    }

    /**
     * Same post-and-handle pattern, with the Gzjl handlers.
     */
    fun downloadSbgzjl(sycnRequstBean: SycnRequstBean, api: String) {
        ApiClient.postForList(api, sycnRequstBean).subscribeBy(GzjlErrorHandler, GzjlDownloadHandler(this, sycnRequstBean, api))
    }

    /**
     * Unlike the other builders, this sets no GXSJ, so the request is filtered by the building key
     * DLDA_ZJ rather than by a last sync time.
     */
    fun buildDldaRequest(DLDA_ZJ: String): SycnRequstBean {
        val bean = SycnRequstBean()
        bean.pageindex = 0
        bean.YXDID = yxdId
        bean.GLCID = glcId
        bean.DLDA_ZJ = DLDA_ZJ
        return bean
    }

    /**
     * Same post-and-handle pattern, with the Xcjl handlers.
     */
    fun downloadSbxcjl(sycnRequstBean: SycnRequstBean, api: String) {
        ApiClient.postForList(api, sycnRequstBean).subscribeBy(XcjlErrorHandler, XcjlDownloadHandler(this, sycnRequstBean, api))
    }

    /**
     * Entry point of the base-info download that startBaseInfoSync calls with the ldsjxzPath.
     */
    fun downloadDlda(sycnRequstBean: SycnRequstBean, api: String) {//大楼资料
        ApiClient.postForList(api, sycnRequstBean).subscribeBy(DldaErrorHandler, DldaResponseHandler(this, sycnRequstBean, api))
    }

    /**
     * Runs on the main thread because it changes views. State 1 sets "已同步" (synced) with the
     * SUCCESS style; any other state sets "同步出错" (sync error) with DANGER. Either way the button
     * becomes visible again and its progress bar is hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(syncEvent: SysnEvent) {
        if (syncEvent.state == 1) {
            // Module names map to buttons as follows: "FKGX" to base info, "FYSQ" to fees, "SBDA"
            // to devices and "ZBJS" to meters; there is no branch for "DLDA".
            when (syncEvent.moudleName) {
                "WorkOrder" -> {
                    mSycnWork.visibility = View.VISIBLE
                    mSycnWork.text = "已同步"
                    progressWork.visibility = View.GONE
                    mSycnWork.bootstrapBrand = DefaultBootstrapBrand.SUCCESS
                }
                "FKGX" -> {
                    mSycnBaseInfo.visibility = View.VISIBLE
                    mSycnBaseInfo.text = "已同步"
                    progressBaseInfo.visibility = View.GONE
                    mSycnBaseInfo.bootstrapBrand = DefaultBootstrapBrand.SUCCESS
                }
                "FYSQ" -> {//费用
                    mSycnFee.visibility = View.VISIBLE
                    mSycnFee.text = "已同步"
                    progressFee.visibility = View.GONE
                    mSycnFee.bootstrapBrand = DefaultBootstrapBrand.SUCCESS
                }
                "SBDA" -> {//设备
                    mSycnDevice.visibility = View.VISIBLE
                    mSycnDevice.text = "已同步"
                    progressDevice.visibility = View.GONE
                    mSycnDevice.bootstrapBrand = DefaultBootstrapBrand.SUCCESS
                }
                "ZBJS" -> {//表具
                    mSycnMeter.visibility = View.VISIBLE
                    mSycnMeter.text = "已同步"
                    progressMeter.visibility = View.GONE
                    mSycnMeter.bootstrapBrand = DefaultBootstrapBrand.SUCCESS
                }
                else -> {
                }
            }
        } else {//同步失败

            // The failure branch mirrors the success branch for the same five names, differing
            // only in text and style.
            when (syncEvent.moudleName) {
                "WorkOrder" -> {
                    mSycnWork.visibility = View.VISIBLE
                    mSycnWork.text = "同步出错"
                    progressWork.visibility = View.GONE
                    mSycnWork.bootstrapBrand = DefaultBootstrapBrand.DANGER
                }
                "FKGX" -> {
                    mSycnBaseInfo.visibility = View.VISIBLE
                    mSycnBaseInfo.text = "同步出错"
                    progressBaseInfo.visibility = View.GONE
                    mSycnBaseInfo.bootstrapBrand = DefaultBootstrapBrand.DANGER
                }
                "FYSQ" -> {//费用
                    mSycnFee.visibility = View.VISIBLE
                    mSycnFee.text = "同步出错"
                    progressFee.visibility = View.GONE
                    mSycnFee.bootstrapBrand = DefaultBootstrapBrand.DANGER
                }
                "SBDA" -> {//设备
                    mSycnDevice.visibility = View.VISIBLE
                    mSycnDevice.text = "同步出错"
                    progressDevice.visibility = View.GONE
                    mSycnDevice.bootstrapBrand = DefaultBootstrapBrand.DANGER
                }
                "ZBJS" -> {//表具
                    mSycnMeter.visibility = View.VISIBLE
                    mSycnMeter.text = "同步出错"
                    progressMeter.visibility = View.GONE
                    mSycnMeter.bootstrapBrand = DefaultBootstrapBrand.DANGER
                }
                else -> {
                }
            }

        }
    }

    /**
     * Same post-and-handle pattern, with the Khda handlers.
     */
    fun downloadKhda(sycnRequstBean: SycnRequstBean, api: String) {
        ApiClient.postForList(api, sycnRequstBean).subscribeBy(KhdaErrorHandler, KhdaResponseHandler(this, sycnRequstBean, api))
    }

    /**
     * Public, unlike the other starters; the button and progress bar are restored only by a
     * SysnEvent named "ZBJS".
     */
    fun startMeterSync() {
        mSycnMeter.visibility = View.GONE
        progressMeter.visibility = View.VISIBLE
        doAsync(task = MeterLoader(this))
    }

    /**
     * Same post-and-handle pattern, with the Fjda handlers.
     */
    fun downloadFjda(sycnRequstBean: SycnRequstBean, api: String) {
        ApiClient.postForList(api, sycnRequstBean).subscribeBy(FjdaErrorHandler, FjdaResponseHandler(this, sycnRequstBean, api))
    }

    /**
     * Same post-and-handle pattern, with the Fkgx handlers.
     */
    fun downloadFkgx(sycnRequstBean: SycnRequstBean, api: String) {
        ApiClient.postForList(api, sycnRequstBean).subscribeBy(FkgxErrorHandler, FkgxResponseHandler(this, sycnRequstBean, api))
    }

    /**
     * Same post-and-handle pattern, with the WorkOrder handlers.
     */
    fun downloadWorkOrders(sycnRequstBean: SycnRequstBean, api: String) {
        ApiClient.postForList(api, sycnRequstBean).subscribeBy(WorkOrderErrorHandler, WorkOrderResponseHandler(this, sycnRequstBean, api))
    }

    /**
     * Unlike the other download methods, this builds its own Single instead of calling
     * ApiClient.postForList, so the thread switch must be set here.
     */
    fun downloadFysq(sycnRequstBean: SycnRequstBean, api: String) {
        //io线程请求, 主线程回调
        Single.create(FysqRequest<FYSQ>(sycnRequstBean, api)).io_main().subscribeBy(FysqErrorHandler, FysqResultHandler(this, sycnRequstBean, api))
    }

    /**
     * Like downloadFysq, this wraps its own request object in Single.create and applies io_main
     * itself. ZbjsRequest supplies the work that runs on subscribe; failures go to
     * ZbjsErrorHandler, and the resulting list goes to ZbjsListHandler with the activity, bean and
     * path.
     */
    fun downloadZbjs(sycnRequstBean: SycnRequstBean, api: String) {
        //io线程请求, 主线程回调
        Single.create(ZbjsRequest<ZBJS>(sycnRequstBean, api)).io_main().subscribeBy(ZbjsErrorHandler, ZbjsListHandler(this, sycnRequstBean, api))
    }
}
