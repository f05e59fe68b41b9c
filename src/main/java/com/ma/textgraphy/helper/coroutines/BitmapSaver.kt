/*
 * Saves a bitmap as a PNG, JPEG or WEBP file in the app's download directory on an IO coroutine
 * while a non-cancelable progress dialog is shown. On success it passes the file to a listener on
 * the main thread. The full constructor sets the format mode and optional rescaling; the
 * two-argument constructor marks the save as a share. A Firebase analytics event is logged after
 * both a success and an IOException.
 */
package com.ma.textgraphy.helper.coroutines

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaScannerConnection

import com.google.firebase.analytics.FirebaseAnalytics
import com.ma.textgraphy.Application
import com.ma.textgraphy.R
import com.ma.textgraphy.Enums.Downloads
import com.ma.textgraphy.helper.utils.FileUtils
import com.ma.textgraphy.view.customViews.GalnenorDialog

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
    lateinit var image: Bitmap
    lateinit var context: Context
    private var canvas: Canvas? = null
    /**
     * Format selector: 2 gives JPEG, 3 gives WEBP, and any other value, including the default 1,
     * gives PNG.
     */
    private var imageMod = 1
    /**
     * When true, the output goes to a fixed file named Share, and the flag is passed on to the
     * listener.
     */
    var isShare = false
    private var width: Int = 0
    private var height: Int = 0
    /**
     * Width and height are used only when this is true, as the target size for rescaling.
     */
    private var resize = false
    var onSavedPhotoListener: OnSavedPhotoListener? = null

    /**
     * Leaves image and context unset, so both must be assigned before saveBitmap or the lateinit
     * access throws.
     */
    constructor()

    constructor(
        context: Context,
        image: Bitmap,
        canvas: Canvas,
        imageMod: Int,
        width: Int,
        height: Int,
        resize: Boolean
    ) {
        this.context = context
        this.image = image
        this.canvas = canvas
        this.imageMod = imageMod
        this.width = width
        this.height = height
        this.resize = resize
    }

    /**
     * Share constructor: it keeps PNG (imageMod 1), does no resizing and writes to the fixed Share
     * name.
     */
    constructor(context: Context, bitmap: Bitmap) {
        this.context = context
        this.image = bitmap
        this.canvas = Canvas()
        isShare = true
    }

    fun saveBitmap() {
        val progressDialog = GalnenorDialog(context, true)
        progressDialog.setTitle(context.resources.getString(R.string.sav))
        progressDialog.setMessage(context.resources.getString(R.string.saving))
        progressDialog.setCancelable(false)
        progressDialog.show()
        CoroutineScope(Dispatchers.IO).launch {
            // The name has one-second resolution, so two saves in the same second with the same
            // format get the same name, and the later one overwrites the earlier.
            val name = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            try {
                if (resize) {
                    // Replaces the image field with the scaled copy, so the listener receives the
                    // resized bitmap rather than the original.
                    image = Bitmap.createScaledBitmap(image, width, height, true)
                }
                val bitmapdata: ByteArray = ByteArrayOutputStream().toByteArray()


                ByteArrayInputStream(bitmapdata)


                val mediaStorageDir = FileUtils.fileDirectory(Downloads.MAIN_PATH, context)

                var file = File(mediaStorageDir, "Negar_$name.png")
                var format = Bitmap.CompressFormat.PNG

                // For example, imageMod 2 gives Negar_<name>.jpg written as JPEG, and 3 gives
                // Negar_<name>.webp written as WEBP.
                if (imageMod == 2) {
                    if (!mediaStorageDir.exists()) {
                        mediaStorageDir.mkdirs()
                    }
                    file = File(mediaStorageDir, "Negar_$name.jpg")
                    format = Bitmap.CompressFormat.JPEG
                } else if (imageMod == 3) {
                    file = File(mediaStorageDir, "Negar_$name.webp")
                    format = Bitmap.CompressFormat.WEBP
                }
                // Shared images always overwrite the same file
                if (isShare) file = File(mediaStorageDir, "Share")
                // The directory must exist before the stream is opened, because FileOutputStream
                // fails when the parent directory is missing.
                if (!mediaStorageDir.exists()) {
                    mediaStorageDir.mkdirs()
                }

                try {
                    val out = FileOutputStream(file)
                    // compress returns false rather than throwing when it cannot encode, so that
                    // result is turned into an IOException to take the failure path.
                    if (!image.compress(format, 100, out)) throw IOException("Bitmap could not be written")
                    out.flush()
                    out.close()

                    // Registers the new file with the media scanner so gallery apps can list it;
                    // the completion callback does nothing.
                    MediaScannerConnection.scanFile(
                        Application.context,
                        arrayOf(file.absolutePath), null
                    ) { path, uri ->

                    }
                } catch (e: Exception) {
                    // Failures are passed to the outer handler, so the listener below is not
                    // called.
                    throw if (e is IOException) e else IOException(e)
                }
                progressDialog.dismiss()
                // Reached only after a successful write, and it hands the listener the final file
                // and the image that was written.
                withContext(Dispatchers.Main) {
                    onSavedPhotoListener?.let {
                        it.onSavedPhotoListener(
                            file,
                            image,
                            isShare
                        )
                    }
                }
            } catch (e: IOException) {
                progressDialog.dismiss()
                e.printStackTrace()
            }
            // Runs after both the success path and the IOException path, and any analytics error
            // is ignored.
            withContext(Dispatchers.Main) {
                try {
                    FirebaseAnalytics.getInstance(context).logEvent("Photo_Saved", null)
                } catch (e: Exception) {

                }
            }

        }


    }


    fun setSavedPhotoListener(listener: OnSavedPhotoListener) {
        onSavedPhotoListener = listener
    }

    /**
     * Save-completion callback; bitmap is the image that was written, after any rescaling.
     */
    interface OnSavedPhotoListener {
        fun onSavedPhotoListener(file: File?, bitmap: Bitmap, isShare: Boolean)
    }


}
