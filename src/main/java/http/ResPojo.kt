package http

import com.google.gson.v
import java.io.Serializable

data class ResPojo(val Code: Int, val Content: v) : Serializable
