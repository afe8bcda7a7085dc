package com.velvevel.binding

import android.databinding.adapters.TextViewBindingAdapter
import android.widget.EditText

/** An int shown in and read back from an EditText, as the repair forms' cost field binds it. */
object IntTextAdapter {

    /** Shows an int in an EditText, leaving text that already reads as that number alone. */
    @JvmStatic
    fun setInt(view: EditText, value: Int) {
        if (view.text.toString().toIntOrNull() != value) TextViewBindingAdapter.setText(view, value.toString())
    }

    /** The int an EditText holds; 0 when its text is not a number. */
    @JvmStatic
    fun getInt(view: EditText): Int = TextViewBindingAdapter.getTextString(view).trim().toIntOrNull() ?: 0
}
