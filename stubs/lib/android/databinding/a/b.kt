/*
 * Stand-in for android.databinding.a.b, a name that no library holds: the app's code writes a log
 * line under it, as `text.b()` and as `b(text)`.
 */
package android.databinding.a

import android.util.Log

@JvmName("logText")
fun String.b() {
    Log.d(LOG_TAG, this)
}

fun b(message: String) {
    Log.d(LOG_TAG, message)
}
