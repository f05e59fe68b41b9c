/*
 * Holds the editing state for a liquid-glass layer and publishes accepted changes to the layer
 * through a use case. Slider, toggle and reset handlers write a new glass value into a state flow.
 * A collector started at init skips values equal to the last applied glass, publishes the rest on
 * the IO dispatcher, then records them as applied. The UI state tracks only whether glass is
 * enabled and whether the notice is shown.
 */
package galnenor.design.ui.screens.sticker.glass

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import galnenor.base.data.storage.PrefStorageKeyData
import galnenor.base.ui.common.viewmodel.GalnenorStateViewModel
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase
import galnenor.design.ui.layers.LayerUpdateModel
import galnenor.design.ui.layers.LiquidGlassLayer
import galnenor.domain.storage.LocalStorage

class LiquidGlassViewModel @AssistedInject constructor(
    private val publishLayerUpdateUseCase: PublishLayerUpdateUseCase,
    @Assisted private var liquidGlass: LiquidGlassLayer.LiquidGlass? = null,
    localStorage: LocalStorage,
) : GalnenorStateViewModel<LiquidGlassViewModel.State>(
    State(
        liquidEnabled = liquidGlass?.enabled == true
    )
) {

    /**
     * Each read and write goes to LocalStorage, so the count persists beyond this view model.
     */
    private var noticeShowCount: Int by StorageIntDelegate(
        localStorage,
        PrefStorageKeyData.LiquidGlassNoticeCount.key,
        PrefStorageKeyData.LiquidGlassNoticeCount.defaultValue
    )
    private val liquidGlassFlow = MutableStateFlow(liquidGlass)

    init {
        // Count 2 shows the notice; count 3 or more hides it.
        setState { copy(showNotice = noticeShowCount < 3) }
        observeLiquidGlassChange()
    }

    fun blurChanged(blur: Int) {
        // Out-of-range values are ignored; while glass is disabled the flow holds null, so copy
        // yields null and nothing is published.
        if (blur.toFloat() in 1f..20f) {
            liquidGlassFlow.value = liquidGlassFlow.value?.copy(blur = blur)
        }
    }

    fun distortionChanged(distortionPower: Float) {
        if (distortionPower in 0f..10f) {
            liquidGlassFlow.value = liquidGlassFlow.value?.copy(distortionPower = distortionPower)
        }
    }

    fun liquidGlassToggleChanged() {
        setState { copy(liquidEnabled = !liquidEnabled) }
        // Enabling starts from a fresh glass, dropping earlier settings; disabling publishes null.
        liquidGlassFlow.value = if (currentState.liquidEnabled) LiquidGlassLayer.LiquidGlass(enabled = true) else null
    }

    fun noticeClicked() {
        noticeShowCount++
        setState { copy(showNotice = false) }
    }

    fun resetLiquidGlass(liquidGlass: LiquidGlassLayer.LiquidGlass?) {
        // Setting this before the flow makes the collector's filter drop this value, so a reset is
        // not published back.
        this.liquidGlass = liquidGlass
        liquidGlassFlow.value = liquidGlass
        setState { copy(liquidEnabled = liquidGlass != null) }
    }

    fun stretchChanged(edgeStretch: Float) {
        if (edgeStretch in 0f..1f) liquidGlassFlow.value = liquidGlassFlow.value?.copy(edgeStretch = edgeStretch)
    }

    private fun observeLiquidGlassChange() {
        viewModelScope.launch(Dispatchers.IO) {
            // Publish only values that differ from the glass last applied to the layer
            liquidGlassFlow
                .filter { it != liquidGlass }
                .collect {
                    publishLayerUpdateUseCase.execute(LayerUpdateModel.LiquidGlass(it))
                    liquidGlass = it
                }
        }
    }

    companion object {
        fun provideFactory(
            assistedFactory: LiquidGlassViewModelAssistedFactory,
            liquidGlass: LiquidGlassLayer.LiquidGlass?,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is ignored; this view model is always created, hence the unchecked
                // cast.
                return assistedFactory.create(liquidGlass) as T
            }
        }
    }

    data class State(val liquidEnabled: Boolean, val showNotice: Boolean = false)

    @AssistedFactory
    interface LiquidGlassViewModelAssistedFactory {
        fun create(@Assisted liquidGlass: LiquidGlassLayer.LiquidGlass?): LiquidGlassViewModel
    }
}
