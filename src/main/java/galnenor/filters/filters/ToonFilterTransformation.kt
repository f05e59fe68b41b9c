/*
 * Wraps a GPUImage toon filter driven by two values: an edge threshold, default 0.2, and
 * quantization levels, default 10. init pushes both into the filter that the constructor creates.
 * Both values are exposed as options. An update returns a copy with a new filter, not a change to
 * this instance.
 */
package galnenor.filters.filters

import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter

import galnenor.filters.GPUFilterTransformation
import galnenor.filters.SerializedTransformation
import galnenor.filters.TransformationOptionType
import galnenor.filters.contract.BitmapTransformation

data class ToonFilterTransformation(
    private val threshold: Float = 0.2f,
    private val quantizationLevels: Float = 10f
) : GPUFilterTransformation(gpuImageFilter = GPUImageToonFilter()) {

    /**
     * copy() goes through the primary constructor, so each copy gets a new GPUImageToonFilter with both values
     * applied here.
     */
    init {
        setFilterValues()
    }

    private fun setFilterValues() {
        // The superclass holds the filter under its general type, so it is cast here to reach the
        // toon-specific setters.
        val filter = gpuImageFilter as GPUImageToonFilter
        filter.apply {
            setThreshold(this@ToonFilterTransformation.threshold)
        }
        gpuImageFilter.apply {
            setQuantizationLevels(this@ToonFilterTransformation.quantizationLevels)
        }
    }

    override fun options(): List<TransformationOptionType> {
        // Threshold is listed first, then quantization levels, the same order toSerializable uses.
        return listOf(TransformationOptionType.ToonThreshold, TransformationOptionType.ToonQuantizationLevels)
    }

    override fun getOptionValue(option: TransformationOptionType): Float? {
        return when (option) {
            TransformationOptionType.ToonThreshold -> threshold
            TransformationOptionType.ToonQuantizationLevels -> quantizationLevels
            else -> super.getOptionValue(option)
        }
    }

    override fun setOptionValue(option: TransformationOptionType, value: Float): BitmapTransformation {
        // Each when changes only its own field: setting ToonThreshold to 0.5 on the defaults gives
        // threshold 0.5 and quantizationLevels 10, and any other option gives a copy with both
        // unchanged.
        val newThresholdValue = when (option) {
            TransformationOptionType.ToonThreshold -> value
            else -> threshold
        }
        val newQuantizationLevelsValue = when (option) {
            TransformationOptionType.ToonQuantizationLevels -> value
            else -> quantizationLevels
        }
        return this.copy(threshold = newThresholdValue, quantizationLevels = newQuantizationLevelsValue)
    }

    override fun toSerializable(): SerializedTransformation {
        // Both floats are stored in a fixed order, threshold first, so whatever reads this list
        // must keep that order.
        return SerializedTransformation(
            ToonFilterTransformation::class.java.name,
            listOf(threshold, quantizationLevels)
        )
    }
}
