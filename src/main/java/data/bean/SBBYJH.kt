/*
 * Serializable record with one Float, three Boolean flags and fifteen String fields, all mutable
 * and defaulting to zero, false or empty. Time and period fields are plain strings, so no date
 * format or range is checked here.
 */
package data.bean

import java.io.Serializable

class SBBYJH : Serializable {
    /**
     * A Float holds the fee, so fractional amounts can carry binary rounding error.
     */
    var SBBYJH_BYFY: Float = 0F// SBBYJH_BYFY保养费用
    var SBBYJH_SFLSBY: Boolean = false// SBBYJH_SFLSBY是否临时保养
    var SBBYJH_SFWC: Boolean = false// SBBYJH_SFWC是否完成
    var upload: Boolean = false
    var SBBYJH_BYFZR: String = ""// SBBYJH_BYFZR保养付账人
    var SBBYJH_ZJ: String = ""// SBBYJH_ZJ主键
    var SBBYJH_JHBYSJ: String = ""// SBBYJH_JHBYSJ计划保养时间
    var SBBYJH_JDR: String = ""// SBBYJH_JDR节点人
    var SBBYJH_BYZXR: String = ""// SBBYJH_BYZXR保养执行人
    var SBBYJH_BYSM: String = ""// SBBYJH_BYSM保养说明
    var SBBYJH_BYQK: String = ""// SBBYJH_BYQK保养情况
    var SBBYJH_ZHBYSJ: String = ""// SBBYJH_ZHBYSJ重新保养时间
    var SBBYJH_BYYQ: String = ""// SBBYJH_BYYQ保养要求
    var SBBYJH_SBDAWJ: String = ""// SBBYJH_SBDAWJ设备档案文件
    var SBBYJH_KSBYSJ: String = ""// SBBYJH_KSBYSJ开始保养时间
    var SBBYJH_BYZQ: String = ""// SBBYJH_BYZQ保养周期
    var YXDID: String = ""// YXDID小区id
    var SBBYJH_BYNR: String = ""// SBBYJH_BYNR保养内容
    var GLCID: String = ""// GLCID厂id
}
