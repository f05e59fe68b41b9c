/*
 * Wraps a GPUImage pixelation filter whose pixel size follows the pixel property. The filter
 * passed to the superclass starts at 1, and init then applies pixel. copy() reruns the primary
 * constructor, so each instance returned by setOptionValue owns a fresh filter set to its own
 * value. Reads of options other than Pixel go to the superclass.
 */
package galnenor.filters.filters

import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter

import galnenor.filters.GPUFilterTransformation
import galnenor.filters.SerializedTransformation
import galnenor.filters.TransformationOptionType
import galnenor.filters.contract.BitmapTransformation

data class PixelationFilterTransformation(
    private val pixel: Float = 10f
) : GPUFilterTransformation(
    gpuImageFilter = GPUImagePixelationFilter(
    ).apply {
        /**
         * init below overwrites the pixel size with pixel.
         */
        setPixel(1f)
    }
) {

    init {
        setFilterValues()
    }

    private fun setFilterValues() {
        // The constructor always passes a GPUImagePixelationFilter, so this cast holds.
        val pixelFilter = gpuImageFilter as GPUImagePixelationFilter
        pixelFilter.setPixel(pixel)
    }

    override fun options(): List<TransformationOptionType> {
        return listOf(TransformationOptionType.Pixel)
    }

    override fun getOptionValue(option: TransformationOptionType): Float? {
        return when (option) {
            TransformationOptionType.Pixel -> pixel
            else -> super.getOptionValue(option)
        }
    }

    override fun setOptionValue(option: TransformationOptionType, value: Float): BitmapTransformation {
        val newPixelStrength = when (option) {
            // Any option other than Pixel still yields a new copy, with pixel unchanged.
            TransformationOptionType.Pixel -> value
            else -> pixel
        }
        return this.copy(pixel = newPixelStrength)
    }

    override fun toSerializable(): SerializedTransformation {
        // The stored list holds only the pixel value as a Float, so it alone is persisted.
        return SerializedTransformation(
            PixelationFilterTransformation::class.java.name,
            listOf(pixel)
        )
    }
}
