package galnenor.filters.filters

import jp.co.cyberagent.android.gpuimage.filter.GPUImageVibranceFilter

import galnenor.filters.GPUFilterTransformation
import galnenor.filters.SerializedTransformation

/**
 * Vibrance at the library's default value.
 */
class VibranceTransformation : GPUFilterTransformation(gpuImageFilter = GPUImageVibranceFilter()) {

    override fun toSerializable(): SerializedTransformation {
        return SerializedTransformation(VibranceTransformation::class.java.name, emptyList())
    }
}
