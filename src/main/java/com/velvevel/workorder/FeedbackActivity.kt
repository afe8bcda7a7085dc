/*
 * Shows a feedback form for one WorkOrder passed in the intent, lets the user edit it, and saves
 * it. onCreate fills the views from gdb and wires the controls, and two text listeners copy typed
 * text back into gdb as it changes. The status, type and date fields are set through selector
 * dialogs and date pickers, and their listener classes get this activity. submit checks the form
 * in a fixed order, copies the form into gdb and hands the save to FeedbackSaveAction on a
 * background thread. The companion's static wrappers let code outside the class reach the private
 * dialog methods.
 */
package com.velvevel.workorder

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import base.BaseActivity
import base.IntentKeys
import com.android.datetimepicker.date.DatePickerDialog
import com.saifan.wyy_ydkf_sy.R
import com.zhy.android.percent.support.PercentFrameLayout

import data.bean.WorkOrder

import java.util.Calendar
import java.util.Date

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.selector

import xui.afterTextChanged
import xui.getString17
import xui.toast

class FeedbackActivity : BaseActivity() {

    /**
     * This is the order being edited, and it is changed in place. The intent must carry it under
     * workOrderKey, or the cast in onCreate fails.
     */
    lateinit var gdb: WorkOrder
    /**
     * There are eleven progress labels, from 0% to 100% in steps of 10. The selector hands
     * FeedbackStatusDialogListener the index of the label that was picked.
     */
    val progressOptions = listOf("已完成0%", "已完成10%", "已完成20%", "已完成30%", "已完成40%", "已完成50%", "已完成60%", "已完成70%", "已完成80%", "已完成90%", "已完成100%")
    val typeOptions = listOf("维修", "更换", "其它")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gdb = intent.getSerializableExtra(IntentKeys.workOrderKey()) as WorkOrder
        intent.getIntExtra(IntentKeys.positionKey(), -1)

        // set the view
        setContentView(R.layout.activity_feedback)

        // set the data
        findViewById<TextView>(R.id.YH_MC).text = user!!.YH_MC
        findViewById<TextView>(R.id.date).text = Date().getString17()
        // These four fields only take the stored value when it is non-empty. Otherwise they keep
        // the layout text, which submit compares with hint_select to find fields not yet chosen.
        if (!TextUtils.isEmpty(gdb.YJ_KGSJ)) findViewById<TextView>(R.id.YJ_KGSJ).text = gdb.YJ_KGSJ
        if (!TextUtils.isEmpty(gdb.YJ_WGSJ)) findViewById<TextView>(R.id.YJ_WGSJ).text = gdb.YJ_WGSJ
        if (!TextUtils.isEmpty(gdb.YJ_WCZT)) findViewById<TextView>(R.id.zt).text = gdb.YJ_WCZT
        if (!TextUtils.isEmpty(gdb.YJ_WCJG)) findViewById<TextView>(R.id.jg).text = gdb.YJ_WCJG
        // These listeners are attached before setText fills the fields, so they also run for the
        // prefilled text.
        findViewById<EditText>(R.id.YJ_WCQK).afterTextChanged(FeedbackCharCounter(this))
        findViewById<EditText>(R.id.bz).afterTextChanged(FeedbackCounterAction(this))
        findViewById<EditText>(R.id.YJ_WCQK).setText(gdb.YJ_WCQK)
        findViewById<EditText>(R.id.bz).setText(gdb.YJ_KHBMYYY)
        findViewById<Button>(R.id.bt_save).setOnClickListener {
            submit(this)
        }

        findViewById<Button>(R.id.bt_cancel).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.zt).setOnClickListener {
            showProgressDialog()
        }

        findViewById<TextView>(R.id.jg).setOnClickListener {
            showTypeDialog()
        }

        findViewById<TextView>(R.id.YJ_KGSJ).setOnClickListener {
            showStartDatePicker()
        }

        findViewById<TextView>(R.id.YJ_WGSJ).setOnClickListener {
            showEndDatePicker()
        }

        // This listener and the one below are registered before the checks made further down.
        // Setting isChecked there also fires them.
        findViewById<RadioButton>(R.id.radioButton3).setOnCheckedChangeListener { _, isChecked ->
            findViewById<PercentFrameLayout>(R.id.je).visibility = if (isChecked) View.VISIBLE else View.GONE
        }

        findViewById<RadioGroup>(R.id.radio).setOnCheckedChangeListener { _, checkedId ->
            findViewById<LinearLayout>(R.id.my).visibility = if (checkedId == R.id.radio6) View.VISIBLE else View.GONE
        }

        // A stored SHSF of "1" checks radioButton3 and shows the amount panel je.
        if (gdb.SHSF == "1") {
            findViewById<RadioButton>(R.id.radioButton3).isChecked = true
            findViewById<PercentFrameLayout>(R.id.je).visibility = View.VISIBLE
        }
        // An empty or "1" YJ_KHMYD checks radio5 and hides the panel my. Any other value checks
        // radio6 and shows it.
        if (gdb.YJ_KHMYD == "" || gdb.YJ_KHMYD == "1") {
            findViewById<RadioButton>(R.id.radio5).isChecked = true
            findViewById<LinearLayout>(R.id.my).visibility = View.GONE
        } else {
            findViewById<RadioButton>(R.id.radio6).isChecked = true
            findViewById<LinearLayout>(R.id.my).visibility = View.VISIBLE
        }

        // These listeners are registered after the fields are filled from gdb. From then on, edits
        // are copied into gdb as they happen.
        findViewById<EditText>(R.id.YJ_WCQK).afterTextChanged {
            gdb.YJ_WCQK = it.toString()
        }

        findViewById<EditText>(R.id.bz).afterTextChanged {
            gdb.YJ_KHBMYYY = it.toString()
        }
    }

    private fun showTypeDialog() {
        // The title is empty. FeedbackResultDialogListener gets the chosen index into typeOptions.
        selector("", typeOptions, FeedbackResultDialogListener(this))
    }

    private fun showProgressDialog() {
        selector("", progressOptions, FeedbackStatusDialogListener(this))
    }

    /**
     * The picker opens on today; after the date, a time picker asks for the time of day.
     */
    private fun showEndDatePicker() {
        val nowCalendar = Calendar.getInstance()
        val dialog = DatePickerDialog.newInstance(FeedbackFinishDatePickerListener(this, nowCalendar), nowCalendar.get(Calendar.YEAR), nowCalendar.get(Calendar.MONTH), nowCalendar.get(Calendar.DAY_OF_MONTH))
        dialog.show(fragmentManager, "Datepickerdialog")
    }

    private fun showStartDatePicker() {
        val nowCalendar = Calendar.getInstance()
        val dialog = DatePickerDialog.newInstance(FeedbackStartDatePickerListener(this, nowCalendar), nowCalendar.get(Calendar.YEAR), nowCalendar.get(Calendar.MONTH), nowCalendar.get(Calendar.DAY_OF_MONTH))
        dialog.show(fragmentManager, "Datepickerdialog")
    }

    companion object {

        /**
         * The first field still showing hint_select gets its picker opened instead of a save. For
         * example, with both dates set but zt unset, a tap on save opens the progress selector.
         * Tapping save again walks the user through the remaining fields.
         */
        @JvmStatic fun submit(activity: FeedbackActivity) {
            activity.apply {
                if (findViewById<TextView>(R.id.YJ_KGSJ).text.toString() == getString(R.string.hint_select))
                    showStartDatePicker()
                else if (findViewById<TextView>(R.id.YJ_WGSJ).text.toString() == getString(R.string.hint_select))
                    showEndDatePicker()
                else if (findViewById<TextView>(R.id.zt).text.toString() == getString(R.string.hint_select))
                    showProgressDialog()
                else if (findViewById<TextView>(R.id.jg).text.toString() == getString(R.string.hint_select))
                    showTypeDialog()
                else if (findViewById<RadioButton>(R.id.radioButton3).isChecked) {
                    if (findViewById<EditText>(R.id.SFJE).text.toString() == "") {
                        toast("请输入金额")
                        return
                    }
                    // If radio6 is checked, bz must not be empty. This rule is the same in both
                    // branches.
                    if (findViewById<RadioButton>(R.id.radio6).isChecked && findViewById<EditText>(R.id.bz).text.toString() == "") {
                        toast("请输入不满意原因")
                        return
                    }

                    // Satisfaction is stored as "1" when radio5 is checked and "0" otherwise.
                    // Inside this branch shoufei is always "1", because radioButton3 is checked
                    // here.
                    val manyidu: String = if (findViewById<RadioButton>(R.id.radio5).isChecked) "1" else "0"
                    val shoufei: String = if (findViewById<RadioButton>(R.id.radioButton3).isChecked) "1" else "0"
                    gdb.YJ_WCQK = findViewById<EditText>(R.id.YJ_WCQK).text.toString()
                    gdb.SHSF = shoufei
                    gdb.YJ_KHMYD = manyidu
                    gdb.YJ_KHBMYYY = findViewById<EditText>(R.id.bz).text.toString()
                    gdb.SFJE = findViewById<EditText>(R.id.SFJE).text.toString()
                    // The !! operators make submit throw if the signed-in user, or either of their
                    // fields, is null.
                    gdb.YH_MC = user!!.YH_MC!!
                    gdb.YH_ZJ = user!!.YH_ZJ!!
                    gdb.wgUpload = false
                    // The save runs off the UI thread, then the result goes back and the screen
                    // closes.
                    activity.doAsync(task = FeedbackSaveAction(activity))
                } else {
                    // This is the path where no charge is checked. The amount is not required, but
                    // SFJE is still copied into gdb as it stands.
                    if (findViewById<RadioButton>(R.id.radio6).isChecked && findViewById<EditText>(R.id.bz).text.toString() == "") {
                        toast("请输入不满意原因")
                    } else {
                        val manyidu: String = if (findViewById<RadioButton>(R.id.radio5).isChecked) "1" else "0"
                        val shoufei: String = if (findViewById<RadioButton>(R.id.radioButton3).isChecked) "1" else "0"
                        gdb.YJ_WCQK = findViewById<EditText>(R.id.YJ_WCQK).text.toString()
                        gdb.SHSF = shoufei
                        gdb.YJ_KHMYD = manyidu
                        gdb.YJ_KHBMYYY = findViewById<EditText>(R.id.bz).text.toString()
                        gdb.SFJE = findViewById<EditText>(R.id.SFJE).text.toString()
                        gdb.YH_MC = user!!.YH_MC!!
                        gdb.YH_ZJ = user!!.YH_ZJ!!
                        gdb.wgUpload = false
                        activity.doAsync(task = FeedbackSaveAction(activity))
                    }
                }
            }
        }

        /**
         * These are static entry points, so the listener classes and Java callers can open the
         * activity's private dialogs.
         */
        @JvmStatic fun onProgressClick(activity: FeedbackActivity) = activity.showProgressDialog()

        @JvmStatic fun onTypeClick(activity: FeedbackActivity) = activity.showTypeDialog()

        @JvmStatic fun onStartDateClick(activity: FeedbackActivity) = activity.showStartDatePicker()

        @JvmStatic fun onEndDateClick(activity: FeedbackActivity) = activity.showEndDatePicker()

    }

}
