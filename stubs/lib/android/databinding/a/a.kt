/*
 * Stand-in for android.databinding.a.a, a name that no library holds: the app's code calls Anko's
 * selector under it (a list dialog calling back with the chosen index), and a join of strings.
 * The log line called as android.databinding.a.a.b(text) is in a/Log.kt.
 */
package android.databinding.a

import android.content.Context
import android.content.DialogInterface
import org.jetbrains.anko.selector

fun Context.a(title: CharSequence?, items: List<CharSequence>, onClick: (DialogInterface, Int) -> Unit) =
        selector(title, items, onClick)

/** The strings joined with [separator] between them: ["a","b"] gives "a`b", an empty list "". */
fun List<String?>.a(separator: Char): String = joinToString(separator.toString())
