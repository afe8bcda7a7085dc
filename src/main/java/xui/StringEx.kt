/*
 * Converts JSON text or Gson trees to Kotlin objects and back, and every Gson instance it builds
 * reads and writes dates as "yyyy-MM-dd HH:mm:ss". When parsing fails, the error is printed and
 * the caller gets an empty or partial list, or a null object, instead of an exception.
 */
package xui

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.json.JSONObject

private inline fun <reified T> String.getList(): List<T> {
    if (this.isNullOrBlank()) return emptyList()

    val gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
    val list = ArrayList<T>()
    try {
        // If the top-level value is not an array (for example, an object), the result is an empty
        // list. Array elements that are not objects are skipped.
        val array = JsonParser().parse(this)
        if (array is JsonArray) {
            array.forEach {
                if (it is JsonObject) {
                    list.add(gson.fromJson(it, T::class.java))
                }
            }
        }
    } catch (e: Exception) {
        // The finally block returns the list, so it keeps every element converted before the
        // failure. For example, if the third element fails, the list holds two items.
        e.printStackTrace()
    } finally {
        return list
    }
}

private inline fun <reified T> JsonArray.getList(): List<T> {
    val gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
    val list = ArrayList<T>()
    try {
        this.forEach {
            if (it is JsonObject) {
                list.add(gson.fromJson(it, T::class.java))
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return list
}

private inline fun <reified T> String.getObject(): T? {
    if (this.isNullOrBlank()) return null

    return try {
        GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson(this, T::class.java)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    } finally {
    }
}

private inline fun <reified T> JsonObject.getObject(): T? {
    return try {
        GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson(this as JsonElement, T::class.java)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun Any.toJson(): String {
    // org.json objects use their own toString instead of going through Gson.
    return if (this is JSONObject) {
        this.toString()
    } else {
        GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().toJson(this)
    }
}
