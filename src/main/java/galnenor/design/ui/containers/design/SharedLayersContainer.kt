package galnenor.design.ui.containers.design

import android.content.Context
import android.view.View
import ir.tapsell.plus.mr1
import galnenor.design.ui.layers.GradientLayer
import galnenor.design.ui.layers.VisibilityLayer
import galnenor.tools.widgets.eraser.EraserView

/**
 * Each default method forwards to a static helper, passing this container first. An implementing
 * class that overrides one replaces that call entirely.
 */
interface SharedLayersContainer : BaseDesignTool {

    fun cloneLayer(
        layerView: View,
        context: Context
    ): View = mr1.a(
        this,
        layerView,
        context
    )

    fun cloneLayers(
        context: Context
    ): List<View> = mr1.b(
        this,
        context
    )

    fun toggleLayerLock(
        id: Int,
        isLocked: Boolean
    ) = mr1.n(
        this,
        id,
        isLocked
    )

    fun undoErase() = mr1.p(this)

    fun undoHatch() = mr1.q(this)

    fun resetErase() = mr1.k(this)

    fun resetHatch() = mr1.l(this)

    fun hatch(
        eraserView: EraserView,
        color: Int,
        layerId: Int,
        isErase: Boolean
    ) = mr1.g(
        this,
        eraserView,
        color,
        layerId,
        isErase
    )

    fun removeHatchLayer(id: Int) = mr1.j(this, id)

    fun toggleVisibility(id: Int, selected: Boolean) {
        // If no view on canvasBoard has this id, or the view is not a VisibilityLayer, nothing
        // happens and nothing is thrown.
        canvasBoard.findViewById<View>(id)?.let {
            if (it is VisibilityLayer) it.isLayerVisible = selected
        }
    }

    fun updateLayerOpacity(opacity: Float) =
        mr1.s(this, opacity)

    fun updateLayerGradient(gradient: GradientLayer.Gradient?) =
        mr1.r(this, gradient)

    fun toggleAllVisibility(selected: Int) {
        mr1.m(this, selected)
    }

    fun erase(eraserView: EraserView) =
        mr1.e(this, eraserView)

    fun toggleLayerSelection(id: Int, isSelect: Boolean) =
        mr1.o(this, id, isSelect)

    fun updateLayerTextureUri(uri: String?) =
        mr1.u(this, uri)

    fun updateLayerTextureSize(size: Int) =
        mr1.t(this, size)

}
