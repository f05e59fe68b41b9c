/*
 * Writes the bitmap as PNG, then recycles it whether or not compress succeeded.
 */
package galnenor.design.ui.screens.other.project.loader

import android.graphics.Bitmap
import java.io.FileOutputStream

private suspend fun Bitmap.saveBitmapAsPngAndRecycle(stream: FileOutputStream) = this.compress(Bitmap.CompressFormat.PNG, 100,stream).also { recycle() }
