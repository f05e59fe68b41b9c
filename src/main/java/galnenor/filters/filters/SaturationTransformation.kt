package galnenor.filters.filters

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter

import galnenor.filters.GPUFilterTransformation
import galnenor.filters.SerializedTransformation
import galnenor.filters.TransformationOptionType
import galnenor.filters.contract.BitmapTransformation

/**
 * 0 gives grey, 1 leaves colours unchanged.
 */
data class SaturationTransformation(
    private val saturation: Float = 1f
) : GPUFilterTransformation(gpuImageFilter = GPUImageSaturationFilter()) {

    // Runs after the superclass constructor, so gpuImageFilter exists; each copy gets its own
    // filter with its values applied here.
    init {
        (gpuImageFilter as GPUImageSaturationFilter).apply {
            setSaturation(saturation)
        }
    }

    override fun options(): List<TransformationOptionType> {
        return listOf(TransformationOptionType.Saturation)
    }

    override fun getOptionValue(option: TransformationOptionType): Float? {
        return when (option) {
            TransformationOptionType.Saturation -> saturation
            else -> super.getOptionValue(option)
        }
    }

    override fun setOptionValue(option: TransformationOptionType, value: Float): BitmapTransformation {
        return when (option) {
            TransformationOptionType.Saturation -> copy(saturation = value)
            else -> this
        }
    }

    override fun toSerializable(): SerializedTransformation {
        return SerializedTransformation(SaturationTransformation::class.java.name, listOf(saturation))
    }
}
