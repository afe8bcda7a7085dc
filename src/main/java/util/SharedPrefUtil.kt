package util

import android.content.Context
import android.content.SharedPreferences
import base.App

/**
 * The app's one SharedPreferences file. Reached as getInstance(), get() or instance(); it takes its
 * Context from App.instance (the running Application), so it must not be used before App.onCreate.
 */
class SharedPrefUtil private constructor(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences("config", Context.MODE_PRIVATE)

    companion object {
        @JvmStatic
        fun getInstance(): SharedPrefUtil = SharedPrefUtil(App.instance)

        @JvmStatic
        fun get(): SharedPrefUtil = getInstance()

        @JvmStatic
        fun instance(): SharedPrefUtil = getInstance()
    }

    /** Never null: a missing key gives [default]. */
    @JvmOverloads
    fun getString(key: String, default: String = ""): String = prefs.getString(key, default) ?: default

    fun read(key: String): String = getString(key)

    /** Null is stored as "". */
    fun putString(key: String, value: String?) {
        prefs.edit().putString(key, value ?: "").apply()
    }

    fun put(key: String, value: Any?) = putString(key, value?.toString())

    fun putLong(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }
}
