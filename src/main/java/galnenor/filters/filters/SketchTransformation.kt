package galnenor.filters.filters

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter

import galnenor.filters.GPUFilterTransformation
import galnenor.filters.SerializedTransformation

/**
 * Pencil-sketch edges.
 */
class SketchTransformation : GPUFilterTransformation(gpuImageFilter = GPUImageSketchFilter()) {

    override fun toSerializable(): SerializedTransformation {
        return SerializedTransformation(SketchTransformation::class.java.name, emptyList())
    }
}
