/*
 * Adds sticker and shape editing to a BaseDesignTool: createStickerLayer builds a new layer from a
 * Uri, and each other method forwards one value to a CanvasLayerUtils helper, passing this
 * container first.
 */
package galnenor.design.ui.containers.design

import android.content.Context
import android.net.Uri
import ir.tapsell.plus.CanvasLayerUtils
import galnenor.design.ui.layers.image.StickerLayerView

interface StickersLayersContainer : BaseDesignTool {

    /**
     * Passes a null scale through unchanged, leaving it to the helper to resolve.
     */
    fun createStickerLayer(uri: Uri, scale: Float?, context: Context): StickerLayerView =
        CanvasLayerUtils.addStickerLayer(this, uri, scale, context)

    fun updateStickersHeight(height: Int) =
        CanvasLayerUtils.setSelectedLayerHeight(this, height)

    fun updateShapeThickness(thickness: Int) =
        CanvasLayerUtils.setSelectedThickness(this, thickness)

    fun updateShapeRoundness(roundness: Int) =
        CanvasLayerUtils.setSelectedRoundness(this, roundness)

    fun updateStickersWidth(width: Int) =
        CanvasLayerUtils.setSelectedLayerWidth(this, width)

    fun updateStickerImage(uri: Uri) =
        CanvasLayerUtils.setSelectedStickerImage(this, uri)

}
