package galnenor.filters.filters

import androidx.annotation.Keep

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter

import galnenor.filters.GPUFilterTransformation
import galnenor.filters.SerializedTransformation
import galnenor.filters.TransformationOptionType
import galnenor.filters.contract.BitmapTransformation

/**
 * The fragment shader adds brightness to each RGB channel and leaves alpha as is; 0 leaves colours
 * unchanged.
 */
@Keep
data class BrightnessTransformation(
        private var brightness: Float
) : GPUFilterTransformation(
        GPUImageBrightnessFilter(
        ).apply {
            setBrightness(0.0f)
        }
) {

    // The init block runs after the superclass constructor, so gpuImageFilter already holds the GPUImageBrightnessFilter
    // instance passed above, which the cast relies on.
    init {
        setFilterValues()
    }

    private fun setFilterValues() {
        val brightnessFilter = gpuImageFilter as GPUImageBrightnessFilter
        brightnessFilter.setBrightness(brightness)
    }

    override fun options(): List<TransformationOptionType> {
        return listOf(TransformationOptionType.Alpha)
    }

    override fun getOptionValue(option: TransformationOptionType): Float? {
        return when (option) {
            // Brightness is stored and read under TransformationOptionType.Alpha, the same key setOptionValue checks.
            TransformationOptionType.Alpha -> brightness
            else      -> super.getOptionValue(option)
        }
    }

    override fun setOptionValue(option: TransformationOptionType, value: Float): BitmapTransformation {
        // copy builds a new instance whose init pushes the new value to its own filter; this
        // instance is unchanged.
        return this.copy(brightness = if (option == TransformationOptionType.Alpha) value else this.brightness)
    }

    override fun toSerializable(): SerializedTransformation {
        return SerializedTransformation(BrightnessTransformation::class.java.name, listOf(brightness))
    }
}
