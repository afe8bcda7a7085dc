/*
 * Shows one notice on a data-bound layout, taking the Notice object that the list screen passes as
 * a serializable intent extra under the notice key.
 */
package com.velvevel.notice

import android.databinding.DataBindingUtil
import android.os.Bundle
import base.BaseActivity
import base.IntentKeys
import com.velvevel.binding.ActivityNoticeInfoBinding
import com.saifan.wyy_ydkf_sy.R

class NoticeInfoActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewBind: ActivityNoticeInfoBinding = DataBindingUtil.setContentView(this, R.layout.activity_notice_info)
        // The cast throws if the extra is missing or is not a Notice, so callers must always put
        // one under this key.
        val notice = intent.getSerializableExtra(IntentKeys.getNoticeKey()) as Notice
        viewBind.setNotice(notice)
    }
}
