/*
 * Writes the bitmap to the stream as PNG and returns compress's success flag.
 */
package galnenor.design.ui.screens.other.project.loader

import android.graphics.Bitmap
import java.io.FileOutputStream

internal suspend fun Bitmap.saveBitmapAsPng(stream: FileOutputStream) = compress(Bitmap.CompressFormat.PNG, 100,stream)
