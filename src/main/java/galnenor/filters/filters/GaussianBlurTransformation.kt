/*
 * Produces a blurred copy of a bitmap on an opaque black backing. A new bitmap the size of the
 * source is filled black through a full-size rectangle path, then the result of BlurTransformation
 * is drawn over it at the origin. The radius is fixed at construction.
 */
package galnenor.filters.filters

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import androidx.core.graphics.createBitmap

import galnenor.filters.SerializedTransformation
import galnenor.filters.TransformationOptionType
import galnenor.filters.contract.BitmapTransformation

/**
 * The Float radius is truncated with toInt before blurring, so 2.9f blurs with radius 2.
 */
class GaussianBlurTransformation(private var radius: Float) : BitmapTransformation {

    override suspend fun transform(context: Context, bitmap: Bitmap): Bitmap {
        val blurredBitmap = createBitmap(bitmap.width, bitmap.height)

        val canvas = Canvas(blurredBitmap)

        val backgroundPaint = Paint()
        // Black shows through wherever the blurred photo is transparent or partly transparent.
        backgroundPaint.color = Color.BLACK
        backgroundPaint.style = Paint.Style.FILL
        backgroundPaint.isAntiAlias = true

        val backgroundPath = Path()
        backgroundPath.addRect(
            0f,
            0f,
            bitmap.width.toFloat(),
            bitmap.height.toFloat(),
            Path.Direction.CW
        )

        // Create a blurred version of the bitmap
        val blurred = BlurTransformation(radius.toInt()).blur(bitmap)

        // Order matters: the black path goes down first so the blurred bitmap composites over it,
        // and swapping the two draws would hide the blur.
        canvas.drawPath(backgroundPath, backgroundPaint)
        canvas.drawBitmap(blurred, 0f, 0f, null)

        return blurredBitmap
    }

    override fun options(): List<TransformationOptionType> {
        return listOf(TransformationOptionType.Radius)
    }

    override fun getOptionValue(type: TransformationOptionType): Float? {
        return null
    }

    override fun setOptionValue(type: TransformationOptionType, value: Float): BitmapTransformation {
        return this
    }

    /**
     * The record carries BlurTransformation's class name, not this class's, and a single
     * parameter, the radius as a Float.
     */
    override fun toSerializable(): SerializedTransformation {
        return SerializedTransformation(
            BlurTransformation::class.java.name,
            listOf(radius)
        )
    }
}
