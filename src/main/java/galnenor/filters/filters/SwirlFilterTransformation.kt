package galnenor.filters.filters

import android.graphics.PointF
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSwirlFilter

import galnenor.filters.GPUFilterTransformation
import galnenor.filters.SerializedTransformation
import galnenor.filters.TransformationOptionType
import galnenor.filters.contract.BitmapTransformation

/**
 * Twists the image around its centre; only the angle is offered as an option.
 */
data class SwirlFilterTransformation(
    private val radius: Float = 0.5f,
    private val angle: Float = 1f
) : GPUFilterTransformation(gpuImageFilter = GPUImageSwirlFilter()) {

    // Runs after the superclass constructor, so gpuImageFilter exists; each copy gets its own
    // filter with its values applied here.
    init {
        (gpuImageFilter as GPUImageSwirlFilter).apply {
            setRadius(radius)
            setAngle(angle)
            setCenter(PointF(0.5f, 0.5f))
        }
    }

    override fun options(): List<TransformationOptionType> {
        return listOf(TransformationOptionType.Angle)
    }

    override fun getOptionValue(option: TransformationOptionType): Float? {
        return when (option) {
            TransformationOptionType.Angle -> angle
            else -> super.getOptionValue(option)
        }
    }

    override fun setOptionValue(option: TransformationOptionType, value: Float): BitmapTransformation {
        return when (option) {
            TransformationOptionType.Angle -> copy(angle = value)
            else -> this
        }
    }

    override fun toSerializable(): SerializedTransformation {
        return SerializedTransformation(SwirlFilterTransformation::class.java.name, listOf(radius, angle))
    }
}
