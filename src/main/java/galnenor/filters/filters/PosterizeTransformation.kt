/*
 * Wraps a GPUImage posterize filter whose number of colour levels follows colorLevel, which
 * defaults to 10. The constructor argument builds the filter, and init then applies colorLevel to
 * it. setOptionValue never changes the current instance: it returns a copy with its own new
 * filter. Reads of options other than ColorLevel fall through to the superclass.
 */
package galnenor.filters.filters

import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter

import galnenor.filters.GPUFilterTransformation
import galnenor.filters.SerializedTransformation
import galnenor.filters.TransformationOptionType
import galnenor.filters.contract.BitmapTransformation

data class PosterizeTransformation(
    private val colorLevel: Int = 10,
) : GPUFilterTransformation(
    gpuImageFilter = GPUImagePosterizeFilter(
    ).apply {
        /**
         * init below overwrites the colour levels with colorLevel.
         */
        setColorLevels(10)
    }
) {

    // copy() runs the primary constructor again, so every copy builds a new GPUImagePosterizeFilter and reapplies
    // colorLevel here.
    init {
        setFilterValues()
    }

    private fun setFilterValues() {
        val colorLevelFilter = gpuImageFilter as GPUImagePosterizeFilter
        colorLevelFilter.setColorLevels(colorLevel)
    }

    override fun options(): List<TransformationOptionType> {
        return listOf(TransformationOptionType.ColorLevel)
    }

    override fun getOptionValue(option: TransformationOptionType): Float? {
        return when (option) {
            // The stored Int is widened to Float to fit the shared option interface.
            TransformationOptionType.ColorLevel -> colorLevel.toFloat()
            else -> super.getOptionValue(option)
        }
    }

    override fun setOptionValue(option: TransformationOptionType, value: Float): BitmapTransformation {
        val newColorLevel = when (option) {
            // The value is truncated toward zero, so 4.7 becomes 4 levels; other options keep the
            // current level.
            TransformationOptionType.ColorLevel -> value.toInt()
            else -> colorLevel
        }
        return this.copy(colorLevel = newColorLevel)
    }

    override fun toSerializable(): SerializedTransformation {
        // One Int, the colour level, is persisted next to the class name.
        return SerializedTransformation(
            PosterizeTransformation::class.java.name,
            listOf(colorLevel)
        )
    }
}
