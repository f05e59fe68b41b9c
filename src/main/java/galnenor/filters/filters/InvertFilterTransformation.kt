package galnenor.filters.filters

import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter

import galnenor.filters.GPUFilterTransformation
import galnenor.filters.SerializedTransformation

/**
 * Inverts every colour channel.
 */
class InvertFilterTransformation : GPUFilterTransformation(gpuImageFilter = GPUImageColorInvertFilter()) {

    override fun toSerializable(): SerializedTransformation {
        return SerializedTransformation(InvertFilterTransformation::class.java.name, emptyList())
    }
}
