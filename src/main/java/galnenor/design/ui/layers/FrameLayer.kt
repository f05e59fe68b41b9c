/*
 * Contract for layers that report their frame height and width.
 */
package galnenor.design.ui.layers

interface FrameLayer {
    fun getLayerFrameHeight(): Int
    fun getLayerFrameWidth(): Int
}
