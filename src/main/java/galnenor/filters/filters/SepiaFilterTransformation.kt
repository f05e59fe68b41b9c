package galnenor.filters.filters

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter

import galnenor.filters.GPUFilterTransformation
import galnenor.filters.SerializedTransformation

/**
 * Sepia tone at the library's default intensity.
 */
class SepiaFilterTransformation : GPUFilterTransformation(gpuImageFilter = GPUImageSepiaToneFilter()) {

    override fun toSerializable(): SerializedTransformation {
        return SerializedTransformation(SepiaFilterTransformation::class.java.name, emptyList())
    }
}
