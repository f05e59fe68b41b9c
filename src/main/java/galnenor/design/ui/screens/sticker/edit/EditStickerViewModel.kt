/*
 * Backs a sticker editing screen. Slider progress is truncated to integers and held in one
 * MutableStateFlow per property. A coroutine per flow publishes each new value through
 * publishLayerUpdateUseCase and then records it in editStickerData. Tab clicks only change
 * selectedTab. Replace actions run on the IO dispatcher and receive this view model.
 * updateStickerData swaps in new data and resets every flow to match it.
 */
package galnenor.design.ui.screens.sticker.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import galnenor.base.ui.common.viewmodel.GalnenorStateViewModel
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase
import galnenor.design.ui.layers.LayerUpdateModel
import galnenor.design.ui.tools.BaseItemType

/**
 * Initial state is derived once from the assisted data. For example, roundness 4 with thickness
 * null gives isOptionsEnabled and isRoundnessEnabled true and isThicknessEnabled false. Null data
 * leaves every flag false.
 */
class EditStickerViewModel @AssistedInject constructor(
    internal val publishLayerUpdateUseCase: PublishLayerUpdateUseCase,
    @Assisted editStickerData: EditStickerData?
) : GalnenorStateViewModel<EditStickerState>(
    EditStickerState(
        isOptionsEnabled = editStickerData?.roundness != null || editStickerData?.thickness != null,
        isShape = editStickerData?.isShape ?: false,
        isHeightEnabled = editStickerData?.isShape ?: false,
        isRoundnessEnabled = editStickerData?.roundness != null,
        isThicknessEnabled = editStickerData?.thickness != null
    )
) {

    @AssistedFactory
    interface EditStickerViewModelAssistedFactory {
        fun create(editStickerData: EditStickerData?): EditStickerViewModel
    }

    companion object {
        /**
         * Adapts the assisted factory so ViewModelProvider can build this view model with the
         * given data. modelClass is not consulted, so the cast assumes EditStickerViewModel is the
         * class requested.
         */
        fun provideFactory(
            assistedFactory: EditStickerViewModelAssistedFactory,
            editStickerData: EditStickerData?
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                assistedFactory.create(editStickerData = editStickerData) as T
        }
    }

    /**
     * Holds the last values published. Each observer compares against it to skip unchanged values
     * and writes the new value back after publishing.
     */
    internal var editStickerData: EditStickerData? = editStickerData
    internal val heightFlow: MutableStateFlow<Int?> = MutableStateFlow(editStickerData?.height)
    internal val widthFlow: MutableStateFlow<Int?> = MutableStateFlow(editStickerData?.width)
    private val alphaFlow: MutableStateFlow<Int?> = MutableStateFlow(editStickerData?.alpha)
    internal val roundnessFlow: MutableStateFlow<Int?> = MutableStateFlow(editStickerData?.roundness)
    internal val thicknessFlow: MutableStateFlow<Int?> = MutableStateFlow(editStickerData?.thickness)

    /**
     * The flows start with the same values as editStickerData, so the filters drop these initial
     * values and nothing is published at creation.
     */
    init {
        this.observeHeightChange()
        this.observeWidthChange()
        this.observeAlphaChange()
        this.observeRoundnessChange()
        this.observeThicknessChange()
    }

    fun optionsClicked() = setState { copy(selectedTab = EditStickerState.Tab.OPTIONS) }

    fun replaceClicked() = setState { copy(selectedTab = EditStickerState.Tab.REPLACE) }

    fun resizeClicked() = setState { copy(selectedTab = EditStickerState.Tab.RESIZE) }

    fun alphaClicked() = setState { copy(selectedTab = EditStickerState.Tab.ALPHA) }

    /**
     * toInt truncates toward zero, so progress 12.9 becomes 12. A StateFlow also ignores a value
     * equal to its current one.
     */
    fun heightChanged(progress: Float) {
        heightFlow.value = progress.toInt()
    }

    fun roundnessChanged(progress: Float) {
        roundnessFlow.value = progress.toInt()
    }

    fun thicknessChanged(progress: Float) {
        thicknessFlow.value = progress.toInt()
    }

    fun widthChanged(progress: Float) {
        widthFlow.value = progress.toInt()
    }

    fun alphaChanged(progress: Float) {
        alphaFlow.value = progress.toInt()
    }

    /**
     * Runs on the IO dispatcher and passes the whole view model, so the action can reach the use
     * case and the internal fields.
     */
    fun replaceStickerItemClicked(itemType: BaseItemType) {
        viewModelScope.launch(Dispatchers.IO) {
            ReplaceStickerItemClickedAction(itemType, this@EditStickerViewModel).run()
        }
    }

    fun replaceShapeClicked() {
        viewModelScope.launch(Dispatchers.IO) {
            ReplaceShapeClickedAction(this@EditStickerViewModel).run()
        }
    }

    /**
     * editStickerData is replaced before the flows are set, so each observer's filter sees the new
     * values as unchanged and does not republish them. Null fields are dropped by filterNotNull.
     */
    fun updateStickerData(editStickerData: EditStickerData?) {
        this.editStickerData = editStickerData
        heightFlow.value = editStickerData?.height
        widthFlow.value = editStickerData?.width
        alphaFlow.value = editStickerData?.alpha
        roundnessFlow.value = editStickerData?.roundness
        thicknessFlow.value = editStickerData?.thickness
    }


    private fun observeHeightChange() {
        viewModelScope.launch(Dispatchers.IO) {
            // Example: with stored height 100, a slider value of 120 passes the filter, publishes
            // Height(120), and stored height becomes 120. A null value can pass the filter but is
            // then removed by filterNotNull.
            heightFlow.filter { it != editStickerData?.height }
                .filterNotNull()
                .collect {
                    publishLayerUpdateUseCase.execute(LayerUpdateModel.Height(it))
                    // When editStickerData is null, copy also yields null, so the comparison is
                    // always against null and every non-null value is published.
                    editStickerData = editStickerData?.copy(height = it)
                }
        }
    }

    private fun observeWidthChange() {
        viewModelScope.launch(Dispatchers.IO) {
            widthFlow.filter { it != editStickerData?.width }
                .filterNotNull()
                .collect {
                    publishLayerUpdateUseCase.execute(LayerUpdateModel.Width(it))
                    editStickerData = editStickerData?.copy(width = it)
                }
        }
    }

    private fun observeAlphaChange() {
        viewModelScope.launch(Dispatchers.IO) {
            alphaFlow.filter { it != editStickerData?.alpha }
                .filterNotNull()
                .collect {
                    // Alpha is kept as an Int here but published as a Float opacity, for example
                    // 80 becomes 80.0.
                    publishLayerUpdateUseCase.execute(LayerUpdateModel.Opacity(it.toFloat()))
                    editStickerData = editStickerData?.copy(alpha = it)
                }
        }
    }

    private fun observeRoundnessChange() {
        viewModelScope.launch(Dispatchers.IO) {
            roundnessFlow.filter { it != editStickerData?.roundness }
                .filterNotNull()
                .collect {
                    publishLayerUpdateUseCase.execute(LayerUpdateModel.ShapeRoundness(it))
                    // Roundness and thickness are published whenever they change, even though the
                    // UI enables them only when the initial data had them.
                    editStickerData = editStickerData?.copy(roundness = it)
                }
        }
    }

    private fun observeThicknessChange() {
        viewModelScope.launch(Dispatchers.IO) {
            thicknessFlow.filter { it != editStickerData?.thickness }
                .filterNotNull()
                .collect {
                    publishLayerUpdateUseCase.execute(LayerUpdateModel.ShapeThickness(it))
                    editStickerData = editStickerData?.copy(thickness = it)
                }
        }
    }

}
