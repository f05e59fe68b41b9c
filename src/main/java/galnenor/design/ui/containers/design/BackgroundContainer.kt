/*
 * Defines what a design board's background layer can do: implementers provide the background view
 * and the ways to load an image, a color or a canvas frame. The defaults read the layer's size,
 * pass background state to a shared helper and forward mask settings to the view.
 */
package galnenor.design.ui.containers.design

import ir.tapsell.plus.PathShapes
import galnenor.design.ui.CanvasBoardSize
import galnenor.design.ui.layers.MaskLayer
import galnenor.design.ui.layers.image.BackgroundLayerView
import galnenor.design.ui.viewmodels.background.BackgroundState
import galnenor.filters.contract.BitmapFilter

interface BackgroundContainer : BaseDesignTool {
    val boardBackground: BackgroundLayerView
    /**
     * Both sizes are read from the view, so they are zero until it has been laid out.
     */
    val backgroundHeight: Int
        get() = boardBackground.height

    val backgroundWidth: Int
        get() = boardBackground.width

    fun setBackground(backgroundState: BackgroundState, canvas: CanvasBoardSize?) {
        PathShapes.applyBoardBackground(this, backgroundState, canvas)
    }

    fun setBackgroundUri(path: String, filter: BitmapFilter?, colorFilter: Int?)

    fun backgroundIsSet()

    fun setCanvasFrame(size: CanvasBoardSize)

    fun setBackgroundColor(color: Int)

    fun resetBackground()

    /**
     * A null mask removes the current mask rather than assigning null to it.
     */
    fun setMask(selectedMask: MaskLayer.Mask?) {
        if (selectedMask == null) boardBackground.removeMask()
        else boardBackground.mask = selectedMask
    }

    fun setMaskOptions(maskSize: Int, maskAlpha: Int) {
        boardBackground.apply {
            setMaskSize(maskSize)
            setMaskAlpha(maskAlpha)
        }
    }

}
