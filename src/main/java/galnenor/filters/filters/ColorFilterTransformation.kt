package galnenor.filters.filters

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.core.graphics.createBitmap

import galnenor.filters.SerializedTransformation
import galnenor.filters.TransformationOptionType
import galnenor.filters.contract.BitmapTransformation

/**
 * Tints the bitmap with color (its own alpha ignored) at alpha out of 255, over the original.
 */
data class ColorFilterTransformation(
    private val color: Int,
    private val alpha: Int,
) : BitmapTransformation {

    override suspend fun transform(context: Context, bitmap: Bitmap): Bitmap {
        val result = createBitmap(bitmap.width, bitmap.height)
        val canvas = Canvas(result)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        val tint = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color))
        val paint = Paint().apply { colorFilter = PorterDuffColorFilter(tint, PorterDuff.Mode.SRC_ATOP) }
        canvas.drawBitmap(bitmap, 0f, 0f, paint)
        return result
    }

    override fun options(): List<TransformationOptionType> {
        return listOf(TransformationOptionType.ColorAlpha)
    }

    override fun getOptionValue(option: TransformationOptionType): Float? {
        return when (option) {
            TransformationOptionType.ColorAlpha -> alpha.toFloat()
            else -> null
        }
    }

    override fun setOptionValue(option: TransformationOptionType, value: Float): BitmapTransformation {
        return when (option) {
            TransformationOptionType.ColorAlpha -> copy(alpha = value.toInt())
            else -> this
        }
    }

    override fun toSerializable(): SerializedTransformation {
        return SerializedTransformation(ColorFilterTransformation::class.java.name, listOf(color, alpha))
    }
}
