/*
 * Backs a layers list: loadLayers turns editor views into LayerItemUiModel entries held in State,
 * and the other handlers change that list and send a matching LayerUpdateModel through
 * publishLayerUpdateUseCase on the IO dispatcher. A reorder takes two calls: layerMoveStarted
 * records the dragged layer and its latest target during a drag, and layerMoveFinished applies the
 * move locally and publishes it once. Toggle handlers launch their publish inside the setState
 * reducer, so the event carries the toggled value. State starts with a null list, which the
 * handlers that edit the list leave as null.
 */
package galnenor.design.ui.screens.other.layers

import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import galnenor.base.ui.common.viewmodel.GalnenorStateViewModel
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase
import galnenor.design.domain.usecase.SetScreenCloseRequestedUseCase
import galnenor.design.ui.layers.LayerUpdateModel
import galnenor.design.ui.layers.image.StickerLayerView
import galnenor.design.ui.layers.shape.ShapeLayerView
import galnenor.design.ui.layers.text.TextLayerView

class LayersViewModel(
    private val publishLayerUpdateUseCase: PublishLayerUpdateUseCase,
    private val closeRequestedUseCase: SetScreenCloseRequestedUseCase
) : GalnenorStateViewModel<LayersViewModel.State>(State(null)) {

    // Variables
    private var latestMovingLayer: LayerItemUiModel? = null
    /**
     * Overwritten on every layerMoveStarted, so only the last target of a drag is used.
     */
    private var latestMovingPosition = 0

    // Methods
    fun itemClicked(item: LayerItemUiModel) {
        // Both calls run in order in one coroutine, so the forced selection is sent before the
        // close request.
        viewModelScope.launch(Dispatchers.IO) {
            publishLayerUpdateUseCase.execute(LayerUpdateModel.LayerForceSelect(item.id))
            closeRequestedUseCase.execute()
        }
    }

    fun layerMoveFinished() {
        latestMovingLayer?.let { movingLayer ->
            setState {
                // Works on a copy found by id. For [A,B,C] with A moved to 2, removing gives [B,C]
                // and adding at 2 gives [B,C,A]. If the id is gone, the list stays the same.
                copy(layers = layers?.toMutableList()?.apply {
                    find { it.id == movingLayer.id }?.let {
                        remove(it)
                        add(latestMovingPosition, it)
                    }
                })
            }

            // Cleared so the next drag captures a new layer. The position is copied to a local
            // first, so the coroutine sends the value it had at finish.
            latestMovingLayer = null
            val newPosition = latestMovingPosition
            viewModelScope.launch(Dispatchers.IO) {
                publishLayerUpdateUseCase.execute(
                    LayerUpdateModel.LayerMove(
                        movingLayer.id, newPosition
                    )
                )
            }
        }
    }

    fun layerMoveStarted(index: Int, toPosition: Int) {
        // Only the first call of a drag picks the layer, by index in the current list. For calls
        // (0,1) then (1,2), the layer at index 0 moves to position 2.
        if (latestMovingLayer == null) latestMovingLayer = currentState.layers?.getOrNull(index)
        latestMovingPosition = toPosition
    }

    fun loadLayers(layers: List<View>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Reversed so the last view in the input list becomes the first item. Views of other
            // types are dropped by mapNotNull.
            val mapped = layers.reversed().mapNotNull {
                // For a sticker, the image is set only when its drawable is a BitmapDrawable and
                // is null otherwise.
                when (it) {
                    is TextLayerView -> LayerItemUiModel.TextLayerUiModel(
                        id = it.id,
                        isLocked = it.isLocked,
                        isSelected = it.isLayerSelected,
                        isVisible = it.isVisible,
                        text = it.textString
                    )

                    is ShapeLayerView -> LayerItemUiModel.ShapeLayerUiModel(
                        id = it.id,
                        isLocked = it.isLocked,
                        isSelected = it.isLayerSelected,
                        isVisible = it.isVisible,
                        type = it.layerShape,
                        drawType = it.shapeDrawType,
                        color = it.color
                    )

                    is StickerLayerView -> LayerItemUiModel.ImageLayerUiModel(
                        id = it.id,
                        isLocked = it.isLocked,
                        isSelected = it.isLayerSelected,
                        isVisible = it.isVisible,
                        image = (it.drawable as? BitmapDrawable)?.bitmap
                    )

                    else -> null
                }
            }
            // Replaces the whole list, which drops any earlier local edits.
            setState {
                copy(layers = mapped)
            }
        }
    }

    fun onEyeClicked(layer: LayerItemUiModel) {
        setState {
            copy(layers = layers?.map {
                if (it.id == layer.id) {
                    // The publish reads newLayer, so it sends the visibility after the toggle.
                    it.toggleVisibility().also { newLayer ->
                        viewModelScope.launch(Dispatchers.IO) {
                            publishLayerUpdateUseCase.execute(
                                LayerUpdateModel.VisibilityChange(newLayer.id, newLayer.isVisible)
                            )
                        }
                    }
                } else it
            })
        }
    }

    fun onEyeLongClicked(layer: LayerItemUiModel) {
        viewModelScope.launch(Dispatchers.IO) {
            // Only publishes. The local list is not changed here.
            publishLayerUpdateUseCase.execute(LayerUpdateModel.VisibilityAllChange(layer.id))
        }
    }

    fun onLayerRemoved(layer: LayerItemUiModel) {
        setState {
            // Drops every entry with this id. The removal is published at the same time the new
            // state is built.
            val remaining = layers?.filter { it.id != layer.id }
            viewModelScope.launch(Dispatchers.IO) {
                publishLayerUpdateUseCase.execute(LayerUpdateModel.LayerRemove(layer.id))
            }
            copy(layers = remaining)
        }
    }

    fun onLayerSelectionClicked(layer: LayerItemUiModel) {
        setState {
            copy(layers = layers?.map {
                if (it.id == layer.id) {
                    // Same pattern as onEyeClicked: the toggled copy's selection is what gets
                    // published.
                    it.toggleSelection().also { newLayer ->
                        viewModelScope.launch(Dispatchers.IO) {
                            publishLayerUpdateUseCase.execute(
                                LayerUpdateModel.LayerSelect(
                                    newLayer.id, newLayer.isSelected
                                )
                            )
                        }
                    }
                } else it
            })
        }
    }

    fun onLockClicked(layer: LayerItemUiModel) {
        setState {
            copy(layers = layers?.map {
                if (it.id == layer.id) {
                    // The new lock state is taken from the toggled copy before it is published.
                    it.toggleLock().also { newLayer ->
                        viewModelScope.launch(Dispatchers.IO) {
                            publishLayerUpdateUseCase.execute(
                                LayerUpdateModel.LayerLock(newLayer.id, newLayer.isLocked)
                            )
                        }
                    }
                } else it
            })
        }
    }

    fun onSelectAllLayersClicked() {
        viewModelScope.launch(Dispatchers.IO) {
            // Publishes without touching the local list.
            publishLayerUpdateUseCase.execute(LayerUpdateModel.LayerSelectAll)
        }
    }

    /**
     * A null list means loadLayers has not finished yet.
     */
    data class State(val layers: List<LayerItemUiModel>?)
}
