/*
 * Stand-in for Anko's selector (org.jetbrains.anko, served by no registry here): a list dialog that
 * calls back with the dialog and the index of the chosen item.
 */
package org.jetbrains.anko

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

fun Context.selector(title: CharSequence? = null, items: List<CharSequence>, onClick: (DialogInterface, Int) -> Unit) {
    val builder = AlertDialog.Builder(this)
    if (title != null) builder.setTitle(title)
    builder.setItems(items.toTypedArray()) { dialog, which -> onClick(dialog, which) }
    builder.show()
}
