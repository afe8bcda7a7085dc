/*
 * Reply holder with a numeric Code and a single JSON object as Content.
 */
package http

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResPojo(@SerializedName("Code") val code: Int, @SerializedName("Content") val content: JsonObject) : Serializable
