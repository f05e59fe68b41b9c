package galnenor.filters.filters

import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter

import galnenor.filters.GPUFilterTransformation
import galnenor.filters.SerializedTransformation

/**
 * Black vignette centred at (0.5, 0.5), fading from 0.3 to 0.75.
 */
class VignetteFilterTransformation : GPUFilterTransformation(gpuImageFilter = GPUImageVignetteFilter()) {

    override fun toSerializable(): SerializedTransformation {
        return SerializedTransformation(VignetteFilterTransformation::class.java.name, emptyList())
    }
}
