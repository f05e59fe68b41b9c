package galnenor.design.ui.containers.design

import android.content.Context
import android.net.Uri
import ir.tapsell.plus.f12
import galnenor.design.ui.layers.image.StickerLayerView

/**
 * Every method forwards to a static helper with this container passed first. The interface itself
 * holds no state.
 */
interface StickersLayersContainer : BaseDesignTool {

    fun createStickerLayer(uri: Uri, scale: Float?, context: Context): StickerLayerView =
        f12.a(this, uri, scale, context)

    fun updateStickersHeight(height: Int) =
        f12.y(this, height)

    fun updateShapeThickness(thickness: Int) =
        f12.w(this, thickness)

    fun updateShapeRoundness(roundness: Int) =
        f12.v(this, roundness)

    fun updateStickersWidth(width: Int) =
        f12.z(this, width)

    fun updateStickerImage(uri: Uri) =
        f12.x(this, uri)

}
