package http

import com.google.gson.q
import java.io.Serializable
import java.util.Date

data class ResList(val Code: Int, val Content: q, val Count: Int = 0):Serializable{
    var time:Date?=null
}
