/*
 * Stand-in for android.databinding.a.a.b(text), a name that no library holds: the app's code writes
 * a log line under it.
 */
package android.databinding.a.a

import android.util.Log

fun b(message: String) {
    Log.d("log", message)
}
