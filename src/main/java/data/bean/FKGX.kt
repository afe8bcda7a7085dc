package data.bean

import java.io.Serializable

class FKGX : Serializable {
    /**
     * The status is text, so compare against "0" or "1" as strings, not numbers.
     */
    var FKGX_ZT: String = ""// FKGX_ZT反馈状态 0待审核1已同意
    var GLCID: String = ""// GLCID关联厂id
    var FKGX_ZJ: String = ""// FKGX_ZJ主键
    var FKGX_KHWJ: String = ""// FKGX_KHWJ客户文件名（手签）
    var FKGX_FJWJ: String = ""// FKGX_FJWJ反馈文件
    var YXDID: String = ""// YXDID关联小区id
}
