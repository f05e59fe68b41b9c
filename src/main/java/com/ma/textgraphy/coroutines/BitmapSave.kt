/*
 * Writes the bitmap passed to the two-argument constructor to its file as PNG; the no-argument
 * constructor leaves both fields unset.
 */
package com.ma.textgraphy.coroutines

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class BitmapSave {
    private lateinit var image: Bitmap
    private lateinit var file: File

    constructor()
    constructor(image: Bitmap, file: File) {
        this.image = image
        this.file = file
    }

    /**
     * Any failure is only printed, so callers get no signal that the file is missing. PNG is
     * lossless, so quality 100 has no effect.
     */
    fun saveBitmap() {
        try {
            val format = Bitmap.CompressFormat.PNG
            var out: FileOutputStream? = null
            try {
                out = FileOutputStream(file)
                image.compress(format, 100, out)
                out.flush()
                out.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (i: IOException) {
            i.printStackTrace()
        }
    }
}
