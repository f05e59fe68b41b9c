/*
 * Produces a grayscale copy of a bitmap, drawn with a paint whose opacity comes from the alpha
 * percentage. Alpha is the only option, read and written as IntAlpha. Changing it returns a new
 * instance via copy() instead of changing this one. toSerializable stores the class name with
 * alpha.
 */
package galnenor.filters.filters

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint

import galnenor.filters.SerializedTransformation
import galnenor.filters.TransformationOptionType
import galnenor.filters.contract.BitmapTransformation

data class GrayscaleTransformation(
    private val alpha: Int,
) : BitmapTransformation {

    override suspend fun transform(context: Context, bitmap: Bitmap): Bitmap {
        // The output matches the source size, and its config falls back to ARGB_8888 when the
        // source reports none; the source bitmap itself is left untouched.
        val resultBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(resultBitmap)
        val colorMatrix = ColorMatrix().apply { setSaturation(0f) }
        val paint = Paint().apply {
            // alpha is a percentage (0-100), mapped onto the paint's 0-255 range
            this.alpha = (this@GrayscaleTransformation.alpha * 255) / 100
            colorFilter = ColorMatrixColorFilter(colorMatrix)
        }
        canvas.drawBitmap(bitmap, 0f, 0f, paint)
        return resultBitmap
    }

    override fun options(): List<TransformationOptionType> {
        return listOf(TransformationOptionType.IntAlpha)
    }

    override fun getOptionValue(option: TransformationOptionType): Float? {
        return when (option) {
            TransformationOptionType.IntAlpha -> alpha.toFloat()
            else -> null
        }
    }

    override fun setOptionValue(option: TransformationOptionType, value: Float): BitmapTransformation {
        val newAlpha = when (option) {
            // toInt() truncates toward zero, so 42.9 stores 42; any other option yields a copy
            // with alpha unchanged.
            TransformationOptionType.IntAlpha -> value.toInt()
            else -> alpha
        }
        return copy(alpha = newAlpha)
    }

    override fun toSerializable(): SerializedTransformation {
        return SerializedTransformation(
            GrayscaleTransformation::class.java.name,
            listOf(alpha)
        )
    }
}
