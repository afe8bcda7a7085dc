/*
 * Lists a customer's unpaid fees grouped by month and records payment of the ones ticked as paid.
 * onCreate reads the customer and the month list from the intent, then loadFees queries the
 * database off the main thread and hands the groups to initViews, which binds them and attaches
 * the select-all and pay listeners. An EventBus PayType either opens a QR code dialog or posts a
 * successful PayEvent at once, and a successful PayEvent runs update. update turns each paid fee
 * into one SKMX row, and all rows from one payment share one receipt number. It saves the fees and
 * the rows, then clears the list and loads it again.
 */
package com.velvevel.fees

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.CheckBox
import android.widget.Li
import android.widget.TextView
import base.BaseActivity
import base.ConstantUtil
import com.velvevel.common.Customer
import com.saifan.wyy_ydkf_sy.R
import data.DB
import data.bean.SKMX
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import xui.DataAdapter
import java.math.BigDecimal
import java.util.Date
import java.util.UUID

class FeesActivity : BaseActivity() {
    lateinit var customer: Customer
        private set
    /**
     * Each entry is passed with the customer's FKGX_ZJ to findUnpaid, and loadFees merges the
     * results for all entries.
     */
    lateinit var dataList: List<String>
    //保存文件
    private val fysqFiles = ArrayList<String>()
    //月份绑定code
    private val monthCodes = ArrayList<String>()
    //月份绑定名字
    private val monthNames = ArrayList<String>()
    //保存fysqnian
    private val feeYears = ArrayList<String>()
    //保存收费类型的名字
    private val feeNames = ArrayList<String>()
    /**
     * These column lists are shared scratch buffers for update: index i in every list describes
     * the same receipt line, so they are always filled in step and then joined into the SKMX
     * fields.
     */
    private val currencies = ArrayList<String>()
    //支付金额
    private val amounts = ArrayList<String>()
    //付款方式
    private val payMethods = ArrayList<String>()
    //科目费用类型
    private val feeTypes = ArrayList<String>()
    private val discounts = ArrayList<String>()
    private val overdueDays = ArrayList<String>()
    //余额
    private val unpaidAmounts = ArrayList<String>()
    // SKMX_LX
    private val feeKinds = ArrayList<String>()

    /**
     * Starts as WeChat until a PayType event arrives, and is copied into SKMX_SKFS and SKFS of
     * every row built by update.
     */
    private var payType = "微信"

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayEvent(event: PayEvent) {
        // A failed event leaves the adapter and database untouched.
        if (event.success) {
            update(event)
        }
    }

    private lateinit var dataAdapter: DataAdapter<MonthFees>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fees)
        // Registered here and unregistered in onDestroy, so both MAIN-thread subscribers only fire
        // while the activity exists.
        EventBus.getDefault().register(this)
        // The cast throws if DATA is missing or is not a Customer.
        customer = intent.getSerializableExtra(ConstantUtil.DATA) as Customer
        dataList = intent.getStringArrayListExtra(ConstantUtil.DATA2)
        loadFees()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayTypeChosen(payType: PayType) {
        this.payType = payType.name
        // Alipay and WeChat show the stored QR image for glcId and yxdId together with the current
        // total text; any other method skips the dialog and posts a successful PayEvent straight
        // to update.
        if (payType.name == "支付宝") {
            val qrcode = DB.getInstance(this).qrcodeDao.findByGlcidAndYxdid(glcId, yxdId)
            QrCodeDialog(this, qrcode.ZFB_IMG, findViewById<TextView>(R.id.total).text.toString(), payType).show()
        } else if (payType.name == "微信") {
            val qrcode = DB.getInstance(this).qrcodeDao.findByGlcidAndYxdid(glcId, yxdId)
            QrCodeDialog(this, qrcode.WX_IMG, findViewById<TextView>(R.id.total).text.toString(), payType).show()
        } else {
            EventBus.getDefault().post(PayEvent(true, payType))
        }
    }

    fun loadFees() {
        doAsync {
            // Runs on a background thread; fees from all month entries are merged into one list.
            val all = dataList.flatMap { DB.getInstance(this@FeesActivity).fysqDao.findUnpaid(customer.FKGX_ZJ, it) }
            // Fees are grouped by FYSQ_SSNY, and each group starts unticked with the sum of its
            // FYSQ_HJJE values. For example, amounts "100.50" and "20.00" give 120.50. A
            // non-numeric amount makes BigDecimal throw.
            val list = all.groupBy { it.FYSQ_SSNY }.map {
                MonthFees(it.key, it.value, false, it.value.fold(BigDecimal.ZERO) { sum, fee -> sum + BigDecimal(fee.FYSQ_HJJE) })
            }
            uiThread {
                initViews(list)
            }
        }
    }

    fun initViews(list: List<MonthFees>) {
        val address = findViewById<TextView>(R.id.address)
        address.text = customer.FJDA_FJID
        findViewById<TextView>(R.id.name).text = customer.KHDA_KHMC
        val li = findViewById<Li>(R.id.li)
        // A new adapter and new listeners are created on every call, including the reload after a
        // payment.
        dataAdapter = DataAdapter(R.layout.mf_item, FeesItemBinder(this))
        li.setAdapter(dataAdapter)
        dataAdapter.addAll(list)
        // The count shows the total of all unpaid fees listed, not only the ticked ones.
        dataAdapter.data.fold(BigDecimal.ZERO) { sum, group -> sum + group.count }.let {
            findViewById<TextView>(R.id.count).text = it.toString()
        }
        findViewById<CheckBox>(R.id.check).setOnCheckedChangeListener(FeesSelectAllListener(this))
        findViewById<Button>(R.id.pay).setOnClickListener(FeesPayClickListener(this))
    }

    fun update(event: PayEvent) {
        showProgress()
        var list: MutableList<SKMX> = mutableListOf()
        // This is "APP" followed by the current epoch milliseconds, shared by every SKMX from this
        // payment. The print preview and PaidDetailsActivity look rows up by it.
        val PZH = "APP" + Date().time

        dataAdapter.data.forEach { group ->
            group.fees.forEach {
                // Only fees whose paid flag was set elsewhere produce a receipt row.
                if (it.paid) {
                    // The buffers are cleared for each paid fee, so each SKMX holds exactly that
                    // fee's principal line, plus a late fee line if there is one.
                    fysqFiles.clear()
                    monthCodes.clear()
                    currencies.clear()
                    payMethods.clear()
                    feeTypes.clear()
                    discounts.clear()
                    overdueDays.clear()
                    unpaidAmounts.clear()
                    monthNames.clear()
                    feeYears.clear()
                    feeNames.clear()
                    amounts.clear()
                    feeKinds.clear()
                    fysqFiles.add(it.FYSQ_ZJ)
                    monthCodes.add(it.FYSQ_SSNY + "_B")
                    monthNames.add(it.FYSQ_SSNY + "_" + it.FYSQ_SFXMMC)
                    feeYears.add(it.FYSQ_SSNY)
                    feeNames.add(it.FYSQ_SFXMMC)
                    currencies.add("人民币")
                    payMethods.add(payType)
                    // The principal line uses fysQ_QSJE, while ZJE below takes FYSQ_HJJE.
                    amounts.add(it.fysQ_QSJE)
                    feeTypes.add("本金")
                    feeKinds.add("收款")
                    discounts.add("不折扣")
                    overdueDays.add("")
                    unpaidAmounts.add("0")
                    // a late fee line is added only when FYSQ_ZNJQS parses to a non-zero number
                    try {
                        // A value of "0" adds nothing, while "5" adds a second entry to every
                        // column. A non-numeric value throws NumberFormatException, which is
                        // caught and logged, and the row keeps only its principal line.
                        if (it.FYSQ_ZNJQS.toFloat() != 0f) {
                            monthCodes.add(it.FYSQ_SSNY + "_Z")
                            fysqFiles.add(it.FYSQ_ZJ)
                            monthNames.add(it.FYSQ_SSNY + "_" + it.FYSQ_SFXMMC)
                            feeYears.add(it.FYSQ_SSNY)
                            feeNames.add(it.FYSQ_SFXMMC)
                            currencies.add("人民币")
                            payMethods.add(payType)
                            amounts.add(it.FYSQ_ZNJQS)
                            feeTypes.add("滞纳金")
                            feeKinds.add("收款")
                            discounts.add("不折扣")
                            overdueDays.add("")
                            unpaidAmounts.add("0")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    var skmx = SKMX()
                    skmx.GLCID = glcId
                    skmx.SKPZ_FKGXWJ = customer.FKGX_ZJ
                    skmx.FJDA_FJID = customer.FJDA_FJID
                    skmx.SKPZ_JKR = customer.KHDA_KHMC
                    skmx.SKPZ_TZRQ = Date()
                    skmx.SKPZ_RZSJ = Date()
                    // Every joined column ends with a backtick, so ["A","A"] becomes "A`A`".
                    skmx.SKMX_FYSQWJ = join(fysqFiles, '`')
                    skmx.SKMX_NYDM = join(monthCodes, '`')
                    skmx.SKMX_NYMC = join(monthNames, '`')
                    skmx.SKMX_SKBZ = join(currencies, '`')
                    skmx.SKMX_SKFS = join(payMethods, '`')
                    skmx.SKMX_SKJE = join(amounts, '`')
                    skmx.SKMX_SKFYMC = join(feeNames, '`')
                    skmx.SKMX_SKLX = join(feeTypes, '`')
                    skmx.SKMX_LX = join(feeKinds, '`')
                    skmx.SKMX_ZKFA = join(discounts, '`')
                    skmx.SKMX_WKS = join(overdueDays, '`')
                    skmx.SKMX_WLS = join(unpaidAmounts, '`')
                    skmx.SKMX_FYSSNY = join(feeYears, '`')
                    skmx.SKPZ_SKRl = user!!.YH_MC
                    skmx.YXDID = yxdId
                    skmx.KHDA_ZJ = customer.KHDA_ZJ
                    skmx.ZJE = it.FYSQ_HJJE
                    skmx.SKMX_PZH = PZH
                    skmx.upload = false
                    skmx.SKFS = payType
                    // Each row gets its own random key, while PZH groups the rows.
                    skmx.SKMX_ZJ = UUID.randomUUID().toString()
                    list.add(skmx)
                }
            }
        }
        // This runs after the loop, so list already holds every SKMX. The print choice opens the
        // preview of this receipt (DATA2 = its PZH).
        doAsync {
            // Every row in the adapter, paid or not, is stored with its paid flag first, so the reload
            // below no longer lists the paid fees.
            dataAdapter.data.forEach { group -> group.fees.forEach { DB.getInstance(this@FeesActivity).fysqDao.update(it) } }
            // The rows are inserted only after the fee updates, inside the same background block.
            DB.getInstance(this@FeesActivity).skmxDao.insert(list)
            uiThread {
                hideProgress()
                // The reload runs on the UI thread after both writes finish, so it reads the
                // updated paid flags.
                refresh()
                loadFees()
                // Printing opens the preview for this PZH, and declining closes the activity.
                alert(this@FeesActivity, "", "是否打印票据?", "打印", { dialog, which ->
                    startActivity(Intent(this@FeesActivity, PrintPreviewActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putStringArrayListExtra(ConstantUtil.DATA2, arrayListOf(PZH)))
                }, "不打印", { dialog, which ->
                    finish()
                })
            }
        }
    }

    /** The month list the room choice passed in (DATA2). */
    val months: List<String> get() = dataList

    /** Empties the list and the selection before loadFees loads the unpaid fees again. */
    fun refresh() {
        // The adapter is cleared here, and loadFees then replaces it with a new one.
        dataAdapter.clear()
        findViewById<CheckBox>(R.id.check).isChecked = false
        findViewById<TextView>(R.id.total).text = "0.00"
    }

    /**
     * Delegates to the companion version for this activity.
     */
    fun sumPaid(): BigDecimal = sumPaid(this)

    /**
     * Empty entries still get a separator, so positions stay aligned across columns. For example,
     * ["5","","x"] becomes "5``x`", and an empty list gives "".
     */
    private fun join(list: List<String>, separator: Char): String {
        var joined = StringBuilder()
        list.forEachIndexed { i, it ->
            joined.append(if (!TextUtils.isEmpty(it)) it else "").append(separator)
        }
        return joined.toString()
    }

    companion object {
        @JvmStatic
        fun sumPaid(activity: FeesActivity): BigDecimal {
            var sum = BigDecimal.ZERO
            activity.dataAdapter.data.forEach { group ->
                group.fees.forEach {
                    if (it.paid) {
                        sum += BigDecimal(it.FYSQ_HJJE)
                    }
                }
            }
            return sum
        }

        /**
         * Lets code outside the class read the private adapter.
         */
        @JvmStatic
        fun getDataAdapter(activity: FeesActivity) = activity.dataAdapter
    }
}
