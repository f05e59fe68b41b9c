package galnenor.filters.filters

import androidx.annotation.Keep

import ir.tapsell.plus.b41
import ir.tapsell.plus.bq
import ir.tapsell.plus.gP0
import ir.tapsell.plus.oe
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter

import galnenor.filters.GPUFilterTransformation

/**
 * The fragment shader adds brightness to each RGB channel and leaves alpha as is; 0 leaves colours
 * unchanged.
 */
@Keep
data class BrightnessTransformation(
        private var brightness: Float
) : GPUFilterTransformation(
        GPUImageBrightnessFilter().apply {
            setBrightness(0.0f)
        }
) {

    // The init block runs after the superclass constructor, so gpuImageFilter already holds the
    // GPUImageBrightnessFilter instance passed above, which the cast relies on.
    init {
        setFilterValues()
    }

    private fun setFilterValues() {
        val brightnessFilter = gpuImageFilter as GPUImageBrightnessFilter
        brightnessFilter.setBrightness(brightness)
    }

    override fun options(): List<b41> {
        return bq.R(b41.Alpha)
    }

    override fun getOptionValue(option: b41): Float? {
        return when (option) {
            // Brightness is stored and read under b41.Alpha, the same key setOptionValue checks.
            b41.Alpha -> brightness
            else      -> super.getOptionValue(option)
        }
    }

    override fun setOptionValue(option: b41, value: Float): oe {
        // copy builds a new instance whose init pushes the new value to its own filter; this
        // instance is unchanged.
        return this.copy(brightness = if (option == b41.Alpha) value else this.brightness)
    }

    override fun toSerializable(): gP0 {
        return gP0(BrightnessTransformation::class.java.name, bq.R(brightness))
    }
}
