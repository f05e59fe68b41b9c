/*
 * Sets up an ImageDecoder once the image header is known. It picks a target size from the request
 * options and applies allocator, memory, color space and alpha settings from the same options. It
 * also records in a BooleanRef whether the size shrinks the bitmap; that flag is written only when
 * the size changes.
 */
package ir.tapsell.plus

import android.graphics.ColorSpace
import android.graphics.ImageDecoder
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

public class ImageHeaderDecodedListener(
    @JvmField public val `$source`: ImageRequest,
    @JvmField public val `$changedBitmapSize`: Ref.BooleanRef,
) : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        val width = info.size.width
        val height = info.size.height

        // Calculate and set the target size.
        val sourceImageRequest = `$source`
        val options = sourceImageRequest.options
        val dstSize = ImageUtils.computeDstSize(
            width,
            height,
            options.size,
            options.scale,
            ImageUtils.getExtra(options, SizeKeys.maxSizeKey) as ImageSize?
        )
        // computeDstSize packs the width in the high 32 bits and the height in the low 32. For
        // 1000 by 750 the Long is 1000 shl 32 or 750, which these lines split back apart.
        val dstDimension = dstSize shr 32
        val dstWidth = dstDimension.toInt()
        val dstHeight = (dstSize and 0xffffffffL).toInt()
        // Zero or negative header sizes, and sizes already at the target, skip scaling; the
        // BooleanRef then keeps its earlier value.
        if (width > 0 && height > 0 && (width != dstWidth || height != dstHeight)) {
            val dstScale = ImageUtils.computeSizeMultiplier(
                width,
                height,
                dstWidth,
                dstHeight,
                sourceImageRequest.options.scale,
                ImageUtils.getExtra(sourceImageRequest.options, SizeKeys.maxSizeKey) as ImageSize?
            )
            val isDownsampling = dstScale < 1.0
            `$changedBitmapSize`.element = isDownsampling
            // Shrinking always sets the target size, while enlarging does so only when precision
            // is EXACT. For a 4000 by 3000 source and a scale of 0.25, the target is 1000 by 750.
            if (isDownsampling || sourceImageRequest.options.precision == MatchPrecision.EXACT) {
                decoder.setTargetSize(
                    (width * dstScale).roundToInt(),
                    (height * dstScale).roundToInt(),
                )
            }
        }

        // Install the listener for partially decoded images.
        decoder.setOnPartialImageListener(PartialImageListener())

        // Configure other options.
        val sourceFetchOptions = sourceImageRequest.options
        decoder.allocator = when (ImageUtils.isHardware(DecodeKeys.bitmapConfig(sourceFetchOptions))) {
            true -> ImageDecoder.ALLOCATOR_HARDWARE
            else -> ImageDecoder.ALLOCATOR_SOFTWARE
        }
        // The allowRgb565 extra is cast to a non-null Boolean, so a null value throws here; the
        // same holds for the premultiplied alpha extra below.
        decoder.memorySizePolicy = when (ImageUtils.getExtra(sourceFetchOptions, DecodeKeys.allowRgb565Key) as Boolean) {
            true -> ImageDecoder.MEMORY_POLICY_LOW_RAM
            else -> ImageDecoder.MEMORY_POLICY_DEFAULT
        }
        if (ImageUtils.getExtra(sourceFetchOptions, DecodeKeys.colorSpaceKey) as ColorSpace? != null) {
            decoder.setTargetColorSpace(ImageUtils.getExtra(sourceFetchOptions, DecodeKeys.colorSpaceKey) as ColorSpace?)
        }
        decoder.isUnpremultipliedRequired =
            !(ImageUtils.getExtra(sourceFetchOptions, DecodeKeys.premultipliedAlphaKey) as Boolean)
    }
}
