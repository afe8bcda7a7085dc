/*
 * Stand-in for android.databinding.a.a_2, a name that no library holds: the app's code calls
 * library and helper work under it. Each overload below is one its callers use:
 * - the Date <-> Long conversion of the hand-written DAO code;
 * - a key/value Pair (Kotlin's `to`) for the Intent extras of Anko's starters;
 * - Anko's selector; a log line; a new random key; a content Uri to a file path;
 * - the start-up call in App.
 */
package android.databinding.a

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.webkit.MimeTypeMap
import org.jetbrains.anko.selector
import java.io.File
import java.util.Date
import java.util.UUID

object a_2 {

    /** Start-up call from Application.onCreate. The stand-ins need nothing prepared. */
    @JvmStatic
    fun a(application: Application) {
    }

    /** One log line with the value's text. */
    @JvmStatic
    fun b(message: Any?) {
        Log.d(LOG_TAG, message.toString())
    }

    /** A new random key for a record made on the device. */
    @JvmStatic
    fun b(): String = UUID.randomUUID().toString()

    /** The key/value pair an Intent extra is made from. */
    @JvmStatic
    fun a(key: String, value: Any?): Pair<String, Any?> = Pair(key, value)

    /** Anko's selector: a list dialog calling back with the chosen index. */
    @JvmStatic
    fun a(context: Context, title: CharSequence?, items: List<CharSequence>, onClick: (DialogInterface, Int) -> Unit) =
            context.selector(title, items, onClick)

    /** Date from stored milliseconds; null stays null. */
    @JvmStatic
    fun a(value: Long?): Date? = if (value == null) null else Date(value)

    /** Milliseconds to store for a Date; null stays null. */
    @JvmStatic
    fun a(date: Date?): Long? = date?.time

    /**
     * The file path behind an image Uri: a file Uri's own path, the file a content Uri names, or,
     * when the provider names none, a copy of its content in the cache directory.
     */
    @JvmStatic
    fun a(context: Context, uri: Uri): String {
        if (ContentResolver.SCHEME_FILE == uri.scheme) return uri.path!!
        val resolver = context.contentResolver
        try {
            resolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
                val column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                if (column >= 0 && cursor.moveToFirst()) {
                    val path = cursor.getString(column)
                    if (!path.isNullOrEmpty()) return path
                }
            }
        } catch (e: IllegalArgumentException) {
            // the provider has no DATA column: fall through to the copy
        }
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri)) ?: "jpg"
        val file = File(context.cacheDir, "picked-" + UUID.randomUUID() + "." + extension)
        resolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file.absolutePath
    }
}

internal const val LOG_TAG = "log"
