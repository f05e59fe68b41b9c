/*
 * Contract for layers that track whether they are selected and draw a selection border.
 */
package galnenor.design.ui.layers

import android.graphics.Canvas
import ir.tapsell.plus.LayerUtils

/**
 * a layer that can be selected
 */
interface SelectableLayer {

    val isLayerSelected: Boolean

    fun select()

    fun unselect()

    /**
     * By default passes this layer and the canvas to LayerUtils.drawSelectionBorder; implementers
     * may override it.
     */
    fun drawRect(canvas: Canvas) {
        LayerUtils.drawSelectionBorder(this, canvas)
    }
}
