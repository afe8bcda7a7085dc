package kotlinx.android.synthetic.main.li_binding_layout.view

import android.view.View
import com.saifan.wyy_ydkf_sy.R
import xui.TempView

/** Looks tempView up among this view's own descendants. */
val View.tempView: TempView?
    get() = findViewById(R.id.tempView)
