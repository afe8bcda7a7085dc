/*
 * Reads the same cached AppGG JSON as the about screen and renders its YHXY field as HTML in the
 * text view. An empty cache, bad JSON or a null field leaves the layout unchanged.
 */
package com.velvevel.settings

import android.os.Bundle
import android.text.Html
import android.widget.TextView
import base.BaseActivity
import base.IntentKeys
import com.google.gson.GsonBuilder
import com.velvevel.user.bean.AppGG
import com.saifan.wyy_ydkf_sy.R
import util.SharedPrefUtil

class ArgeenActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_argeen)


        val json = SharedPrefUtil.getInstance().getString(IntentKeys.getGgKey())
        var gg : AppGG?
        if (json.isBlank()){
            gg = null
        } else {
            // Gson errors are caught, so a corrupt cache only skips the display instead of
            // crashing the screen.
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
            it.YHXY?.let {
                val textView = findViewById<TextView>(R.id.text)
                // fromHtml turns the stored markup into styled text, so tags in YHXY show as
                // formatting rather than literally.
                textView.text = Html.fromHtml(it)
            }
        }
    }
}
