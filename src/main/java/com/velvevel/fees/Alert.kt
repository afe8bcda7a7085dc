package com.velvevel.fees

import android.content.Context
import android.content.DialogInterface
import android.support.v7.app.AlertDialog

/**
 * A two-button dialog; an empty title shows none.
 */
fun alert(context: Context, title: String, message: String,
          positiveText: String, positive: (DialogInterface, Int) -> Unit,
          negativeText: String, negative: (DialogInterface, Int) -> Unit): AlertDialog =
        AlertDialog.Builder(context)
                .setTitle(if (title.isEmpty()) null else title)
                .setMessage(message)
                .setPositiveButton(positiveText) { dialog, which -> positive(dialog, which) }
                .setNegativeButton(negativeText) { dialog, which -> negative(dialog, which) }
                .show()
