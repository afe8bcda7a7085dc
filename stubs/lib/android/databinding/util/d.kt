/*
 * Stand-in for android.databinding.util.d(text), a name that no library holds: the app's code
 * writes a log line under it.
 */
package android.databinding.util

import android.util.Log

fun d(message: String) {
    Log.d("log", message)
}
