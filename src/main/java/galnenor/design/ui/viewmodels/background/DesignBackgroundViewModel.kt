/*
 * Keeps a single State for the background layer: a bitmap, a color or nothing, plus the canvas
 * board size. Two coroutines started from init on the IO dispatcher feed it. One turns each
 * non-null bitmap from the delegate into a bitmap state, and the other copies sizes from
 * background-frame layer updates. Photo, filter and color-filter choices go only to the delegate
 * and reach State through its next bitmap emission; color and reset choices write State directly.
 */
package galnenor.design.ui.viewmodels.background

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import galnenor.base.ui.common.viewmodel.GalnenorStateViewModel
import galnenor.design.domain.usecase.GetLayerUpdatesUseCase
import galnenor.design.ui.CanvasBoardSize
import galnenor.design.ui.layers.LayerUpdateModel
import galnenor.design.ui.layers.bitmap.BackgroundBitmapDelegate
import galnenor.filters.contract.BitmapFilter

class DesignBackgroundViewModel(
    private val getLayerUpdatesUseCase: GetLayerUpdatesUseCase,
    private val backgroundBitmapDelegate: BackgroundBitmapDelegate
) : GalnenorStateViewModel<DesignBackgroundViewModel.State>(DesignBackgroundViewModel.State()) {

    init {
        observeBackgroundBitmap()
        observeFrameSizeChange()
    }

    private fun observeBackgroundBitmap() {
        viewModelScope.launch(Dispatchers.IO) {
            backgroundBitmapDelegate.observeBitmapChanged()
                .filterNotNull()
                .collect { bitmap ->
                    val imageUri = backgroundBitmapDelegate.imageUri
                    // The URI and both filters are read from the delegate as each bitmap arrives,
                    // so State pairs the bitmap with the settings the delegate holds at that
                    // moment.
                    val filter = backgroundBitmapDelegate.filter
                    val colorFilter = backgroundBitmapDelegate.colorFilter
                    setState {
                        // This replaces backgroundState and keeps canvasBoardSize.
                        copy(backgroundState = BackgroundState.BackgroundBitmap(bitmap, imageUri, colorFilter, filter))
                    }
                }
        }
    }

    private fun observeFrameSizeChange() {
        viewModelScope.launch(Dispatchers.IO) {
            getLayerUpdatesUseCase.execute().filterIsInstance<LayerUpdateModel.BackgroundFrame>()
                .collect {
                    setCanvasBoardSize(it.size)
                }
        }
    }

    fun bitmapSetOnImage() {
        backgroundBitmapDelegate.recycleBitmaps()
    }

    fun bitmapDestroyed() {
    }

    fun fragmentClosed() {
        backgroundBitmapDelegate.recycleBitmaps()
    }

    /**
     * Only State changes here and the delegate keeps its image URI, so a later bitmap emission
     * would replace this color.
     */
    fun colorChosen(color: Int) = setState { copy(backgroundState = BackgroundState.BackgroundColor(color)) }

    fun photoChosen(uri: String) {
        // Filters are cleared before the new URI is set, so a new photo starts without the
        // previous filters. The board size stays null until the next background-frame update
        // supplies one.
        backgroundBitmapDelegate.clearFilter()
        backgroundBitmapDelegate.clearColorFilter()
        backgroundBitmapDelegate.setImageUri(uri)
        setState { copy(canvasBoardSize = null) }
    }

    fun resetBackground() {
        backgroundBitmapDelegate.clearImageUri()
        setState { copy(backgroundState = BackgroundState.None) }
    }

    fun setColorFilter(color: Int) {
        backgroundBitmapDelegate.setColorFilter(color)
    }

    fun resetColorFilter() {
        backgroundBitmapDelegate.clearColorFilter()
    }

    fun filterChosen(filter: BitmapFilter) {
        backgroundBitmapDelegate.setFilter(filter)
    }

    fun resetFilter() {
        backgroundBitmapDelegate.clearFilter()
    }

    internal fun setCanvasBoardSize(canvasBoardSize: CanvasBoardSize) {
        setState { copy(canvasBoardSize = canvasBoardSize) }
    }


    data class State(
        val backgroundState: BackgroundState = BackgroundState.None,
        val canvasBoardSize: CanvasBoardSize? = null
    )
}
