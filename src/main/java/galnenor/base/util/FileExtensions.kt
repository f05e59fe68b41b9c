/*
 * Asks the system media scanner to index an image file, and any exception thrown is discarded.
 */
package galnenor.base.util

import android.content.Context
import android.media.MediaScannerConnection

fun Context.newPhotoAdded(filePath: String) {
    kotlin.runCatching {
        MediaScannerConnection.scanFile(this, arrayOf(filePath), arrayOf("image/*"), null)
    }
}
