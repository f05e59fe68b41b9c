package galnenor.filters.filters

import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter

import galnenor.filters.GPUFilterTransformation
import galnenor.filters.SerializedTransformation
import galnenor.filters.TransformationOptionType
import galnenor.filters.contract.BitmapTransformation

/**
 * Raises each channel to the power gamma.
 */
data class GammaTransformation(
    private val gamma: Float = 1.2f
) : GPUFilterTransformation(gpuImageFilter = GPUImageGammaFilter()) {

    // Runs after the superclass constructor, so gpuImageFilter exists; each copy gets its own
    // filter with its values applied here.
    init {
        (gpuImageFilter as GPUImageGammaFilter).apply {
            setGamma(gamma)
        }
    }

    override fun options(): List<TransformationOptionType> {
        return listOf(TransformationOptionType.Gamma)
    }

    override fun getOptionValue(option: TransformationOptionType): Float? {
        return when (option) {
            TransformationOptionType.Gamma -> gamma
            else -> super.getOptionValue(option)
        }
    }

    override fun setOptionValue(option: TransformationOptionType, value: Float): BitmapTransformation {
        return when (option) {
            TransformationOptionType.Gamma -> copy(gamma = value)
            else -> this
        }
    }

    override fun toSerializable(): SerializedTransformation {
        return SerializedTransformation(GammaTransformation::class.java.name, listOf(gamma))
    }
}
