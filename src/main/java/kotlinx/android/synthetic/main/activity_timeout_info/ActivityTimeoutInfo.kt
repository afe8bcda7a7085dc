/*
 * Typed view lookups for layout activity_timeout_info, each property finding its view by id on the
 * receiving Activity at every read. Its thirteen TextView ids are those of the order-info set
 * without YJ_ZT, so this set has no YJ_ZT property.
 */
package kotlinx.android.synthetic.main.activity_timeout_info

import android.app.Activity
import android.widget.TextView
import com.saifan.wyy_ydkf_sy.R
import xui.ImgShower

val Activity.YJ_DH: TextView
    get() = findViewById(R.id.YJ_DH)

val Activity.YJ_FJR: TextView
    get() = findViewById(R.id.YJ_FJR)

val Activity.YJ_FSSJ: TextView
    get() = findViewById(R.id.YJ_FSSJ)

val Activity.YJ_RWDXDZ: TextView
    get() = findViewById(R.id.YJ_RWDXDZ)

val Activity.YJ_LXRXM: TextView
    get() = findViewById(R.id.YJ_LXRXM)

val Activity.YJ_LXRYDDH: TextView
    get() = findViewById(R.id.YJ_LXRYDDH)

val Activity.YJ_RWXXLX: TextView
    get() = findViewById(R.id.YJ_RWXXLX)

val Activity.YJ_YDGZSJ: TextView
    get() = findViewById(R.id.YJ_YDGZSJ)

val Activity.YJ_WCSX: TextView
    get() = findViewById(R.id.YJ_WCSX)

val Activity.YJ_ZRR: TextView
    get() = findViewById(R.id.YJ_ZRR)

val Activity.YJ_JDRMC: TextView
    get() = findViewById(R.id.YJ_JDRMC)

val Activity.YJ_JDSJ: TextView
    get() = findViewById(R.id.YJ_JDSJ)

val Activity.YJ_YJNR: TextView
    get() = findViewById(R.id.YJ_YJNR)

/**
 * Cast to ImgShower on each read, so the layout must declare that class under this id.
 */
val Activity.imgShower: ImgShower
    get() = findViewById(R.id.imgShower)
