package data.bean

import java.io.Serializable

/**
 * No serialVersionUID is declared, so changing the fields invalidates instances serialized before
 * the change.
 */
class WorkOrder : Serializable {
    /**
     * These flags are separate from the YJ_JPX and YJ_ZYX strings, and setting one does not update
     * the other.
     */
    var JPX: Boolean = false
    var ZYX: Boolean = false
    var wgUpload: Boolean = false
    //完工是否直接上传
    var YJ_ZJ: String = ""// YJ_ZJ主键
    var YJ_ZYX: String = ""// YJ_ZYX主要项
    var GLCID: String = ""// GLCID厂id
    var YJ_JPX: String = ""// YJ_JPX检票项
    var YXDID: String = ""// YXDID小区id
    /**
     * This code and YJ_ZT are independent string fields, so compare their values as text, for
     * example "2".
     */
    var YJ_WCZT: String = ""// YJ_WCZT完成状态0未开始1已开始2完工
    var YJ_WCJG: String = ""// YJ_WCJG完成结果
    var YJ_LXRXM: String = ""// YJ_LXRXM联系人姓名
    var YJ_RWXXLX: String = ""// YJ_RWXXLX任务信息类型
    var YJ_KGSJ: String = ""// YJ_KGSJ开工时间
    var YJ_JDSJ: String = ""// YJ_JDSJ接单时间
    var YJ_YDGZSJ: String = ""// YJ_YDGZSJ黄牌时间
    var YJ_KHBMYYY: String = ""// YJ_KHBMYYY客户不满意原因
    var YJ_KHMYD: String = ""// YJ_KHMYD客户满意度
    var WBSJ_TP2: String = ""// WBSJ_TP2外部图片2*****
    var WBSJ_TP1: String = ""// WBSJ_TP1外部图片1
    var YJ_WCQK: String = ""// YJ_WCQK完成情况
    var YJ_ZT: String = ""// YJ_ZT状态0派发1会签2完工
    var YJ_WGSJ: String = ""// YJ_WGSJ完工时间
    var YJ_JDRMC: String = ""// YJ_JDRMC接单人名称*****
    var YJ_WCSX: String = ""// YJ_WCSX完成属性
    var YJ_FKGXWJ: String = ""// YJ_FKGXWJ反馈*****
    var YJ_ZRR: String = ""// YJ_ZRR责任人
    var YJ_RWDXDZ: String = ""// YJ_RWDXDZ任务地点
    var YJ_LXRYDDH: String = ""// YJ_LXRYDDH联系人
    var YJ_YJNR: String = ""// YJ_YJNR内容
    var YJ_DH: String = ""// YJ_DH单号*****
    var YJ_FJR: String = ""// YJ_FJR分派人
    var YJ_FSSJ: String = ""// YJ_FSSJ发送时间
    var YJ_JDRDM: String = ""// YJ_JDRDM接单人代码
    var SHSF: String = ""
    var SFJE: String = ""
    var YH_MC: String = ""
    var YH_ZJ: String = ""

}
