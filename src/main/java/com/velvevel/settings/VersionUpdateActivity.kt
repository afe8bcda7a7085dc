/*
 * Shows the version update screen and, when the string saved under ConstantUtil.GG parses into an
 * AppGG, loads its BBH value into the logo ImageView with Picasso.
 */
package com.velvevel.settings

import android.os.Bundle
import android.widget.ImageView
import util.SharedPrefUtil
import base.BaseActivity
import base.ConstantUtil
import com.google.gson.GsonBuilder
import com.velvevel.user.bean.AppGG
import com.saifan.wyy_ydkf_sy.R
import com.squareup.picasso.Picasso

class VersionUpdateActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_version_update)
        val strGg = SharedPrefUtil.getInstance().getString(ConstantUtil.GG)
        var appGg :AppGG ?= null
        strGg?.let {
            // A null or blank string skips parsing, and appGg stays null.
            if (!it.isBlank()) {
                try {
                    var gson = GsonBuilder()
                    // Dates in the JSON must match this pattern; any parse failure is printed and
                    // leaves appGg null, so no image is loaded.
                    appGg = gson.setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson(strGg, AppGG::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        appGg?.let{
            // When BBH is null, the logo keeps whatever the layout sets.
            if(it.BBH!=null){
                Picasso.with(this).load(it.BBH).into(findViewById<ImageView>(R.id.logo))
            }
        }

    }
}
