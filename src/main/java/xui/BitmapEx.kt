package xui

import android.graphics.Bitmap
import base.App
import java.io.File
import java.io.FileOutputStream

/** Writes the bitmap as a JPEG into a new file in the app's cache directory. */
fun Bitmap.toFile(): File {
    val file = File(App.instance.cacheDir, "img_${System.currentTimeMillis()}.jpg")
    FileOutputStream(file).use { compress(Bitmap.CompressFormat.JPEG, 90, it) }
    return file
}
