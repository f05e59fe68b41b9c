package galnenor.filters.filters

import jp.co.cyberagent.android.gpuimage.filter.GPUImageKuwaharaFilter

import galnenor.filters.GPUFilterTransformation
import galnenor.filters.SerializedTransformation
import galnenor.filters.TransformationOptionType
import galnenor.filters.contract.BitmapTransformation

/**
 * Oil-painting look; the radius is an integer number of pixels.
 */
data class KuwaharaFilterTransformation(
    private val radius: Int = 25
) : GPUFilterTransformation(gpuImageFilter = GPUImageKuwaharaFilter()) {

    // Runs after the superclass constructor, so gpuImageFilter exists; each copy gets its own
    // filter with its values applied here.
    init {
        (gpuImageFilter as GPUImageKuwaharaFilter).apply {
            setRadius(radius)
        }
    }

    override fun options(): List<TransformationOptionType> {
        return listOf(TransformationOptionType.Radius)
    }

    override fun getOptionValue(option: TransformationOptionType): Float? {
        return when (option) {
            TransformationOptionType.Radius -> radius.toFloat()
            else -> super.getOptionValue(option)
        }
    }

    override fun setOptionValue(option: TransformationOptionType, value: Float): BitmapTransformation {
        return when (option) {
            TransformationOptionType.Radius -> copy(radius = value.toInt())
            else -> this
        }
    }

    override fun toSerializable(): SerializedTransformation {
        return SerializedTransformation(KuwaharaFilterTransformation::class.java.name, listOf(radius))
    }
}
