/*
 * Serializable customer record passed through Intent extras; isCheck holds list selection.
 */
package com.velvevel.common

import java.io.Serializable

class Customer : Serializable {

    var isCheck = false

    var FJDA_FJID = ""
    var FKGX_ZJ = ""

    var YXDID = ""
    var GLCID = ""
    var SJ = ""
    // 业主名字
    var KHDA_KHMC = ""

    var KHDA_ZJ = ""
}
