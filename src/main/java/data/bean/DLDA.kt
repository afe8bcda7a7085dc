/*
 * Serializable record of four strings that start empty and an isCheck flag that starts false.
 */
package data.bean

import java.io.Serializable

class DLDA : Serializable {
    var isCheck: Boolean = false
    var DLDA_ZJ: String = ""// DLDA_ZJ主键
    var LDA_MC: String = ""// LDA_MC电梯名称
    var GLCID: String = ""// GLCID关联厂id
    var YXDID: String = ""// YXDID关联小区id
}
