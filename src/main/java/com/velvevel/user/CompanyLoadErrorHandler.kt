/*
 * On a failed company query, switches the chooser to its empty state and toasts the error message.
 */
package com.velvevel.user

import xui.toast

class CompanyLoadErrorHandler(private val activity: ChooseCompanyActivity) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        activity.showEmpty()
        activity.toast(error.message)
    }
}
