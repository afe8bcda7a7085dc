package http

import util.SharedPrefUtil
import base.IntentKeys

object ApiPaths {
    lateinit var apiUrl: String
    lateinit var baseUrl: String

    lateinit var gdbClzPath: String
    lateinit var dclPath: String
    lateinit var gdbXqPath: String
    lateinit var gdbJdPath: String
    lateinit var fjkhgxPath: String
    lateinit var appLoginPath: String
    lateinit var khdaPath: String
    lateinit var zydaPath: String
    lateinit var ldsjxzPath: String
    lateinit var addGdbPath: String
    lateinit var gdbWgfkPath: String
    lateinit var qfcxxzPath: String
    lateinit var chargePath: String
    lateinit var zfewmcxPath: String
    lateinit var zbsjxzPath: String
    lateinit var sbdaxzPath: String
    lateinit var cqgdPath: String
    lateinit var sbbyjhxzPath: String
    lateinit var sbwxjlxzPath: String
    lateinit var sbxcsjxzPath: String
    lateinit var addSbbyjhsjscPath: String
    lateinit var addSbwxjlscPath: String
    lateinit var addSbxcsjscPath: String
    var wyappggListPath: String = "/GetWYAPPGGList"
    var gdggtpdzPath: String = "/GetGDGGTPDZ"
    var applxfsPath: String = "/GetAPPLXFS"

    init {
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
