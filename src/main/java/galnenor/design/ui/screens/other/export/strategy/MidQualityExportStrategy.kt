/*
 * Saves a bitmap as a photo in the Arts directory of photo storage and returns a shareable Uri in
 * a Result. export builds the file name, then saveBitmapFile opens storage under the given job,
 * replaces any same-named file and writes it through compressScaledBitmap.
 */
package galnenor.design.ui.screens.other.export.strategy

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.Job
import galnenor.base.domain.model.GalnenorSize
import galnenor.base.domain.model.PhotoFormat
import galnenor.base.util.newPhotoAdded
import galnenor.data.storage.GalnenorDirectoryType
import galnenor.data.storage.StorageManager
import galnenor.data.storage.StorageType

class MidQualityExportStrategy @Inject constructor(
    private val storageManager: StorageManager,
    @ApplicationContext private val context: Context,
) : ExportPhotoStrategy {
    private suspend fun saveBitmapFile(
        job: Job,
        bitmap: Bitmap,
        name: String,
        format: PhotoFormat,
        customSize: GalnenorSize?,
    ): Result<Uri> =
        storageManager.openMainStorage(job, StorageType.Photos) { directory ->
            directory.openBaseDirectory(GalnenorDirectoryType.Arts)?.let { artsDirectory ->
                val bmFile = artsDirectory.getFile(name)
                // Deleting first makes a re-export under the same name replace the old file.
                bmFile?.delete()
                val file = artsDirectory.createFile(
                    name,
                    format.extension,
                ) { stream ->
                    compressScaledBitmap(customSize, bitmap, format, stream)
                }

                // Registers the new file's path as a new photo, skipped when the file or path is
                // null.
                file?.uri?.path?.let { path ->
                    context.newPhotoAdded(path)
                }
                file?.let {
                    Result.success(it.shareUri(context))
                }
            }
        } ?: Result.failure(Exception("Failed to save bitmap file"))

    private fun compressScaledBitmap(
        size: GalnenorSize?,
        bitmap: Bitmap,
        format: PhotoFormat,
        stream: FileOutputStream,
    ): Boolean {
        // Scales to the exact width and height, ignoring aspect ratio: a 4000x3000 bitmap with
        // size 1080x1080 comes out square. A null size keeps the original.
        return (size?.let { Bitmap.createScaledBitmap(bitmap, it.width, it.height, true) } ?: bitmap)
            .compress(format.compressFormat, 100, stream)
    }

    /**
     * The name passed on already ends with the extension, so "art" with extension "x" becomes
     * "art.x".
     */
    override suspend fun export(job: Job, config: ExportPhotoConfig): Result<Uri> =
        saveBitmapFile(
            job = job,
            bitmap = config.bitmap,
            name = "${config.name}.${config.format.extension}",
            format = config.format,
            customSize = config.customSize
        )
}
