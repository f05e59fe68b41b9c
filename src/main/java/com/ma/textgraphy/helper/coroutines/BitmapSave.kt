/*
 * Writes a bitmap to a given file as a full-quality PNG; any exception from opening, compressing
 * or closing is printed and swallowed, so the caller gets no sign of failure.
 */
package com.ma.textgraphy.helper.coroutines

import android.graphics.Bitmap

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class BitmapSave(private val image: Bitmap, private val file: File) {
    fun saveBitmap() {
        try {
            // The value named extension is used as the 0–100 compression quality, which PNG
            // ignores because it is lossless.
            val extension = 100
            try {
                val fileOutputStream = FileOutputStream(file)
                image.compress(Bitmap.CompressFormat.PNG, extension, fileOutputStream)
                fileOutputStream.flush()
                fileOutputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

}
