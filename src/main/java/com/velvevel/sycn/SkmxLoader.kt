/*
 * Reads the SKMX rows not yet uploaded off the UI thread, then hands them with the async context
 * to SkmxSyncRunnable on the UI thread.
 */
package com.velvevel.sycn

import data.DB
import data.bean.SKMX
import org.jetbrains.anko.AnkoAsyncContext
import kotlin.jvm.internal.Ref

/**
 * 同步环境，数据库中的附加档案数据到服务器
 * 如果数据库中的附加档案数据为空，则需要去拉取一遍
 */
class SkmxLoader(val activity: SycnActivity, val dldaId: String) :
        (AnkoAsyncContext<*>) -> Unit {
    override fun invoke(ankoCtx: AnkoAsyncContext<*>) {
        // step1. 获取数据库中的附加档案
        // step2. 判断附加档案是否存在，如果不存在，则开启拉取任务
        // step3. 如果存在，则提交表单内容到服务器
        var skmxRef = Ref.ObjectRef<List<SKMX>>()
        skmxRef.element = DB.getInstance(activity).skmxDao.notUploaded

        // Passing ankoCtx lets the key handler schedule its delete through it.
        activity.runOnUiThread(SkmxSyncRunnable(this, ankoCtx, skmxRef))
    }

}
