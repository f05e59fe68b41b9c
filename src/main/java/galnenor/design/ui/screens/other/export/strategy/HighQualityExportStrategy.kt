/*
 * Exports a photo by rendering the config's layers into a new high-quality bitmap and writing it
 * to the Arts directory of photo storage. export builds the bitmap through an HQGeneratorLayer and
 * passes it to saveBitmapFile. Only after the save returns does it recycle the bitmap and destroy
 * the layer, so the save must finish before cleanup. saveBitmapFile replaces any file with the
 * same name, can scale the image, compresses it, reports the new photo and returns a shareable
 * Uri.
 */
package galnenor.design.ui.screens.other.export.strategy

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Job
import galnenor.base.domain.model.GalnenorSize
import galnenor.base.domain.model.PhotoFormat
import galnenor.base.util.newPhotoAdded
import galnenor.data.storage.GalnenorDirectoryType
import galnenor.data.storage.StorageManager
import galnenor.data.storage.StorageType
import galnenor.design.ui.layers.bitmap.HQGeneratorLayer

/**
 * Generates high-quality bitmap directly from layers and saves to file
 */
class HighQualityExportStrategy(
    private val storageManager: StorageManager,
    @param:ApplicationContext private val context: Context,
) : ExportPhotoStrategy {
    override suspend fun export(job: Job, config: ExportPhotoConfig): Result<Uri> {
        // A missing fraction fails the export before any layer or bitmap exists, so there is
        // nothing to clean up on this path.
        val highQualityFraction =
            config.highQualityFraction ?: return Result.failure(NullPointerException("HighQualityFraction is null"))

        val layer = HQGeneratorLayer(context)
        // Only the width and height of config.bitmap are used here; the pixels come from rendering
        // config.layers.
        val hqBitmap = layer.generateHQBitmap(
            size = GalnenorSize(config.bitmap.width, config.bitmap.height),
            highQuality = highQualityFraction,
            children = config.layers,
            isTransparent = config.format.isTransparent,
        )

        // Save the bitmap
        val fileName = "${config.name}.${config.format.extension}"
        // This must return before the recycle below, because compression reads the bitmap's
        // pixels.
        val result = saveBitmapFile(job, hqBitmap, fileName, config.format, config.customSize)

        // Clean up the bitmap and the generator layer
        hqBitmap.recycle()
        layer.destroyLayer()

        return result
    }

    /**
     * Helper to save bitmap to file and get URI
     * This is a suspend function that handles the saving process
     */
    private suspend fun saveBitmapFile(
        job: Job,
        bitmap: Bitmap,
        fileName: String,
        format: PhotoFormat,
        customSize: GalnenorSize?,
    ): Result<Uri> {
        // A missing Arts directory or a failed file creation yields null, which becomes the
        // failure result at the end.
        val result = storageManager.openMainStorage(job, StorageType.Photos) { directory ->
            directory.openBaseDirectory(
                GalnenorDirectoryType.Arts
            )?.let { arts ->
                arts.getFile(fileName)?.delete()
                arts.createFile(
                    fileName, format.extension,
                ) { outputStream ->
                    // Scale to the custom size, if any, before compressing
                    val finalBitmap = if (customSize != null) {
                        // With a custom size of 800x600, a 2000x1500 render is scaled down with
                        // filtering before it is written.
                        Bitmap.createScaledBitmap(bitmap, customSize.width, customSize.height, true)
                    } else {
                        bitmap
                    }
                    // Quality 100 is passed for every format; lossless formats such as PNG ignore
                    // it.
                    finalBitmap.compress(format.compressFormat, 100, outputStream)
                }?.also { galnenorFile ->
                    galnenorFile.uri?.path?.let { path ->
                        context.newPhotoAdded(path)
                    }
                }?.let { galnenorFile ->
                    Result.success(galnenorFile.shareUri(context))
                }
            }
        }

        return result ?: Result.failure(Exception("Failed to save bitmap file"))
    }
}
