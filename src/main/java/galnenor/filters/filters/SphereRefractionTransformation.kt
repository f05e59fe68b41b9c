package galnenor.filters.filters

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSphereRefractionFilter

import galnenor.filters.GPUFilterTransformation
import galnenor.filters.SerializedTransformation

/**
 * Image seen through a glass sphere at the centre.
 */
class SphereRefractionTransformation : GPUFilterTransformation(gpuImageFilter = GPUImageSphereRefractionFilter()) {

    override fun toSerializable(): SerializedTransformation {
        return SerializedTransformation(SphereRefractionTransformation::class.java.name, emptyList())
    }
}
