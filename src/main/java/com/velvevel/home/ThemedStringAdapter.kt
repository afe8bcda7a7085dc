/*
 * String adapter for spinners. The closed item is inflated from list_item by ArrayAdapter under
 * the context theme, while dropdown rows are inflated through a ThemedSpinnerAdapter.Helper, so
 * they can follow a theme set separately.
 */
package com.velvevel.home

import android.content.Context
import android.content.res.Resources
import android.support.v7.widget.ThemedSpinnerAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.saifan.wyy_ydkf_sy.R

/**
 * Implementation of a simple [android.widget.SpinnerAdapter] which supports inflating
 * dropdown views with a different theme
 */
class ThemedStringAdapter(context: Context, objects: Array<String>) : ArrayAdapter<String>(context, R.layout.list_item, objects), ThemedSpinnerAdapter {
    /**
     * Holds the dropdown theme. The getter and setter below read and write it here, and its
     * inflater is used for new dropdown rows.
     */
    private val mDropDownHelper: ThemedSpinnerAdapter.Helper

    init {
        mDropDownHelper = ThemedSpinnerAdapter.Helper(context)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view: View
        var textView: TextView

        // A recycled row is reused as is, so only new rows go through the themed inflater.
        if (convertView == null) {
            // Inflate the drop down using the helper's LayoutInflater
            val inflater = mDropDownHelper.dropDownViewInflater
            view = inflater.inflate(R.layout.list_item, parent, false)
        } else {
            view = convertView
        }

        // New and recycled rows alike must contain a text1 TextView, as list_item does.
        textView = view.findViewById(R.id.text1) as TextView
        textView.text = getItem(position)

        return view
    }

    override fun getDropDownViewTheme(): Resources.Theme? {
        return mDropDownHelper.dropDownViewTheme
    }

    override fun setDropDownViewTheme(theme: Resources.Theme?) {
        mDropDownHelper.dropDownViewTheme = theme
    }
}
