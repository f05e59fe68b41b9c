/*
 * Loads a bitmap from a content Uri, shrinks it until it decodes within a memory cap, then applies
 * the EXIF orientation. When a target size is given, a bounds-only decode first picks a
 * power-of-two sample size; the decode loop then doubles that sample size whenever the result is
 * too large or memory runs out. The orientation is turned into a rotate and horizontal-scale
 * matrix, and the returned LoadedBitmap carries both the pixels and the ExifInfo.
 */
package galnenor.cropper.domain.usecase

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import java.io.Closeable
import java.io.IOException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import galnenor.base.domain.model.GalnenorSize
import galnenor.cropper.domain.ExifInfo
import galnenor.cropper.domain.LoadedBitmap
import galnenor.cropper.extensions.exifToDegrees
import galnenor.cropper.extensions.exifToTranslation
import galnenor.cropper.extensions.getExifOrientation

internal class BitmapLoadUseCase {

    /**
     * Cap of 100 MiB (104,857,600 bytes); for example, a 5000x6000 ARGB_8888 bitmap at 4 bytes per
     * pixel is 120,000,000 bytes and triggers another decode.
     */
    private val maxBitmapSize = 100 * 1024 * 1024

    /**
     * Doubles the factor until both sampled sides fit. For example, 4000x3000 with a 1000x1000
     * request goes 1, 2, 4 and returns 4 (1000x750).
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {
            while ((height / inSampleSize) > reqHeight || (width / inSampleSize) > reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /**
     * Returns true when the bitmap exceeds the cap and doubles inSampleSize for the next pass.
     * With no size given, inSampleSize starts at 0, so the floor makes the first retry 1.
     */
    private fun checkSize(result: Bitmap?, options: BitmapFactory.Options): Boolean {
        return if ((result?.byteCount ?: 0) > maxBitmapSize) {
            options.inSampleSize *= 2
            options.inSampleSize = options.inSampleSize.coerceAtLeast(1)
            true
        } else false
    }

    private fun close(c: Closeable?) {
        try {
            c?.close()
        } catch (e: IOException) {
        }
    }

    /**
     * Returns the transformed copy and recycles the source only if their pixels differ; on
     * OutOfMemoryError the untransformed bitmap comes back.
     */
    private fun transformBitmap(bitmap: Bitmap, transformMatrix: Matrix): Bitmap {
        try {
            val converted = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, transformMatrix, true)
            if (!bitmap.sameAs(converted)) {
                bitmap.recycle()
                return converted
            }
        } catch (_: OutOfMemoryError) {
        }
        return bitmap
    }

    suspend fun execute(context: Context, uri: Uri?, galnenorSize: GalnenorSize? = null) : LoadedBitmap? {
        if (uri == null) {
            throw NullPointerException("Input Uri cannot be null")
        }

        val maxWidth: Int
        val maxHeight: Int

        var result: Bitmap? = null
        val options = BitmapFactory.Options()

        if (galnenorSize != null) {
            maxWidth = galnenorSize.component1()
            maxHeight = galnenorSize.component2()
            options.inJustDecodeBounds = true
            // This pass only fills outWidth and outHeight; the stream is consumed, so the real
            // decode below opens a new one.
            context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, options) }
            options.inSampleSize = calculateInSampleSize(options, maxWidth, maxHeight)
            options.inJustDecodeBounds = false
        }

        var decodeAttemptSuccess = false

        // Decode again with a larger sample size while the bitmap is too big or memory runs out
        do {
            // On cancellation the loop stops, and whatever the last pass left in result, possibly
            // null, goes on to the null check.
            if (coroutineContext[Job]?.isActive != true) break
            try {
                val stream = context.contentResolver.openInputStream(uri)
                try {
                    result = BitmapFactory.decodeStream(stream, null, options)
                    // An outWidth or outHeight of -1 means the stream was not a decodable image;
                    // this exception is not caught by the loop, and the finally still closes the
                    // stream.
                    if (options.outWidth == -1 || options.outHeight == -1) {
                        throw IllegalArgumentException("Bounds for bitmap could not be retrieved from the Uri: [$uri]")
                    }
                } finally {
                    close(stream)
                }
                // A null result counts as success here and is rejected just below.
                decodeAttemptSuccess = !checkSize(result, options)
            } catch (e: OutOfMemoryError) {
                options.inSampleSize = (options.inSampleSize * 2).coerceAtLeast(1)
            } catch (e: IOException) {
                throw IllegalArgumentException("Bitmap couldn't be decoded from the Uri: [$uri]", e)
            }
        } while (!decodeAttemptSuccess)

        if (result == null) {
            throw IllegalArgumentException("Bitmap could not be decoded from the Uri: [$uri]")
        }
        val exifOrientation = context.getExifOrientation(uri)
            val exifDegrees = exifOrientation.exifToDegrees()
            val exifTranslation = exifOrientation.exifToTranslation()

            val exifInfo = ExifInfo(exifOrientation, exifDegrees, exifTranslation)
            val matrix = Matrix()
            if (exifDegrees != 0) matrix.preRotate(exifDegrees.toFloat())
            // Any value other than 1 becomes an x scale factor, so a negative one mirrors the
            // image horizontally after the rotation.
            if (exifTranslation != 1) matrix.postScale(exifTranslation.toFloat(), 1F)
            return if (!matrix.isIdentity) {
                LoadedBitmap(transformBitmap(result, matrix), exifInfo)
            } else LoadedBitmap(result, exifInfo)
    }

}
