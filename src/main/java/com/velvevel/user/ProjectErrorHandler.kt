/*
 * Closes the chooser when the project-info request fails and tells the user the project setup is
 * wrong.
 */
package com.velvevel.user

import xui.toast

class ProjectErrorHandler(private val activity: ChooseCompanyActivity) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        activity.finish()
        activity.toast("项目配置错误")
    }
}
