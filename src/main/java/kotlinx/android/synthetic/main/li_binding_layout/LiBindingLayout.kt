/*
 * Typed lookups of views li and tempView by id on the receiving Activity, repeated on every read.
 */
package kotlinx.android.synthetic.main.li_binding_layout

import android.app.Activity
import android.widget.Li
import com.saifan.wyy_ydkf_sy.R
import xui.TempView

val Activity.li: Li
    get() = findViewById(R.id.li)

val Activity.tempView: TempView
    get() = findViewById(R.id.tempView)
