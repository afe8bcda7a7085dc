/*
 * Short toast helpers.
 */
package xui

import android.content.Context
import android.widget.Toast

fun Context.toast(msg: CharSequence?) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

/**
 * Renamed on the JVM, because its signature would otherwise equal that of the extension above.
 */
@JvmName("toastOn")
fun toast(context: Context, msg: CharSequence?) = context.toast(msg)
