/*
 * Stand-in for Anko's activity starters (org.jetbrains.anko, served by no registry here), with only
 * what the app calls: startActivity<T>(pairs) and startActivityForResult<T>(requestCode, pairs).
 * The pairs become the Intent's extras (internals/AnkoInternals.kt).
 */
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import org.jetbrains.anko.internals.AnkoInternals

inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) =
        AnkoInternals.internalStartActivity(this, T::class.java, params)

inline fun <reified T : Activity> Activity.startActivityForResult(requestCode: Int, vararg params: Pair<String, Any?>) =
        AnkoInternals.internalStartActivityForResult(this, T::class.java, requestCode, params)
