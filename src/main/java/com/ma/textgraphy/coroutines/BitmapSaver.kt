/*
 * Saves a bitmap to the app's download directory off the main thread while a non-cancelable
 * progress dialog is showing. saveBitmap optionally scales the image, picks a file name and format
 * from imageMod and isShare, writes and media-scans the file, then calls the listener on the main
 * thread. Whether the write succeeds or fails, a "Photo_Saved" analytics event is logged
 * afterwards.
 */
package com.ma.textgraphy.coroutines

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaScannerConnection
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.ma.textgraphy.view.customViews.GalnenorDialog
import com.ma.textgraphy.Enums.Downloads
import com.ma.textgraphy.G
import com.ma.textgraphy.R
import com.ma.textgraphy.helper.utils.FileUtils
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BitmapSaver {
    var onSavedPhotoListener: OnSavedPhotoListener? = null
    /**
     * Value 2 selects JPEG and 3 selects WEBP; any other value, including the default 1, gives
     * PNG.
     */
    internal var imageMod = 1
    internal lateinit var context: Context
    internal lateinit var image: Bitmap
    private lateinit var canvas: Canvas
    /**
     * Set only by the sharing constructor; it routes output to a fixed file named "Share" and is
     * passed on to the listener.
     */
    internal var isShare = false
    internal var width = 0
    internal var height = 0
    /**
     * When true, saveBitmap scales the image to width by height with filtering; otherwise width
     * and height are unused.
     */
    internal var resize = false

    /**
     * context and image must be assigned before saveBitmap, because reading an unset lateinit
     * property throws.
     */
    constructor()
    constructor(context: Context, image: Bitmap, canvas: Canvas, imageMod: Int, width: Int, height: Int, resize: Boolean) {
        this.context = context
        this.image = image
        this.canvas = canvas
        this.imageMod = imageMod
        this.width = width
        this.height = height
        this.resize = resize
    }

    /**
     * Sharing constructor: resize stays false and imageMod stays 1, so the data is PNG even though
     * the file name has no extension.
     */
    constructor(context: Context, bitmap: Bitmap) {
        this.context = context
        this.image = bitmap
        this.canvas = Canvas()
        this.isShare = true
    }

    /**
     * Returns at once. The result reaches the listener only on success; on failure the dialog is
     * dismissed and nothing is reported back.
     */
    fun saveBitmap() {
        val awesomeValidation = GalnenorDialog(context, true)
        awesomeValidation.setTitle(context.resources.getString(R.string.sav))
        awesomeValidation.setMessage(context.resources.getString(R.string.saving))
        awesomeValidation.setCancelable(false)
        awesomeValidation.show()
        CoroutineScope(Dispatchers.IO).launch {
            // The name has one-second resolution, so two saves in the same second with the same
            // format share one file name, and the second overwrites the first.
            val df = SimpleDateFormat("yyyyMMdd_HHmmss")
            val date = Date()
            val now = df.format(date)
            try {
                if (resize) {
                    // This replaces the field, so the listener receives the scaled bitmap and any
                    // later call would scale that bitmap again.
                    image = Bitmap.createScaledBitmap(image, width, height, true)
                }
                val bytes = ByteArrayOutputStream().toByteArray()
                ByteArrayInputStream(bytes)
                val root = FileUtils.fileDirectory(Downloads.MAIN_PATH, context)
                var myDir = File(root, "Negar_$now.png")
                var format = Bitmap.CompressFormat.PNG
                if (imageMod == 2) {
                    if (!root.exists()) {
                        root.mkdirs()
                    }
                    myDir = File(root, "Negar_$now.jpg")
                    format = Bitmap.CompressFormat.JPEG
                } else if (imageMod == 3) {
                    myDir = File(root, "Negar_$now.webp")
                    format = Bitmap.CompressFormat.WEBP
                }
                // Images saved for sharing always go to the same fixed file
                if (isShare) {
                    // The share target keeps the format chosen above but has no extension, and
                    // each share overwrites it.
                    myDir = File(root, "Share")
                }
                if (!root.exists()) {
                    root.mkdirs()
                }
                var out: FileOutputStream? = null
                try {
                    out = FileOutputStream(myDir)
                    // compress signals failure by returning false; turning that into an exception
                    // sends it down the same failure path as write errors.
                    if (!image.compress(format, 100, out)) {
                        throw IOException("Bitmap could not be written")
                    }
                    out.flush()
                    out.close()
                    MediaScannerConnection.scanFile(G.context, arrayOf(myDir.absolutePath), null) { path, uri -> }
                } catch (e: Exception) {
                    Log.i("ERRR", e.message ?: e.toString())
                    e.printStackTrace()
                    // Rethrowing wrapped in IOException lets the outer catch dismiss the dialog
                    // and skip the listener.
                    throw IOException(e)
                }
                // This is reached only when the write succeeded. The listener gets myDir.
                awesomeValidation.dismiss()
                val f = myDir
                withContext(Dispatchers.Main) {
                    if (onSavedPhotoListener != null) {
                        onSavedPhotoListener!!.onSavedPhotoListener(f, image, isShare)
                    }
                }
            } catch (i: IOException) {
                awesomeValidation.dismiss()
                i.printStackTrace()
            }
            // Runs on success and failure alike; any analytics exception is swallowed so it cannot
            // affect the save.
            withContext(Dispatchers.Main) {
                try {
                    val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                    firebaseAnalytics.logEvent("Photo_Saved", null)
                } catch (e: Exception) {
                }
            }
        }
    }

    fun setSavedPhotoListener(listener: OnSavedPhotoListener) {
        this.onSavedPhotoListener = listener
    }

    /**
     * Called on the main thread with the written file, the possibly scaled bitmap and the share
     * flag.
     */
    interface OnSavedPhotoListener {
        fun onSavedPhotoListener(file: File, bitmap: Bitmap, isShare: Boolean)
    }
}
