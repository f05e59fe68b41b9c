package galnenor.design.ui.containers.design

import android.content.Context
import android.view.View
import ir.tapsell.plus.m21
import galnenor.design.domain.memento.Memento
import galnenor.design.domain.memento.MementoUiModel
import galnenor.design.ui.layers.SerializedLayer
import galnenor.design.ui.viewmodels.memento.MementoViewModel

/**
 * Each set* method sends its memento list to addTemporaryMemento, and its store* partner sends the
 * result of the same m21 call to storeTemporaryUndoMemento. Keep every pair on the same call so
 * both record the same kind of state.
 */
interface MementoContainer : BaseDesignTool, BackgroundContainer {

    val mementoViewModel: MementoViewModel

    fun requireContext(): Context

    /**
     * isUndo is passed through unchanged, so undo and redo both go through this one method.
     */
    fun applyMemento(
        memento: MementoUiModel,
        isUndo: Boolean,
    ) {
        m21.b(this, memento, isUndo)
    }

    fun viewAdded(view: View)

    fun mementoApplied()

    fun setRemovedLayer(pairs: List<Pair<Int, SerializedLayer>>) {
        m21.u(this, pairs)
    }

    fun setViewsIndexesChangeMemento() {
        // A null result means there is nothing to record, and the view model is not called at all.
        // Every "?: return" below follows the same rule.
        val viewIndexMementos = m21.b0(this) ?: return
        mementoViewModel.addTemporaryMemento(viewIndexMementos)
    }

    /**
     * This reads the same source as setViewsIndexesChangeMemento, so the stored undo entry matches
     * the temporary one.
     */
    fun storeViewsIndexesChangeMemento() {
        val viewIndexMementos = m21.b0(this) ?: return
        mementoViewModel.storeTemporaryUndoMemento(viewIndexMementos)
    }

    fun setVisibilityMemento(id: Int) {
        m21.B(this, id)
    }

    fun setFlipMemento() {
        m21.t(this)
    }

    fun storeBackgroundMaskTemporaryMemento() {
        m21.C(this)
    }

    fun storeBackgroundMemento() {
        // Unlike the temporary variants, this goes straight to addUndo, with the background state
        // built at the moment of the call.
        mementoViewModel.addUndo(boardBackground.backgroundState.buildMemento(boardBackground))
    }

    fun setBackgroundMaskTemporaryMemento() {
        m21.s(this)
    }

    fun storeStickerImageTemporaryMemento() {
        m21.D(this)
    }

    /**
     * The memento is built from the arguments, not read from the layer, so the caller must pass
     * the text that belongs with id.
     */
    fun setTextTemporaryMemento(id: Int, text: String) {
        mementoViewModel.addTemporaryMemento(
            listOf(Memento.TextChanged(id = id, text = text))
        )
    }

    fun setBackgroundTemporaryMemento() {
        // buildMemento runs on every call, so this captures the background as it is at call time.
        mementoViewModel.addTemporaryMemento(listOf(boardBackground.backgroundState.buildMemento(boardBackground)))
    }

    fun storeBackgroundTemporaryMemento() {
        mementoViewModel.storeTemporaryUndoMemento(
            listOf(
                boardBackground.backgroundState.buildMemento(
                    boardBackground
                )
            )
        )
    }

    fun setStylesTemporaryMemento() {
        val textStyleMementos = m21.V(this) ?: return
        mementoViewModel.addTemporaryMemento(textStyleMementos)
    }

    fun storeStylesTemporaryMemento() {
        val textStyleMementos = m21.V(this) ?: return
        mementoViewModel.storeTemporaryUndoMemento(textStyleMementos)
    }

    fun setTextSizeTemporaryMemento() {
        val mv = m21.Y(this) ?: return
        mementoViewModel.addTemporaryMemento(mv)
    }

    fun storeTextSizeTemporaryMemento() {
        val mv = m21.Y(this) ?: return
        mementoViewModel.storeTemporaryUndoMemento(mv)
    }

    fun setTextLineHeightTemporaryMemento() {
        val mv = m21.X(this) ?: return
        mementoViewModel.addTemporaryMemento(mv)
    }

    fun storeTextLineHeightTemporaryMemento() {
        val mv = m21.X(this) ?: return
        mementoViewModel.storeTemporaryUndoMemento(mv)
    }

    fun setTextWidthTemporaryMemento() {
        val mv = m21.a0(this) ?: return
        mementoViewModel.addTemporaryMemento(mv)
    }

    fun storeTextWidthTemporaryMemento() {
        val mv = m21.a0(this) ?: return
        mementoViewModel.storeTemporaryUndoMemento(mv)
    }

    fun setOpacityTemporaryMemento() {
        val mv = m21.P(this) ?: return
        mementoViewModel.addTemporaryMemento(mv)
    }

    fun storeOpacityTemporaryMemento() {
        val mv = m21.P(this) ?: return
        mementoViewModel.storeTemporaryUndoMemento(mv)
    }

    fun setEraseTemporaryMemento() {
        val mv = m21.J(this) ?: return
        mementoViewModel.addTemporaryMemento(mv)
    }

    fun storeEraseTemporaryMemento() {
        val mv = m21.J(this) ?: return
        mementoViewModel.storeTemporaryUndoMemento(mv)
    }

    /**
     * The store counterpart for shadow comes after the stroke pair, and it must use the same S
     * call.
     */
    fun setShadowTemporaryMemento() {
        val mv = m21.S(this) ?: return
        mementoViewModel.addTemporaryMemento(mv)
    }

    fun setStrokeTemporaryMemento() {
        val mv = m21.U(this) ?: return
        mementoViewModel.addTemporaryMemento(mv)
    }

    fun storeStrokeTemporaryMemento() {
        val mv = m21.U(this) ?: return
        mementoViewModel.storeTemporaryUndoMemento(mv)
    }

    fun storeShadowTemporaryMemento() {
        val mv = m21.S(this) ?: return
        mementoViewModel.storeTemporaryUndoMemento(mv)
    }

    fun setBlurTemporaryMemento() {
        val mv = m21.F(this) ?: return
        mementoViewModel.addTemporaryMemento(mv)
    }

    fun storeBlurTemporaryMemento() {
        val mv = m21.F(this) ?: return
        mementoViewModel.storeTemporaryUndoMemento(mv)
    }

    fun setEmbossTemporaryMemento() {
        val mv = m21.I(this) ?: return
        mementoViewModel.addTemporaryMemento(mv)
    }

    fun storeEmbossTemporaryMemento() {
        val mv = m21.I(this) ?: return
        mementoViewModel.storeTemporaryUndoMemento(mv)
    }

    fun setHatchTemporaryMemento() {
        val mv = m21.L(this) ?: return
        mementoViewModel.addTemporaryMemento(mv)
    }

    fun storeHatchTemporaryMemento() {
        val mv = m21.L(this) ?: return
        mementoViewModel.storeTemporaryUndoMemento(mv)
    }

    fun setLiquidGlassMemento() {
        val mv = m21.M(this) ?: return
        mementoViewModel.addTemporaryMemento(mv)
    }

    fun storeTemporaryLiquidGlassMemento() {
        val mv = m21.M(this) ?: return
        mementoViewModel.storeTemporaryUndoMemento(mv)
    }

    fun setEditStickerTemporaryMemento() {
        val mv = m21.H(this) ?: return
        mementoViewModel.addTemporaryMemento(mv)
    }

    fun storeEditStickerTemporaryMemento() {
        val mv = m21.H(this) ?: return
        mementoViewModel.storeTemporaryUndoMemento(mv)
    }

    fun setFontsTemporaryMemento() {
        val mv = m21.K(this) ?: return
        mementoViewModel.addTemporaryMemento(mv)
    }

    fun storeFontsTemporaryMemento() {
        val mv = m21.K(this) ?: return
        mementoViewModel.storeTemporaryUndoMemento(mv)
    }

    /**
     * The store counterpart for position comes after the rotation pair, and it must use the same Q
     * call.
     */
    fun setPositionTemporaryMemento() {
        val mv = m21.Q(this) ?: return
        mementoViewModel.addTemporaryMemento(mv)
    }

    fun setRotationTemporaryMemento() {
        val mv = m21.R(this) ?: return
        mementoViewModel.addTemporaryMemento(mv)
    }

    fun storeRotationTemporaryMemento() {
        val mv = m21.R(this) ?: return
        mementoViewModel.storeTemporaryUndoMemento(mv)
    }

    fun storePositionTemporaryMemento() {
        val mv = m21.Q(this) ?: return
        mementoViewModel.storeTemporaryUndoMemento(mv)
    }

    fun setColorsTemporaryMemento() {
        val mv = m21.G(this) ?: return
        mementoViewModel.addTemporaryMemento(mv)
    }

    fun storeColorsTemporaryMemento() {
        val mv = m21.G(this) ?: return
        mementoViewModel.storeTemporaryUndoMemento(mv)
    }

    fun setShapesTemporaryMemento() {
        val mv = m21.T(this) ?: return
        mementoViewModel.addTemporaryMemento(mv)
    }

    fun storeShapesTemporaryMemento() {
        val mv = m21.T(this) ?: return
        mementoViewModel.storeTemporaryUndoMemento(mv)
    }

    fun setTextsTemporaryMemento() {
        val mv = m21.Z(this) ?: return
        mementoViewModel.addTemporaryMemento(mv)
    }

    fun storeTextTemporaryMemento() {
        val mv = m21.Z(this) ?: return
        mementoViewModel.storeTemporaryUndoMemento(mv)
    }

    fun setTextAlignTemporaryMemento() {
        val mv = m21.W(this) ?: return
        mementoViewModel.addTemporaryMemento(mv)
    }

    fun storeTextAlignTemporaryMemento() {
        val mv = m21.W(this) ?: return
        mementoViewModel.storeTemporaryUndoMemento(mv)
    }
}
