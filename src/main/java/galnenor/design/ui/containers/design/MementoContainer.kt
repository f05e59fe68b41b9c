/*
 * Default methods that record undo state for the design board, mostly by collecting memento lists
 * from extension helpers and passing them to the MementoViewModel. The helper-backed set and store
 * methods call their helper again on each invocation, so each one captures the state at its own
 * moment. When a helper returns null, the method does nothing, so no empty entry reaches the view
 * model. The background methods build their memento directly from boardBackground's
 * backgroundState, and storeBackgroundMemento bypasses the temporary stage by calling addUndo.
 * Implementers must supply the view model, a Context and the two callbacks.
 */
package galnenor.design.ui.containers.design

import android.content.Context
import android.view.View
import ir.tapsell.plus.addBackgroundMaskMemento
import ir.tapsell.plus.addFlippedViewsUndo
import ir.tapsell.plus.addRemovedViewsUndo
import ir.tapsell.plus.addVisibilityUndo
import ir.tapsell.plus.applyMementoUiModel
import ir.tapsell.plus.getAlignmentMementos
import ir.tapsell.plus.getBlurMementos
import ir.tapsell.plus.getColorMementos
import ir.tapsell.plus.getEmbossMementos
import ir.tapsell.plus.getEraseMementos
import ir.tapsell.plus.getFontMementos
import ir.tapsell.plus.getHatchMementos
import ir.tapsell.plus.getLiquidGlassMementos
import ir.tapsell.plus.getMovableMementos
import ir.tapsell.plus.getOpacityMementos
import ir.tapsell.plus.getResizableMementos
import ir.tapsell.plus.getRotatableMementos
import ir.tapsell.plus.getShadowMementos
import ir.tapsell.plus.getShapeMementos
import ir.tapsell.plus.getStrokeMementos
import ir.tapsell.plus.getTextChangedMementos
import ir.tapsell.plus.getTextLineHeightMementos
import ir.tapsell.plus.getTextSizeMementos
import ir.tapsell.plus.getTextStyleMementos
import ir.tapsell.plus.getTextWidthMementos
import ir.tapsell.plus.getViewIndexMementos
import ir.tapsell.plus.storeBackgroundMaskMemento
import ir.tapsell.plus.storeStickerImageMementos
import galnenor.design.domain.memento.Memento
import galnenor.design.domain.memento.MementoUiModel
import galnenor.design.ui.layers.SerializedLayer
import galnenor.design.ui.viewmodels.memento.MementoViewModel

/**
 * Each set* method sends its memento list to addTemporaryMemento, and its store* partner sends the
 * result of the same helper call to storeTemporaryUndoMemento. Keep every pair on the same call so
 * both record the same kind of state.
 */
interface MementoContainer : BaseDesignTool, BackgroundContainer {

    /**
     * Receives every memento list built by the default methods below; each implementer provides
     * the instance.
     */
    val mementoViewModel: MementoViewModel

    fun requireContext(): Context

    /**
     * Forwards to the applyMementoUiModel helper with this container as receiver, passing isUndo
     * unchanged so that helper decides which direction to restore.
     */
    fun applyMemento(
        memento: MementoUiModel,
        isUndo: Boolean,
    ) {
        applyMementoUiModel(memento, isUndo)
    }

    /**
     * Has no default body, so every implementer must define it, together with mementoApplied.
     */
    fun viewAdded(view: View)

    fun mementoApplied()

    /**
     * Each pair holds an Int with a SerializedLayer; the list goes, with this container, to
     * addRemovedViewsUndo, which builds the entry itself, so nothing passes through
     * addTemporaryMemento here.
     */
    fun setRemovedLayer(pairs: List<Pair<Int, SerializedLayer>>) {
        addRemovedViewsUndo(this, pairs)
    }

    fun setViewsIndexesChangeMemento() {
        // The elvis return turns a null helper result into a no-op; every helper-backed method
        // below uses the same early exit.
        val viewIndexMementos = getViewIndexMementos() ?: return
        mementoViewModel.addTemporaryMemento(viewIndexMementos)
    }

    fun storeViewsIndexesChangeMemento() {
        val viewIndexMementos = getViewIndexMementos() ?: return
        mementoViewModel.storeTemporaryUndoMemento(viewIndexMementos)
    }

    /**
     * Records only the layer with the given id, and this interface has no matching store method
     * for visibility.
     */
    fun setVisibilityMemento(id: Int) {
        addVisibilityUndo(id)
    }

    /**
     * Delegates all of the work to addFlippedViewsUndo, passing this container explicitly rather
     * than as receiver.
     */
    fun setFlipMemento() {
        addFlippedViewsUndo(this)
    }

    /**
     * The background-mask pair does not call the view model here; both halves delegate to helpers,
     * and the matching set method is setBackgroundMaskTemporaryMemento.
     */
    fun storeBackgroundMaskTemporaryMemento() {
        storeBackgroundMaskMemento()
    }

    /**
     * buildMemento receives the same boardBackground that owns the state, and the result goes
     * straight to addUndo as one completed entry with no temporary step.
     */
    fun storeBackgroundMemento() {
        mementoViewModel.addUndo(boardBackground.backgroundState.buildMemento(boardBackground))
    }

    fun setBackgroundMaskTemporaryMemento() {
        addBackgroundMaskMemento()
    }

    /**
     * Only a store-side method exists for sticker images in this interface, and it delegates
     * entirely to storeStickerImageMementos.
     */
    fun storeStickerImageTemporaryMemento() {
        storeStickerImageMementos()
    }

    /**
     * Builds a single TextChanged from the caller's arguments instead of reading layers; for
     * example, id 5 and text "Hi" add a one-element list holding TextChanged(5, "Hi").
     */
    fun setTextTemporaryMemento(id: Int, text: String) {
        mementoViewModel.addTemporaryMemento(
            listOf(Memento.TextChanged(id = id, text = text))
        )
    }

    /**
     * buildMemento always returns a value here, so unlike the helper-backed methods there is no
     * early return.
     */
    fun setBackgroundTemporaryMemento() {
        mementoViewModel.addTemporaryMemento(listOf(boardBackground.backgroundState.buildMemento(boardBackground)))
    }

    /**
     * Builds a fresh memento at call time, so the stored entry reflects the background as it is
     * now rather than as it was when setBackgroundTemporaryMemento ran.
     */
    fun storeBackgroundTemporaryMemento() {
        mementoViewModel.storeTemporaryUndoMemento(
            listOf(
                boardBackground.backgroundState.buildMemento(
                    boardBackground
                )
            )
        )
    }

    /**
     * Text styles are paired with storeStylesTemporaryMemento, and both must read
     * getTextStyleMementos.
     */
    fun setStylesTemporaryMemento() {
        val textStyleMementos = getTextStyleMementos() ?: return
        mementoViewModel.addTemporaryMemento(textStyleMementos)
    }

    fun storeStylesTemporaryMemento() {
        val textStyleMementos = getTextStyleMementos() ?: return
        mementoViewModel.storeTemporaryUndoMemento(textStyleMementos)
    }

    fun setTextSizeTemporaryMemento() {
        val mv = getTextSizeMementos() ?: return
        mementoViewModel.addTemporaryMemento(mv)
    }

    fun storeTextSizeTemporaryMemento() {
        val mv = getTextSizeMementos() ?: return
        mementoViewModel.storeTemporaryUndoMemento(mv)
    }

    fun setTextLineHeightTemporaryMemento() {
        val mv = getTextLineHeightMementos() ?: return
        mementoViewModel.addTemporaryMemento(mv)
    }

    fun storeTextLineHeightTemporaryMemento() {
        val mv = getTextLineHeightMementos() ?: return
        mementoViewModel.storeTemporaryUndoMemento(mv)
    }

    fun setTextWidthTemporaryMemento() {
        val mv = getTextWidthMementos() ?: return
        mementoViewModel.addTemporaryMemento(mv)
    }

    fun storeTextWidthTemporaryMemento() {
        val mv = getTextWidthMementos() ?: return
        mementoViewModel.storeTemporaryUndoMemento(mv)
    }

    fun setOpacityTemporaryMemento() {
        val mv = getOpacityMementos() ?: return
        mementoViewModel.addTemporaryMemento(mv)
    }

    fun storeOpacityTemporaryMemento() {
        val mv = getOpacityMementos() ?: return
        mementoViewModel.storeTemporaryUndoMemento(mv)
    }

    fun setEraseTemporaryMemento() {
        val mv = getEraseMementos() ?: return
        mementoViewModel.addTemporaryMemento(mv)
    }

    fun storeEraseTemporaryMemento() {
        val mv = getEraseMementos() ?: return
        mementoViewModel.storeTemporaryUndoMemento(mv)
    }

    /**
     * The shadow pair is split by the stroke methods; storeShadowTemporaryMemento further down
     * must stay on getShadowMementos.
     */
    fun setShadowTemporaryMemento() {
        val mv = getShadowMementos() ?: return
        mementoViewModel.addTemporaryMemento(mv)
    }

    /**
     * Stroke state is paired with storeStrokeTemporaryMemento, and both use getStrokeMementos.
     */
    fun setStrokeTemporaryMemento() {
        val mv = getStrokeMementos() ?: return
        mementoViewModel.addTemporaryMemento(mv)
    }

    fun storeStrokeTemporaryMemento() {
        val mv = getStrokeMementos() ?: return
        mementoViewModel.storeTemporaryUndoMemento(mv)
    }

    fun storeShadowTemporaryMemento() {
        val mv = getShadowMementos() ?: return
        mementoViewModel.storeTemporaryUndoMemento(mv)
    }

    fun setBlurTemporaryMemento() {
        val mv = getBlurMementos() ?: return
        mementoViewModel.addTemporaryMemento(mv)
    }

    fun storeBlurTemporaryMemento() {
        val mv = getBlurMementos() ?: return
        mementoViewModel.storeTemporaryUndoMemento(mv)
    }

    fun setEmbossTemporaryMemento() {
        val mv = getEmbossMementos() ?: return
        mementoViewModel.addTemporaryMemento(mv)
    }

    fun storeEmbossTemporaryMemento() {
        val mv = getEmbossMementos() ?: return
        mementoViewModel.storeTemporaryUndoMemento(mv)
    }

    fun setHatchTemporaryMemento() {
        val mv = getHatchMementos() ?: return
        mementoViewModel.addTemporaryMemento(mv)
    }

    fun storeHatchTemporaryMemento() {
        val mv = getHatchMementos() ?: return
        mementoViewModel.storeTemporaryUndoMemento(mv)
    }

    /**
     * The naming departs from the set/store Temporary pattern, but the behaviour matches, with
     * storeTemporaryLiquidGlassMemento as the partner.
     */
    fun setLiquidGlassMemento() {
        val mv = getLiquidGlassMementos() ?: return
        mementoViewModel.addTemporaryMemento(mv)
    }

    fun storeTemporaryLiquidGlassMemento() {
        val mv = getLiquidGlassMementos() ?: return
        mementoViewModel.storeTemporaryUndoMemento(mv)
    }

    /**
     * Sticker edits are captured as resizable state, so storeEditStickerTemporaryMemento must also
     * use getResizableMementos.
     */
    fun setEditStickerTemporaryMemento() {
        val mv = getResizableMementos() ?: return
        mementoViewModel.addTemporaryMemento(mv)
    }

    fun storeEditStickerTemporaryMemento() {
        val mv = getResizableMementos() ?: return
        mementoViewModel.storeTemporaryUndoMemento(mv)
    }

    fun setFontsTemporaryMemento() {
        val mv = getFontMementos() ?: return
        mementoViewModel.addTemporaryMemento(mv)
    }

    fun storeFontsTemporaryMemento() {
        val mv = getFontMementos() ?: return
        mementoViewModel.storeTemporaryUndoMemento(mv)
    }

    /**
     * The position pair is split by the rotation methods; storePositionTemporaryMemento further
     * down must stay on getMovableMementos.
     */
    fun setPositionTemporaryMemento() {
        val mv = getMovableMementos() ?: return
        mementoViewModel.addTemporaryMemento(mv)
    }

    /**
     * Rotation is paired with storeRotationTemporaryMemento, and both use getRotatableMementos.
     */
    fun setRotationTemporaryMemento() {
        val mv = getRotatableMementos() ?: return
        mementoViewModel.addTemporaryMemento(mv)
    }

    fun storeRotationTemporaryMemento() {
        val mv = getRotatableMementos() ?: return
        mementoViewModel.storeTemporaryUndoMemento(mv)
    }

    fun storePositionTemporaryMemento() {
        val mv = getMovableMementos() ?: return
        mementoViewModel.storeTemporaryUndoMemento(mv)
    }

    fun setColorsTemporaryMemento() {
        val mv = getColorMementos() ?: return
        mementoViewModel.addTemporaryMemento(mv)
    }

    fun storeColorsTemporaryMemento() {
        val mv = getColorMementos() ?: return
        mementoViewModel.storeTemporaryUndoMemento(mv)
    }

    fun setShapesTemporaryMemento() {
        val mv = getShapeMementos() ?: return
        mementoViewModel.addTemporaryMemento(mv)
    }

    fun storeShapesTemporaryMemento() {
        val mv = getShapeMementos() ?: return
        mementoViewModel.storeTemporaryUndoMemento(mv)
    }

    /**
     * Unlike setTextTemporaryMemento, this reads the layers through getTextChangedMementos, and
     * storeTextTemporaryMemento uses the same helper.
     */
    fun setTextsTemporaryMemento() {
        val mv = getTextChangedMementos() ?: return
        mementoViewModel.addTemporaryMemento(mv)
    }

    fun storeTextTemporaryMemento() {
        val mv = getTextChangedMementos() ?: return
        mementoViewModel.storeTemporaryUndoMemento(mv)
    }

    /**
     * Alignment is paired with storeTextAlignTemporaryMemento, and both read getAlignmentMementos.
     */
    fun setTextAlignTemporaryMemento() {
        val mv = getAlignmentMementos() ?: return
        mementoViewModel.addTemporaryMemento(mv)
    }

    fun storeTextAlignTemporaryMemento() {
        val mv = getAlignmentMementos() ?: return
        mementoViewModel.storeTemporaryUndoMemento(mv)
    }
}
