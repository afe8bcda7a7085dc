/*
 * Stores the downloaded Qrcode and, for each of WX_IMG and ZFB_IMG that is non-empty, has Picasso
 * fetch the image into its cache without displaying it.
 */
package com.velvevel.sycn

import com.squareup.picasso.Picasso
import data.DB
import data.bean.Qrcode

internal class QrcodeResultHandler(private val activity: SycnActivity) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        val qrcode = result as Qrcode;
        DB.getInstance(activity).qrcodeDao.insert(qrcode);
        if(!qrcode.WX_IMG.isNullOrEmpty()) {
            Picasso.with(activity).load(qrcode.WX_IMG).fetch()
        }
        if(!qrcode.ZFB_IMG.isNullOrEmpty()) {
            Picasso.with(activity).load(qrcode.ZFB_IMG).fetch();
        }
    }

}
