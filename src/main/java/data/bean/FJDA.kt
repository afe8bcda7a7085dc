/*
 * Serializable record of five mutable string fields that start empty, with isCheck initially
 * false.
 */
package data.bean

import java.io.Serializable

class FJDA : Serializable {
    var isCheck: Boolean = false
    var FJDA_ZJ: String = ""// FJDA_ZJ主键
    var FJDA_FJID: String = ""// FJDA_FJID电梯id
    var FJDA_LS: String = ""// FJDA_LS电梯楼栋
    var GLCID: String = ""// GLCID关联厂id
    var YXDID: String = ""// YXDID关联小区id
}
