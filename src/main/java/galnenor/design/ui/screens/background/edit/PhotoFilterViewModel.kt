/*
 * Renders a thumbnail of each transformation in filterList for a chosen background image, tracks
 * which one the user picked, and publishes the picked transformation as a background layer update.
 * setBitmap loads the image and builds the thumbnail list. filterSelected picks a filter on the
 * first tap and opens its options on a second tap. Option edits from setFilterOption are batched
 * and debounced, applied to both selectedFilter and the state list, then debounced again before
 * publishing. Both observers start in init on the IO dispatcher.
 */
package galnenor.design.ui.screens.background.edit

import android.content.Context
import android.net.Uri

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.update

import galnenor.base.ui.common.viewmodel.GalnenorStateViewModel
import galnenor.base.ui.util.scaleDown
import galnenor.base.util.loadBitmap
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase
import galnenor.design.ui.layers.LayerUpdateModel
import galnenor.filters.TransformationOptionType
import galnenor.filters.contract.BitmapTransformation

@OptIn(FlowPreview::class)
@HiltViewModel
class PhotoFilterViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val publishLayerUpdateUseCase: PublishLayerUpdateUseCase
) : GalnenorStateViewModel<PhotoFilterViewModel.State>(State()) {
    data class State(
        val filters: List<BitmapFilterUiModel> = emptyList(),
        val filterOptions: Pair<BitmapTransformation, List<TransformationOptionType>>? = null
    )

    /**
     * Last URI given to setBitmap; updateFilters does nothing while it is null.
     */
    private var bitmapUri: String? = null
    /**
     * Starts as Loading, which observeFilterChanges drops, so nothing is published until a
     * selection or reset.
     */
    private val selectedFilter =
        MutableStateFlow<BitmapTransformationFlow>(BitmapTransformationFlow.Loading)
    /**
     * Pending option edits, at most one entry per option type; null means nothing is pending.
     */
    private val filterOptionsChanges =
        MutableStateFlow<List<Pair<TransformationOptionType, Float>>?>(null)

    init {
        observeFilterOptions()
        observeFilterChanges()
    }

    private fun observeFilterChanges() {
        viewModelScope.launch(Dispatchers.IO) {
            // drop(1) skips the initial Loading value; during rapid changes only the value that
            // stays unchanged for 200 ms is published.
            selectedFilter.drop(1).debounce(200)
                .collect {
                    publishLayerUpdateUseCase.execute(LayerUpdateModel.BackgroundFilter(it.bitmapTransformation))
                }
        }
    }

    private fun observeFilterOptions() {
        viewModelScope.launch(Dispatchers.IO) {
            // The 100 ms debounce merges quick slider moves into one batch, applied in the order
            // the edits arrived.
            filterOptionsChanges.debounce(100).collect { lastChanges ->
                lastChanges?.forEach { pair ->
                    selectedFilter.update {
                        // If the current transformation is null (Loading or after reset), the
                        // result stays null.
                        val newTransformation =
                            it.bitmapTransformation?.setOptionValue(pair.first, pair.second)
                        val newBitmapTransformationFlow =
                            BitmapTransformationFlow.Filter(newTransformation)
                        newBitmapTransformationFlow
                    }
                    setState {
                        it.copy(
                            filters = it.filters.map { s ->
                                s.copy(
                                    filter = if (s.isSelected) {
                                        // Only the selected entry gets the value, keeping the list
                                        // in step with selectedFilter; its thumbnail bitmap is
                                        // kept as it was.
                                        s.filter.setOptionValue(pair.first, pair.second)
                                    } else {
                                        s.filter
                                    }
                                )
                            }
                        )
                    }
                }
                // Clears the batch so later edits start a new list; the null that this emits is
                // skipped by the safe call above.
                filterOptionsChanges.value = null
            }
        }
    }

    private fun updateFilters() {
        viewModelScope.launch(Dispatchers.IO) {
            val bitmapUri = this@PhotoFilterViewModel.bitmapUri ?: return@launch
            // If loading fails, the method returns and the current filter list stays as it is.
            val bitmap = context.loadBitmap(Uri.parse(bitmapUri), 200)
                ?.scaleDown(200)
                ?: return@launch
            val list = mutableListOf<BitmapFilterUiModel>()
            // Every filter renders from the same scaled bitmap, and the new list replaces the old
            // one, so any earlier selection is lost.
            filterList.forEach {
                val model = BitmapFilterUiModel(
                    filter = it,
                    isSelected = false,
                    bitmap = it.transform(context, bitmap)
                )
                list.add(model)
            }
            setState {
                it.copy(
                    filters = list,
                )
            }
        }
    }

    fun filterSelected(index: Int) {
        // An out-of-range index is ignored.
        val previousModel = currentState.filters.getOrNull(index) ?: return
        // A first tap selects; tapping index 2 while 0 is selected leaves only entry 2 with
        // isSelected true.
        if (!previousModel.isSelected) {
            selectedFilter.value = BitmapTransformationFlow.Filter(previousModel.filter)
            setState {
                it.copy(filters = it.filters.mapIndexed { position, filter ->
                    filter.copy(isSelected = position == index)
                })
            }
            return
        }
        // A second tap on the selected filter opens its options, but only if it has any.
        if (previousModel.filter.options().isNotEmpty()) {
            setState {
                it.copy(filterOptions = previousModel.filter to previousModel.filter.options())
            }
        }
    }

    fun optionsIconClicked() {
        setState {
            it.copy(filterOptions = null)
        }
    }

    fun resetClicked() {
        // After the debounce, Filter(null) publishes a cleared background filter; pending edits
        // are dropped.
        selectedFilter.value = BitmapTransformationFlow.Filter(null)
        filterOptionsChanges.value = null
        setState {
            it.copy(
                filters = it.filters.map { it.copy(isSelected = false) },
                filterOptions = null
            )
        }
    }

    fun setBitmap(bitmapUri: String) {
        // The same URI again skips reloading and keeps the current selection.
        if (this.bitmapUri == bitmapUri) {
            return
        }
        this.bitmapUri = bitmapUri
        updateFilters()
    }

    fun setFilterOption(
        type: TransformationOptionType,
        value: Float
    ) {
        // Replacing the entry of the same type keeps the latest value per type: edits A=0.3, B=1,
        // A=0.5 give [B to 1, A to 0.5].
        filterOptionsChanges.update { changes ->
            changes
                ?.toMutableList()
                ?.apply {
                    val index = indexOfFirst { it.first == type }
                    if (index != -1) {
                        removeAt(index)
                    }
                    add(type to value)
                }
                ?: listOf(type to value)
        }
    }
}
