/*
 * Typed lookups for layout activity_repair: one ImgShower, four EditText inputs and a save Button.
 * Each is fetched by id from the receiving Activity on every read, and nothing is cached.
 */
package kotlinx.android.synthetic.main.activity_repair

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import com.saifan.wyy_ydkf_sy.R
import xui.ImgShower

val Activity.img: ImgShower
    get() = findViewById(R.id.img)

val Activity.address: EditText
    get() = findViewById(R.id.address)

val Activity.customName: EditText
    get() = findViewById(R.id.customName)

val Activity.tel: EditText
    get() = findViewById(R.id.tel)

val Activity.nr: EditText
    get() = findViewById(R.id.nr)

val Activity.save: Button
    get() = findViewById(R.id.save)
