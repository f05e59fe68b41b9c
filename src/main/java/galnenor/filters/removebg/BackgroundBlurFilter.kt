package galnenor.filters.removebg

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import galnenor.filters.SerializedTransformation
import galnenor.filters.TransformationOptionType
import galnenor.filters.contract.BitmapTransformation
import galnenor.filters.filters.BlurTransformation

/**
 * Keeps the subject found by the background-removal model sharp over a blurred copy of the photo.
 */
data class BackgroundBlurFilter(
    private val currentModel: String,
    val radius: Int = 25,
) : BitmapTransformation {

    override suspend fun transform(context: Context, bitmap: Bitmap): Bitmap {
        val subject = BackgroundRemoveFilter(currentModel).transform(context, bitmap)
        val result = BlurTransformation(radius).blur(bitmap)
        Canvas(result).drawBitmap(subject, 0f, 0f, null)
        subject.recycle()
        return result
    }

    override fun options(): List<TransformationOptionType> = listOf(TransformationOptionType.Radius)

    override fun getOptionValue(option: TransformationOptionType): Float? =
        if (option == TransformationOptionType.Radius) radius.toFloat() else null

    override fun setOptionValue(option: TransformationOptionType, value: Float): BitmapTransformation =
        if (option == TransformationOptionType.Radius) copy(radius = value.toInt()) else this

    override fun toSerializable(): SerializedTransformation =
        SerializedTransformation(this::class.java.name, listOf(currentModel, radius))
}
