package com.velvevel.workorder

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import java.io.File
import java.util.UUID

/**
 * The file path behind an image Uri: a file Uri's own path, the file a content Uri names, or,
 * when the provider names none, a copy of its content in the cache directory.
 */
fun imageFilePath(context: Context, uri: Uri): String {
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
