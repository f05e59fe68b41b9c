/*
 * Writes a downloaded response body to the file given at construction, delegating the copy to
 * ImageSaver while a titled dialog exists.
 */
package com.ma.textgraphy.helper.utils.downloads

import android.content.Context
import com.ma.textgraphy.R
import com.ma.textgraphy.Enums.Downloads
import com.ma.textgraphy.view.customViews.GalnenorDialog
import java.io.File
import okhttp3.ResponseBody

class FileSaver(
    private val downloads: Downloads,
    private val context: Context,
    private val file: File
) {
    fun saveImage(body: ResponseBody): File {
        val saveDialog = GalnenorDialog(context, true)
        saveDialog.setTitle(context.resources.getString(R.string.saving))
        saveDialog.setCancelable(false)

        // An IOException here propagates, so the dismiss below is skipped.
        ImageSaver(body).saveImage(file)

        saveDialog.dismiss()

        return file
    }
}
