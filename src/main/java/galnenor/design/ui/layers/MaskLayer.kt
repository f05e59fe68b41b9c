/*
 * Contract for layers with an optional mask, set by URI with size and alpha, plus an optional
 * colour filter.
 */
package galnenor.design.ui.layers

interface MaskLayer {
    data class Mask(val uri: String, val size:Int, val alpha:Int)
    var mask: Mask?
    val maskSize: Int?
    val layerColorFilter: Int?
    fun setLayerColorFilter(filterColor: Int)
    fun setMaskUri(uri: String)
    fun setMaskAlpha(alpha: Int)
    fun setMaskSize(size: Int)
    fun removeMask()
    fun removeLayerColorFilter()
}
