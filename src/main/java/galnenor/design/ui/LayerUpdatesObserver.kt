/*
 * Turns each layer update emitted by the main design view model into calls on the DesignActivity
 * that owns the canvas. start hands every update to handleLayerUpdate, which first pops the
 * current fragment when the update asks for it. It then branches on the LayerUpdateModel variant
 * to change layers, the background, grid lines, erasing or hatching, or to open a sticker screen.
 * Several branches store a memento before they change anything. Text settings from TextSize and
 * Font updates are kept on the activity and reused when a later Quote creates a text layer.
 */
package galnenor.design.ui

import android.view.View

import androidx.core.view.children

import ir.tapsell.plus.DesignHelpers

import kotlin.collections.listOf
import kotlin.sequences.mapIndexedNotNull

import galnenor.base.ui.observe
import galnenor.base.ui.util.visibleIf
import galnenor.design.R
import galnenor.design.ui.containers.design.firstLayerOrNull
import galnenor.design.ui.layers.LayerUpdateModel
import galnenor.design.ui.layers.LiquidGlassLayer
import galnenor.design.ui.layers.SerializableLayer
import galnenor.design.ui.layers.ShapeLayer

/**
 * Holds only the activity; all canvas and view model state it touches belongs to that activity.
 */
class LayerUpdatesObserver(private val activity: DesignActivity) {
    /**
     * Suspending; each update emitted by layerUpdates is passed to handleLayerUpdate together with
     * this observer's activity.
     */
    suspend fun start() {
        activity.mainDesignViewModel.layerUpdates.observe { layerUpdate ->
            handleLayerUpdate(activity, layerUpdate)
        }
    }

    /**
     * Because handleLayerUpdate lives in the companion object, it needs no observer instance and
     * reads all of its state from the activity argument.
     */
    companion object {
        // Pairs each canvas child that is a serializable layer with its index
        private val findLayerIndexedMapper: (Int, View) -> Pair<Int, SerializableLayer>? = { index, view ->
            if (view is SerializableLayer) index to view else null
        }

        fun handleLayerUpdate(activity: DesignActivity, layerUpdate: LayerUpdateModel) {
            // Inside with(activity), unqualified calls and properties such as textSize or
            // canvasBoard resolve to the activity.
            with(activity) {
                // Runs for every variant and before the update is applied, so the fragment is gone
                // even when a branch later returns early, as Quote does.
                if (layerUpdate.shouldDismissFragment) {
                    popFragment()
                }
                when (layerUpdate) {
                    is LayerUpdateModel.Background -> {
                        // The current background is stored as a memento before photoChosen
                        // replaces it with the new uri.
                        storeBackgroundMemento()
                        designBackgroundViewModel.photoChosen(layerUpdate.uri.toString())
                    }

                    is LayerUpdateModel.Sticker -> {
                        // A replace only swaps the image of an existing sticker; no layer is added
                        // and the zoom is left alone.
                        if (layerUpdate.isReplace) {
                            updateStickerImage(layerUpdate.uri)
                        } else {
                            // Other layers are released and the view is zoomed out before the new
                            // sticker is created and added.
                            releaseAllLayers()
                            zoomView.zoomOut()
                            createStickerLayer(
                                layerUpdate.uri,
                                layerUpdate.placement?.width?.toFloat(),
                                this
                            ).run {
                                // Without a placement, the layer keeps whatever position
                                // createStickerLayer gave it, and a null width was passed to it as
                                // well.
                                layerUpdate.placement?.let { placement ->
                                    layerX = placement.xOffset.toFloat()
                                    layerY = placement.yOffset.toFloat()
                                }
                                addStickerLayer(this)
                            }
                        }
                    }

                    is LayerUpdateModel.Text -> {
                        updateLayersText(layerUpdate.text)
                    }

                    is LayerUpdateModel.TextSize -> {
                        updateLayerTextSize(layerUpdate.size)
                        // Stored on the activity so that the next Quote layer is created with this
                        // size.
                        textSize = layerUpdate.size
                    }

                    is LayerUpdateModel.Font -> {
                        // A null typeface leaves the current font unchanged and shows the
                        // font_not_supported error instead.
                        layerUpdate.typeface?.let {
                            updateLayerTextFont(it)
                            textTypeface = it
                        } ?: showError(DesignErrorMessage(R.string.font_not_supported))
                    }

                    is LayerUpdateModel.Color -> {
                        updateLayerColor(layerUpdate.color)
                    }

                    is LayerUpdateModel.TextStyle -> {
                        updateLayerStyles(layerUpdate.styles)
                    }

                    is LayerUpdateModel.ViewMove -> {
                        updateLayerPosition(layerUpdate.horizontal, layerUpdate.vertical)
                    }

                    is LayerUpdateModel.ViewStick -> {
                        // measuredWidth and measuredHeight are 0 until the canvas has been
                        // measured at least once.
                        updateLayerPosition(
                            layerUpdate.type,
                            canvasBoard.measuredWidth,
                            canvasBoard.measuredHeight
                        )
                    }

                    is LayerUpdateModel.ViewRotate -> {
                        updateLayerRotation(
                            layerUpdate.rotation,
                            layerUpdate.horizontal,
                            layerUpdate.vertical
                        )
                    }

                    is LayerUpdateModel.ViewStroke -> {
                        updateLayerStroke(layerUpdate.color, layerUpdate.width)
                    }

                    is LayerUpdateModel.ViewShadowed -> {
                        updateLayerShadow(
                            layerUpdate.color,
                            layerUpdate.radius,
                            layerUpdate.x,
                            layerUpdate.y
                        )
                    }

                    is LayerUpdateModel.BackgroundColor -> {
                        setBackgroundColor(layerUpdate.color)
                    }

                    is LayerUpdateModel.Quote -> {
                        // If the layer limit check fails, handleLayerUpdate returns at once;
                        // nothing is released and no text layer is added.
                        if (!checkLayersLimits()) return
                        releaseAllLayers()
                        // The new text layer takes the activity's current textColor, textSize and
                        // textTypeface, which earlier TextSize and Font updates may have set.
                        addTextLayer(
                            createTextLayer(
                                layerUpdate.text,
                                textColor,
                                textSize,
                                textTypeface,
                                this
                            )
                        )
                    }

                    is LayerUpdateModel.Alignment -> {
                        updateAlignment(layerUpdate.alignment)
                    }

                    is LayerUpdateModel.LineHeight -> {
                        updateLayerTextLineHeight(layerUpdate.size)
                    }

                    is LayerUpdateModel.GridLines -> {
                        gridLineView.setGridLines(layerUpdate.horizontal, layerUpdate.vertical)
                        // A null color keeps the line color that was set before.
                        layerUpdate.color?.let {
                            gridLineView.setLineColor(it)
                        }
                        gridLineView.toggleMagnet(layerUpdate.isMagnet)
                        gridLineView.visibleIf(layerUpdate.isVisible)
                        // updateGridLines runs only when shouldReset is true; otherwise only the
                        // counts, magnet and visibility set above change.
                        if (layerUpdate.shouldReset)
                            gridLineView.updateGridLines(
                                layerUpdate.horizontal,
                                layerUpdate.vertical
                            )
                    }

                    is LayerUpdateModel.TextFrame -> {
                        updateLayerTextFrame(layerUpdate.width)
                    }

                    is LayerUpdateModel.Emboss -> {
                        updateLayerEmboss(layerUpdate.emboss)
                    }

                    is LayerUpdateModel.BlurChanged -> {
                        updateLayerBlur(layerUpdate.blur)
                    }

                    is LayerUpdateModel.ViewGradient -> {
                        updateLayerGradient(layerUpdate.gradient)
                    }

                    is LayerUpdateModel.Texture -> {
                        updateLayerTextureUri(layerUpdate.uri?.toString())
                    }

                    is LayerUpdateModel.TextureSize -> {
                        updateLayerTextureSize(layerUpdate.size)
                    }

                    is LayerUpdateModel.Opacity -> {
                        updateLayerOpacity(layerUpdate.opacity)
                    }

                    // Erase, ResetErase and UndoErase are objects, so they are matched by equality
                    // rather than by type.
                    LayerUpdateModel.Erase -> {
                        erase(eraserView)
                    }

                    LayerUpdateModel.ResetErase -> {
                        resetErase()
                    }

                    LayerUpdateModel.UndoErase -> {
                        undoErase()
                    }

                    is LayerUpdateModel.BackgroundMask -> {
                        setMask(layerUpdate.mask)
                    }

                    is LayerUpdateModel.BackgroundMaskOptions -> {
                        setMaskOptions(layerUpdate.size, layerUpdate.alpha)
                    }

                    is LayerUpdateModel.BackgroundColorFilter -> {
                        // A null color calls resetColorFilter rather than setting a filter.
                        layerUpdate.color?.let {
                            designBackgroundViewModel.setColorFilter(it)
                        } ?: designBackgroundViewModel.resetColorFilter()
                    }

                    is LayerUpdateModel.BackgroundFilter -> {
                        layerUpdate.filter?.let {
                            designBackgroundViewModel.filterChosen(it)
                        } ?: designBackgroundViewModel.resetFilter()
                    }

                    is LayerUpdateModel.Shape -> {
                        // modify restyles an existing shape; otherwise layers are released, the
                        // view zooms out and a new shape layer is added.
                        if (layerUpdate.modify) {
                            updateShapeStyle(layerUpdate.shape, layerUpdate.drawType)
                        } else {
                            releaseAllLayers()
                            zoomView.zoomOut()
                            addShapeLayer(
                                createShapeLayer(
                                    layerUpdate.shape,
                                    layerUpdate.drawType,
                                    this
                                )
                            )
                        }
                    }

                    is LayerUpdateModel.Height -> {
                        updateStickersHeight(layerUpdate.height)
                    }

                    is LayerUpdateModel.ShapeRoundness -> {
                        updateShapeRoundness(layerUpdate.roundness)
                    }

                    is LayerUpdateModel.ShapeThickness -> {
                        updateShapeThickness(layerUpdate.thickness)
                    }

                    is LayerUpdateModel.Width -> {
                        updateStickersWidth(layerUpdate.width)
                    }

                    is LayerUpdateModel.ChangeSticker ->
                        when (layerUpdate.type) {
                            // Each sticker source is opened with true; the Shape case instead
                            // passes the first ShapeLayer on the canvas, or null if there is none.
                            LayerUpdateModel.ChangeSticker.StickerType.PhoneGallery -> {
                                navigateToPhoneStickers(true)
                            }

                            LayerUpdateModel.ChangeSticker.StickerType.Vitrine -> {
                                navigateToVitrineStickers(true)
                            }

                            LayerUpdateModel.ChangeSticker.StickerType.Online -> {
                                navigateToOnlineStickersScreen(true)
                            }

                            LayerUpdateModel.ChangeSticker.StickerType.Shape -> {
                                navigateToShapesScreen(firstLayerOrNull<ShapeLayer>())
                            }
                        }

                    is LayerUpdateModel.Hatch -> {
                        hatch(
                            eraserView,
                            layerUpdate.color,
                            layerUpdate.layer,
                            layerUpdate.isErase
                        )
                    }

                    LayerUpdateModel.ResetHatch -> {
                        resetHatch()
                    }

                    LayerUpdateModel.UndoHatch -> {
                        undoHatch()
                    }

                    is LayerUpdateModel.RemoveHatchLayer -> {
                        removeHatchLayer(layerUpdate.id)
                    }

                    is LayerUpdateModel.LayerLock -> {
                        // Notification follows the lock change so that listeners see the new
                        // state.
                        toggleLayerLock(layerUpdate.id, layerUpdate.locked)
                        lockLayersUpdated()
                    }

                    is LayerUpdateModel.LayerRemove -> {
                        // Indexes come from the full child list before non-layers are dropped. For
                        // children [plain view, layer A, layer B], B is paired with index 2, not
                        // 1.
                        canvasBoard.children.mapIndexedNotNull(findLayerIndexedMapper)
                            .firstOrNull {
                                val layer = it.second
                                // Only layers that are also Views have an id to compare; if
                                // nothing matches, the update does nothing.
                                layer is View && layer.id == layerUpdate.id
                            }?.let { pair ->
                                val index = pair.first
                                val layer = pair.second
                                if (layer is View) {
                                    // The layer is serialized with its index before it is removed,
                                    // so the stored record keeps its old position on the canvas.
                                    setRemovedLayer(listOf(layer.id to layer.serialize(index)))
                                    canvasBoard.removeView(layer)
                                }
                            }
                    }

                    is LayerUpdateModel.LayerSelect -> {
                        toggleLayerSelection(layerUpdate.id, layerUpdate.isSelected)
                        lockLayersUpdated()
                    }

                    is LayerUpdateModel.VisibilityChange -> {
                        // The visibility memento for this id is stored before the visibility
                        // changes.
                        setVisibilityMemento(layerUpdate.id)
                        toggleVisibility(layerUpdate.id, layerUpdate.visible)
                    }

                    is LayerUpdateModel.LayerMove -> {
                        // If no view has this id, nothing happens and no memento is stored.
                        canvasBoard.findViewById<View>(layerUpdate.id)
                            ?.let { layer ->
                                setViewsIndexesChangeMemento()
                                // The layer is replaced by a clone that is inserted at the new
                                // position, bracketed by the set and store memento calls.
                                val clone = cloneLayer(layer, activity)
                                canvasBoard.removeView(layer)
                                clone?.let {
                                    // childCount is read after the removal, so to counts down from
                                    // the top. With 5 remaining children, to = 0 gives index 5,
                                    // the end of the list, and to = 1 gives index 4, just below
                                    // the top child.
                                    canvasBoard.addView(
                                        it,
                                        canvasBoard.childCount - layerUpdate.to
                                    )
                                    // The activity is attached as the clone's touch listener so it
                                    // reacts to touches like the view it replaced.
                                    it.setOnTouchListener(activity)
                                    storeViewsIndexesChangeMemento()
                                }
                            }
                    }

                    is LayerUpdateModel.VisibilityAllChange -> {
                        // Uses layersUpdated, whereas the lock and single-selection branches call
                        // lockLayersUpdated.
                        toggleAllVisibility(layerUpdate.id)
                        layersUpdated()
                    }

                    LayerUpdateModel.LayerSelectAll -> {
                        selectAllLayers()
                        layersUpdated()
                    }

                    is LayerUpdateModel.LayerForceSelect -> {
                        // Other layers are released first, so this id ends up as the one it
                        // selects.
                        releaseAllLayers()
                        toggleLayerSelection(layerUpdate.id, true)
                        lockLayersUpdated()
                    }

                    is LayerUpdateModel.BackgroundFrame -> Unit
                    is LayerUpdateModel.ProjectLoaded -> {
                        // The loaded project is passed on to observeProjectUpdates.
                        observeProjectUpdates(layerUpdate.project)
                    }

                    is LayerUpdateModel.LiquidGlass -> {
                        // The memento is stored before any selected layer's liquidGlass changes.
                        setLiquidGlassMemento()
                        // Filled by DesignHelpers with canvas children for the selected ids;
                        // entries may be of any type, and filterIsInstance below keeps only
                        // LiquidGlassLayer ones.
                        val layers = ArrayList<Any?>()
                        for (id in selectedLayers) {
                            DesignHelpers.addCanvasChildById(this, id, layers)
                        }
                        // A null liquidGlass gives each layer its own default LiquidGlass, because
                        // the elvis runs once per layer inside the loop.
                        layers.filterIsInstance<LiquidGlassLayer>().forEach { layer ->
                            layer.liquidGlass = layerUpdate.liquidGlass ?: LiquidGlassLayer.LiquidGlass()
                        }
                    }

                    // Justify is an object and carries no data; updateJustification acts on the
                    // activity's current state.
                    LayerUpdateModel.Justify -> {
                        updateJustification()
                    }
                }
            }
        }
    }
}
