/*
 * Typed lookups for this layout's ViewPager container and RadioGroup radio, each found by id on
 * every read.
 */
package kotlinx.android.synthetic.main.activity_progessed_order_infoctivity

import android.app.Activity
import android.support.v4.view.ViewPager
import android.widget.RadioGroup
import com.saifan.wyy_ydkf_sy.R

val Activity.container: ViewPager
    get() = findViewById(R.id.container)

val Activity.radio: RadioGroup
    get() = findViewById(R.id.radio)
