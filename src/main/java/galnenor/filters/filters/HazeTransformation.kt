package galnenor.filters.filters

import jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter

import galnenor.filters.GPUFilterTransformation
import galnenor.filters.SerializedTransformation
import galnenor.filters.TransformationOptionType
import galnenor.filters.contract.BitmapTransformation

/**
 * Adds or removes a white haze that grows with distance and slope toward the top.
 */
data class HazeTransformation(
    private val distance: Float = 0.2f,
    private val slope: Float = 0f
) : GPUFilterTransformation(gpuImageFilter = GPUImageHazeFilter()) {

    // Runs after the superclass constructor, so gpuImageFilter exists; each copy gets its own
    // filter with its values applied here.
    init {
        (gpuImageFilter as GPUImageHazeFilter).apply {
            setDistance(distance)
            setSlope(slope)
        }
    }

    override fun options(): List<TransformationOptionType> {
        return listOf(TransformationOptionType.Distance, TransformationOptionType.Slope)
    }

    override fun getOptionValue(option: TransformationOptionType): Float? {
        return when (option) {
            TransformationOptionType.Distance -> distance
            TransformationOptionType.Slope -> slope
            else -> super.getOptionValue(option)
        }
    }

    override fun setOptionValue(option: TransformationOptionType, value: Float): BitmapTransformation {
        return when (option) {
            TransformationOptionType.Distance -> copy(distance = value)
            TransformationOptionType.Slope -> copy(slope = value)
            else -> this
        }
    }

    override fun toSerializable(): SerializedTransformation {
        return SerializedTransformation(HazeTransformation::class.java.name, listOf(distance, slope))
    }
}
