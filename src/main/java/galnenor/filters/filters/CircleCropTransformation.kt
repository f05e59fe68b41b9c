package galnenor.filters.filters

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import androidx.core.graphics.createBitmap

import galnenor.filters.SerializedTransformation
import galnenor.filters.TransformationOptionType
import galnenor.filters.contract.BitmapTransformation

/**
 * Keeps the centred circle of the shorter side; the corners become transparent.
 */
class CircleCropTransformation : BitmapTransformation {

    override suspend fun transform(context: Context, bitmap: Bitmap): Bitmap {
        val size = minOf(bitmap.width, bitmap.height)
        val result = createBitmap(size, size)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply {
                setLocalMatrix(android.graphics.Matrix().apply {
                    setTranslate(-(bitmap.width - size) / 2f, -(bitmap.height - size) / 2f)
                })
            }
        }
        Canvas(result).drawCircle(size / 2f, size / 2f, size / 2f, paint)
        return result
    }

    override fun options(): List<TransformationOptionType> = emptyList()

    override fun getOptionValue(option: TransformationOptionType): Float? = null

    override fun setOptionValue(option: TransformationOptionType, value: Float): BitmapTransformation = this

    override fun toSerializable(): SerializedTransformation {
        return SerializedTransformation(CircleCropTransformation::class.java.name, emptyList())
    }
}
