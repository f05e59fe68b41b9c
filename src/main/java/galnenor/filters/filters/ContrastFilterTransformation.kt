package galnenor.filters.filters

import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter

import galnenor.filters.GPUFilterTransformation
import galnenor.filters.SerializedTransformation
import galnenor.filters.TransformationOptionType
import galnenor.filters.contract.BitmapTransformation

/**
 * The shader scales each channel's distance from mid-grey by contrast; 1 leaves colours unchanged.
 */
data class ContrastFilterTransformation(
    private val contrast: Float = 1f
) : GPUFilterTransformation(gpuImageFilter = GPUImageContrastFilter()) {

    // Runs after the superclass constructor, so gpuImageFilter exists; each copy gets its own
    // filter with its values applied here.
    init {
        (gpuImageFilter as GPUImageContrastFilter).apply {
            setContrast(contrast)
        }
    }

    override fun options(): List<TransformationOptionType> {
        return listOf(TransformationOptionType.Contrast)
    }

    override fun getOptionValue(option: TransformationOptionType): Float? {
        return when (option) {
            TransformationOptionType.Contrast -> contrast
            else -> super.getOptionValue(option)
        }
    }

    override fun setOptionValue(option: TransformationOptionType, value: Float): BitmapTransformation {
        return when (option) {
            TransformationOptionType.Contrast -> copy(contrast = value)
            else -> this
        }
    }

    override fun toSerializable(): SerializedTransformation {
        return SerializedTransformation(ContrastFilterTransformation::class.java.name, listOf(contrast))
    }
}
