/*
 * Keeps the endpoint URL and the relative paths that the request classes append to it. On first
 * use of the object, the property initializers run first. The init block then reads the stored
 * base URL and assigns the lateinit paths, so every path is set before any caller can read it. The
 * request classes read apiUrl at subscribe time and add a path such as dclPath, so a stored base B
 * gives B/API/APPCALL/GetDCL.
 */
package http

import util.SharedPrefUtil
import base.IntentKeys

object ApiPaths {
    @JvmField var apiUrl: String = ""
    lateinit var baseUrl: String

    @JvmStatic lateinit var gdbClzPath: String
    lateinit var dclPath: String
    lateinit var gdbXqPath: String
    lateinit var gdbJdPath: String
    lateinit var fjkhgxPath: String
    @JvmField var appLoginPath: String = ""
    lateinit var khdaPath: String
    lateinit var zydaPath: String
    lateinit var ldsjxzPath: String
    lateinit var addGdbPath: String
    lateinit var gdbWgfkPath: String
    @JvmStatic lateinit var qfcxxzPath: String
    lateinit var chargePath: String
    lateinit var zfewmcxPath: String
    lateinit var zbsjxzPath: String
    @JvmStatic lateinit var sbdaxzPath: String
    lateinit var cqgdPath: String
    lateinit var sbbyjhxzPath: String
    lateinit var sbwxjlxzPath: String
    lateinit var sbxcsjxzPath: String
    lateinit var addSbbyjhsjscPath: String
    lateinit var addSbwxjlscPath: String
    lateinit var addSbxcsjscPath: String
    @JvmField var wyappggListPath: String = "/GetWYAPPGGList"
    @JvmField var gdggtpdzPath: String = "/GetGDGGTPDZ"
    var applxfsPath: String = "/GetAPPLXFS"
    var changePwdPath: String = "/ChangePwd"

    @JvmStatic fun getApiUrl() = apiUrl
    /**
     * Changes only apiUrl, and baseUrl keeps the stored value. Requests subscribed after this call
     * use the new URL.
     */
    @JvmStatic fun setApiUrl(url: String) {
        apiUrl = url
    }
    @JvmStatic fun getAppLoginPath() = appLoginPath
    @JvmStatic fun getWyappggListPath() = wyappggListPath
    @JvmStatic fun getGdggtpdzPath() = gdggtpdzPath

    init {
        // The stored base URL is read once, when the object is first initialized. Later changes to
        // the stored value do not reach apiUrl unless setApiUrl is called.
        baseUrl = SharedPrefUtil.instance().read(IntentKeys.baseUrlKey())
        apiUrl = "$baseUrl/API/APPCALL"

        gdbClzPath = "/GetGDB_CLZ"
        dclPath = "/GetDCL"
        gdbXqPath = "/GetGDB_XQ"
        gdbJdPath = "/GetGDB_JD"
        fjkhgxPath = "/GetFJKHGX"
        appLoginPath = "/APPLogin"
        khdaPath = "/GetKHDA"
        zydaPath = "/GetZYDA"
        ldsjxzPath = "/GetLDSJXZ"
        addGdbPath = "/AddGDB"
        gdbWgfkPath = "/GetGDB_WGFK"
        qfcxxzPath = "/GetQFCXXZ"
        chargePath = "/GetCharge"
        zfewmcxPath = "/GetZFEWMCX"
        zbsjxzPath = "/GetZBSJXZ"
        sbdaxzPath = "/GetSBDAXZ"
        cqgdPath = "/GetCQGD"
        sbbyjhxzPath = "/GetSBBYJHXZ"
        sbwxjlxzPath = "/GetSBWXJLXZ"
        sbxcsjxzPath = "/GetSBXCSJXZ"
        addSbbyjhsjscPath = "/ADDSBBYJHSJSC"
        addSbwxjlscPath = "/ADDSBWXJLSC"
        addSbxcsjscPath = "/ADDSBXCSJSC"
    }
}
