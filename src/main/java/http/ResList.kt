/*
 * List reply with Code, a Content array and Count. ResListPostSingle sets time from the reply's
 * Date header.
 */
package http

import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class ResList(@SerializedName("Code") val code: Int, @SerializedName("Content") val content: JsonArray, @SerializedName("Count") val count: Int = 0):Serializable{
    var time:Date?=null
}
