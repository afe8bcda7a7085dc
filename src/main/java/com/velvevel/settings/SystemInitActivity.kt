/*
 * Lets the user wipe the app's local database after re-entering the login password saved in shared
 * preferences. init compares the typed password with the stored one and, on a match, shows a
 * confirmation dialog that carries a SystemInitOkListener holding this activity. ok empties each
 * DAO's table in turn.
 */
package com.velvevel.settings

import android.os.Bundle
import android.view.View
import android.widget.EditText
import util.SharedPrefUtil
import base.BaseActivity
import base.ConstantUtil
import com.saifan.wyy_ydkf_sy.R
import data.DB

class SystemInitActivity : BaseActivity() {

    fun init(view: View) {
        val password = SharedPrefUtil.getInstance().getString(ConstantUtil.PASSWORD)
        val inputpassword = findViewById<EditText>(R.id.password)
        // A null stored password never equals the input string, so it gets the error message; only
        // the input is trimmed, not the stored value.
        if (password == inputpassword.text.toString().trim()) {
            showMessageWithListener("此操作会删除所有数据库记录，您必须重新同步数据，确定请初始化吗？", SystemInitOkListener(this))
        } else {
            showMessage("请输入正确的用户登录密码")
        }

    }


    fun ok(){
        // The deletes run one after another, so an exception part-way stops the rest and leaves
        // the tables already cleared empty.
        DB.getInstance(this).khdaDao.deleteAll()
        DB.getInstance(this).fjdaDao.deleteAll()
        DB.getInstance(this).workOrderDao.deleteAll()
        DB.getInstance(this).fkgxDao.deleteAll()
        DB.getInstance(this).dldaDao.deleteAll()

        DB.getInstance(this).clZjDao.deleteAll()
        DB.getInstance(this).fysqDao.deleteAll()
        DB.getInstance(this).qrcodeDao.deleteAll()
        DB.getInstance(this).zbjsDao.deleteAll()
        DB.getInstance(this).skmxDao.clear()
        DB.getInstance(this).meterDao.deleteAll()
        DB.getInstance(this).sbdaDao.clearSbda()
        DB.getInstance(this).sbbyjhDao.deleteAll()
        DB.getInstance(this).sbgzjlDao.deleteAll()
        DB.getInstance(this).sbxcjlDao.deleteAll()
        DB.getInstance(this).lastTimeDao.deleteAll()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_system_init)
    }
}
