/*
 * Serializable record of five mutable string fields, each initialised to an empty string.
 */
package data.bean

import java.io.Serializable

class Khda : Serializable {
    var KHDA_ZJ: String = ""// KHDA_ZJ主键
    var KHDA_SJ: String = ""// KHDA_SJ删除
    var GLCID: String = ""// GLCID关联厂id
    var KHDA_KHMC: String = ""// KHDA_KHMC客户名称
    var YXDID: String = ""// YXDID关联小区id
}
