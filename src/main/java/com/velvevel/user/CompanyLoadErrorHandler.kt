package com.velvevel.user

import xui.toast

class CompanyLoadErrorHandler(private val activity: ChooseCompanyActivity) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        activity.showEmpty()
        activity.toast(p1.message)
    }
}
