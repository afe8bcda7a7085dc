/*
 * Converts between strings and Date values with the "yyyy-MM-dd HH:mm:ss" and "yyyy-MM-dd"
 * patterns, rewriting slashes to dashes before parsing; each call builds its own SimpleDateFormat.
 */
package xui

import android.annotation.SuppressLint

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 日期转换
 */
@get:SuppressLint("SimpleDateFormat")
val String.date: Date?
    get() {
        var date = this
        date = date.replace("/".toRegex(), "-")
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var parsed: Date? = null
        // Text that does not match the pattern is logged and gives null instead of throwing.
        try {
            parsed = format.parse(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return parsed
    }

@get:SuppressLint("SimpleDateFormat")
val Date.string10: String
    get() {
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(this)
    }


@get:SuppressLint("SimpleDateFormat")
val Date.string17: String
    get() {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return format.format(this)
    }


fun String.geteFormatDate(): String {
        var date = this
        date = date.replace("/".toRegex(), "-")
        if (date.length > 16) {
            // Keeping 16 characters turns "yyyy-MM-dd HH:mm:ss" into "yyyy-MM-dd HH:mm", dropping
            // the seconds.
            date = date.substring(0, 16)
        }
        return date
    }

/**
 * The JvmName avoids a JVM signature clash with the getter generated for the string10 property.
 */
@JvmName("formatString10")
fun Date.getString10(): String = string10

@JvmName("formatString17")
fun Date.getString17(): String = string17

@JvmName("parseDate")
fun getDate(date: String): Date? = date.date
