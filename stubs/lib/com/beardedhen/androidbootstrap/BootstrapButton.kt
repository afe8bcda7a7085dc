/*
 * Stand-in for com.beardedhen.androidbootstrap.BootstrapButton (served by no registry here): a
 * Button whose bootstrapBrand sets its colour, as the sync screen uses it (SUCCESS and DANGER show
 * as different colours). Until a brand is set it looks like a plain Button.
 */
package com.beardedhen.androidbootstrap

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.Button
import com.beardedhen.androidbootstrap.api.defaults.DefaultBootstrapBrand

class BootstrapButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                defStyleAttr: Int = android.R.attr.buttonStyle) :
        Button(context, attrs, defStyleAttr) {

    var bootstrapBrand: DefaultBootstrapBrand? = null
        set(value) {
            field = value
            if (value != null) {
                background = GradientDrawable().apply {
                    setColor(value.color)
                    cornerRadius = 4 * resources.displayMetrics.density
                }
                setTextColor(Color.WHITE)
            }
        }
}
