/*
 * Fills a detail layout with the fields of the device passed to the constructor once the view
 * exists. Text fields are copied as they are. Numeric fields are turned into text, and three of
 * them get a fixed suffix character: two share one suffix and the third gets a percent sign. The
 * picture field holds Base64 text, which the companion helper turns into a bitmap. Only when that
 * gives a bitmap does the image view receive it and a click listener built from this fragment and
 * the device; otherwise the view keeps its layout default and is not clickable.
 */
package com.velvevel.device

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.support.v4.app.Fragment
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.saifan.wyy_ydkf_sy.R
import data.bean.SBDA

/**
 * Silences the lint check that asks for a no-argument fragment constructor, because the device is
 * supplied through the constructor rather than a Bundle.
 */
@SuppressLint("ValidFragment")
class DeviceInfoFragment(private val sbda: SBDA) : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_device_info, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Every view lookup assumes the id exists in fragment_device_info; a missing id would make
     * findViewById return null and fail at the text assignment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(R.id.SBBH).text = sbda.SBDA_SBBH
        view.findViewById<TextView>(R.id.SBMC).text = sbda.SBDA_SBMC
        view.findViewById<TextView>(R.id.XH).text = sbda.SBDA_XH
        view.findViewById<TextView>(R.id.SBWZ).text = sbda.SBDA_SBWZ
        view.findViewById<TextView>(R.id.DQZT).text = sbda.SBDA_DQZT
        view.findViewById<TextView>(R.id.GMSJ).text = sbda.SBDA_GMSJ
        // The numeric value is turned into text with toString and then gets the suffix, so it
        // shows in its default numeric format, with no rounding or grouping.
        view.findViewById<TextView>(R.id.GMJG).text = sbda.SBDA_GMJG.toString() + "元"
        view.findViewById<TextView>(R.id.XZJG).text = sbda.SBDA_XZJG.toString() + "元"
        view.findViewById<TextView>(R.id.CCSJ).text = sbda.SBDA_CCSJ
        view.findViewById<TextView>(R.id.JGSJ).text = sbda.SBDA_JGSJ
        view.findViewById<TextView>(R.id.YFWSF).text = sbda.SBDA_YFWSJ
        view.findViewById<TextView>(R.id.SL).text = sbda.SBDA_SL.toString()
        view.findViewById<TextView>(R.id.SSDW).text = sbda.SBDA_SSDW
        view.findViewById<TextView>(R.id.SBFZR).text = sbda.SBDA_SBFZR
        // The percent sign is only appended to the text; the value itself is not scaled.
        view.findViewById<TextView>(R.id.YXHGL).text = sbda.SBDA_YXHGL.toString() + "%"
        view.findViewById<TextView>(R.id.AZDW).text = sbda.SBDA_AZDW
        view.findViewById<TextView>(R.id.AZDD).text = sbda.SBDA_AZDD
        view.findViewById<TextView>(R.id.AZDWLXR).text = sbda.SBDA_AZDWLXR
        view.findViewById<TextView>(R.id.AZDWDH).text = sbda.SBDA_AZDWDH
        view.findViewById<TextView>(R.id.AZDWSJ).text = sbda.SBDA_AZDWSJ
        view.findViewById<TextView>(R.id.ZZDW).text = sbda.SBDA_ZZDW
        view.findViewById<TextView>(R.id.ZZDWDH).text = sbda.SBDA_ZZDWDH
        view.findViewById<TextView>(R.id.ZZDWLXR).text = sbda.SBDA_ZZDWLXR
        view.findViewById<TextView>(R.id.ZZDWSJ).text = sbda.SBDA_ZZDWSJ
        view.findViewById<TextView>(R.id.ZZDWTXDZ).text = sbda.SBDA_ZZDWTXDZ
        view.findViewById<TextView>(R.id.XGZL).text = sbda.SBDA_XGZL
        view.findViewById<TextView>(R.id.JSGG).text = sbda.SBDA_JSGG
        view.findViewById<TextView>(R.id.YXCS).text = sbda.SBDA_YXCS
        view.findViewById<TextView>(R.id.BZ).text = sbda.SBDA_BZ
        // Reading the picture into a local lets the null check smart-cast it to a non-null String
        // for decodeBitmap.
        val sbtpString = sbda.SBDA_SBTP
        if (sbtpString != null) {
            val bitmap = decodeBitmap(sbtpString)
            if (bitmap != null) {
                with(view.findViewById<ImageView>(R.id.SBTP)) {
                    setImageBitmap(bitmap)
                    // The listener gets the fragment and the device, not the decoded bitmap, so it
                    // works from the device's own data.
                    setOnClickListener(DeviceImageClickListener(this@DeviceInfoFragment, sbda))
                }
            }
        }
    }

    companion object {
        /**
         * Decodes the Base64 text with the DEFAULT flags and then the bytes as an image. Malformed
         * Base64 throws, and the exception is printed and turned into null. Bytes that are not a
         * decodable image make BitmapFactory return null. Either way the caller gets null and
         * skips the image.
         */
        private fun decodeBitmap(string: String): Bitmap? {
            try {
                val decodedString = Base64.decode(string, Base64.DEFAULT)
                return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return null
        }
    }
}
