/*
 * Success callback for the company query: parses the JSON string into a list of Company through
 * CompanyListTypeToken and shows the list view. It also hides and resets the TempView placeholder,
 * then appends the companies to the activity's adapter.
 */
package com.velvevel.user

import android.util.Log
import android.view.View
import android.widget.Li
import com.google.gson.GsonBuilder
import com.velvevel.user.bean.Company
import com.saifan.wyy_ydkf_sy.R
import xui.TempView

class CompanyListLoader(private val activity: ChooseCompanyActivity) : (String) -> Unit {
    override fun invoke(p1: String) {
        val list = GsonBuilder().create().fromJson<List<Company>>(p1, CompanyListTypeToken().type)
        (activity.findViewById(R.id.li) as Li).visibility = View.VISIBLE
        (activity.findViewById(R.id.tempView) as TempView).visibility = View.GONE
        (activity.findViewById(R.id.tempView) as TempView).state = TempView.State.NONE
        Log.d("log", p1)
        activity.adapter.addAll(list)
    }
}
