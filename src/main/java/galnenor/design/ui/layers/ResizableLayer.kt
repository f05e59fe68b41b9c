/*
 * Contract for layers whose width and height are set separately.
 */
package galnenor.design.ui.layers

interface ResizableLayer {
    fun setLayerWidth(width: Int)
    fun setLayerHeight(height: Int)
}
