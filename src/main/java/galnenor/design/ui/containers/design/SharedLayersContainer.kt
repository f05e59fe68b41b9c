/*
 * Adds layer operations to any BaseDesignTool that mixes in this interface. Every method except
 * toggleVisibility forwards its arguments to a static LayerUtils helper and passes the container
 * itself as the first argument. toggleVisibility works directly on canvasBoard instead.
 */
package galnenor.design.ui.containers.design

import android.content.Context
import android.view.View
import ir.tapsell.plus.LayerUtils
import galnenor.design.ui.layers.GradientLayer
import galnenor.design.ui.layers.VisibilityLayer
import galnenor.tools.widgets.eraser.EraserView

interface SharedLayersContainer : BaseDesignTool {

    /**
     * The result is nullable, so callers must handle a missing copy; cloneLayers below returns a
     * non-null list, which may be empty.
     */
    fun cloneLayer(
        layerView: View,
        context: Context
    ): View? = LayerUtils.serializeLayerView(
        this,
        layerView,
        context
    )

    fun cloneLayers(
        context: Context
    ): List<View> = LayerUtils.buildSelectedLayerViews(
        this,
        context
    )

    fun toggleLayerLock(
        id: Int,
        isLocked: Boolean
    ) = LayerUtils.setLayerLocked(
        this,
        id,
        isLocked
    )

    fun undoErase() = LayerUtils.undoSelectedErase(this)

    fun undoHatch() = LayerUtils.undoSelectedHatch(this)

    fun resetErase() = LayerUtils.resetSelectedErase(this)

    fun resetHatch() = LayerUtils.resetSelectedHatch(this)

    fun hatch(
        eraserView: EraserView,
        color: Int,
        layerId: Int,
        isErase: Boolean
    ) = LayerUtils.hatchSelectedLayers(
        this,
        eraserView,
        color,
        layerId,
        isErase
    )

    fun removeHatchLayer(id: Int) = LayerUtils.removeHatchFromSelected(this, id)

    /**
     * Ignores a missing id or a view that is not a VisibilityLayer: an id naming a plain View
     * changes nothing. This is the one method here that does not go through LayerUtils; it looks
     * the view up by id on canvasBoard.
     */
    fun toggleVisibility(id: Int, selected: Boolean) {
        canvasBoard.findViewById<View>(id)?.let {
            if (it is VisibilityLayer) it.isLayerVisible = selected
        }
    }

    fun updateLayerOpacity(opacity: Float) =
        LayerUtils.applyOpacityToSelected(this, opacity)

    fun updateLayerGradient(gradient: GradientLayer.Gradient?) =
        LayerUtils.applyGradientToSelected(this, gradient)

    /**
     * Takes an Int flag, unlike the Boolean of toggleVisibility, and leaves the meaning of that
     * value to the helper.
     */
    fun toggleAllVisibility(selected: Int) {
        LayerUtils.toggleAllLayersVisibility(this, selected)
    }

    fun erase(eraserView: EraserView) =
        LayerUtils.eraseSelectedLayers(this, eraserView)

    fun toggleLayerSelection(id: Int, isSelect: Boolean) =
        LayerUtils.setLayerSelected(this, id, isSelect)

    fun updateLayerTextureUri(uri: String?) =
        LayerUtils.applyTextureToSelected(this, uri)

    fun updateLayerTextureSize(size: Int) =
        LayerUtils.applyTextureSizeToSelected(this, size)

}
