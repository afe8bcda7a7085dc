package com.velvevel.workorder

import android.view.View
import android.widget.AdapterView
import com.saifan.wyy_ydkf_sy.R
import org.jetbrains.anko.selector
import xui.ImgShower

class ImageItemClickListener(private val activity: RepairActivity) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val imgShower = activity.findViewById<ImgShower>(R.id.img)
        val count = imgShower.adapter.count
        // Below three cells only position 0 opens the source chooser, and at three or more
        // ImageLimitReachedAction is called instead.
        if (count < 3) {
            if (position == 0) {
                val items = listOf("打开相册", "手机拍摄")
                activity.selector("上传图片", items, PhotoSourceDialogAction(activity))
            }
        } else {
            ImageLimitReachedAction(activity)
        }
    }
}
