package galnenor.filters.filters

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSmoothToonFilter

import galnenor.filters.GPUFilterTransformation
import galnenor.filters.SerializedTransformation

/**
 * Cartoon look after a gaussian blur, with the library's defaults.
 */
class SmoothToonFilterTransformation : GPUFilterTransformation(gpuImageFilter = GPUImageSmoothToonFilter()) {

    override fun toSerializable(): SerializedTransformation {
        return SerializedTransformation(SmoothToonFilterTransformation::class.java.name, emptyList())
    }
}
