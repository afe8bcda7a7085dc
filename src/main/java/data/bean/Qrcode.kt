/*
 * Serializable record of four mutable strings, all initialised empty, with no behaviour.
 */
package data.bean

import java.io.Serializable

class Qrcode : Serializable {
    var GLCID: String = ""// GLCID厂id
    var ZFB_IMG: String = ""// ZFB_IMG支付宝付款码
    var WX_IMG: String = ""// WX_IMG微信付款码
    var YXDID: String = ""// YXDID小区id
}
