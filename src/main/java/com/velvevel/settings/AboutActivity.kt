/*
 * Shows the GYWY text from the AppGG JSON cached in shared preferences under the gg key. The
 * layout's default text stays when nothing is stored, when parsing fails or when the field is
 * null.
 */
package com.velvevel.settings

import android.os.Bundle
import android.widget.TextView
import base.BaseActivity
import base.IntentKeys
import com.google.gson.GsonBuilder
import com.velvevel.user.bean.AppGG
import com.saifan.wyy_ydkf_sy.R
import util.SharedPrefUtil

class AboutActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        val json = SharedPrefUtil.getInstance().getString(IntentKeys.getGgKey())
        var gg : AppGG?
        if (json.isBlank()){
            gg = null
        } else {
            // A malformed cache is logged and handled like an empty one, so the screen still
            // opens.
            try {
                gg = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson(json, AppGG::class.java)
            } catch (e:Exception){
                e.printStackTrace()
                gg = null
            }
        }
        if (gg == null){
            return
        }
        gg?.let {
            it.GYWY?.let {
                val textView = findViewById<TextView>(R.id.text)
                // Set as plain text; the agreement screen renders its field as HTML instead.
                textView.text =  it
            }
        }
    }
}
