/*
 * Holds the photo filter screen's state: thumbnails built from one bitmap, the selected item, and
 * the filter whose option panel is open. setBitmap builds the thumbnails. filterSelected and
 * resetClicked write selectedFilter, and a collector on it clears pending option values and opens
 * that filter's options. Option edits from setFilterOption collect in filterOptionsChanges, and a
 * second collector publishes each list through publishLayerUpdateUseCase. Both collectors start
 * from init on Dispatchers.IO.
 */
package galnenor.design.ui.screens.background.filter

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.viewModelScope
import ir.tapsell.plus.FilterSelection
import ir.tapsell.plus.NoFilterSelection
import ir.tapsell.plus.OptionType
import ir.tapsell.plus.PhotoFilterItem
import ir.tapsell.plus.PhotoFilterState
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import galnenor.base.ui.common.viewmodel.GalnenorStateViewModel

@SuppressLint("StaticFieldLeak")
class PhotoFilterViewModel(
    private val context: Context,
    private val publishLayerUpdateUseCase: PublishLayerUpdateUseCase
) : GalnenorStateViewModel<PhotoFilterState>(
    initialState = PhotoFilterState(emptyList(), null)
) {

    /**
     * Uri of the source bitmap; setBitmap compares against it to skip rebuilding thumbnails for
     * the same uri.
     */
    private var bitmapUri: String? = null

    // Starts as NoFilterSelection; holds a FilterSelection once a filter is picked or reset.
    val selectedFilter: MutableStateFlow<Any?> = MutableStateFlow(NoFilterSelection)

    /**
     * Current option values as type/value pairs, at most one per type; null means no edits since
     * the last selection or reset.
     */
    val filterOptionsChanges: MutableStateFlow<List<Pair<OptionType, Float>>?> = MutableStateFlow(null)

    init {
        observeFilterOptions()
        observeFilterChanges()
    }

    private fun observeFilterChanges() {
        // Every emission becomes a layer update, and null is sent as an empty list; a thrown error
        // is printed and collecting goes on with the next value.
        viewModelScope.launch(Dispatchers.IO) {

            filterOptionsChanges.collect { options ->
                try {
                    publishLayerUpdateUseCase.execute(
                        LayerUpdateData.createFilterChangeLayerUpdateData(options.orEmpty())
                    )
                } catch (th: Throwable) {
                    th.printStackTrace()
                }
            }
        }
    }

    private fun observeFilterOptions() {
        viewModelScope.launch(Dispatchers.IO) {
            selectedFilter.collect { selection ->
                (selection as? FilterSelection)?.filter?.let {
                    // Clearing first drops values from the previous filter, and the null itself
                    // publishes an empty option update.
                    filterOptionsChanges.value = null

                    setState {
                        copy(options = it to it.options())
                    }
                }
            }
        }
    }

    private fun updateFilters() {
        viewModelScope.launch(Dispatchers.IO) {
            val values: MutableList<PhotoFilterItem> = mutableListOf()

            // The bitmap is loaded at Size(256, 256), and the filter pack gives one thumbnail per
            // filter.
            val bitmap = context.glideUriToBitmap(bitmapUri.orEmpty(), Size(256, 256))

            values.addAll(
                FilterPack.getFilterPack(context).map {
                    PhotoFilterItem(it, bitmap.applyFilter(it))
                }
            )

            setState {
                copy(items = values)
            }

            // Resets the selection once the list is rebuilt; the options collector ignores null.
            selectedFilter.value = null
        }
    }

    fun filterSelected(index: Int) {
        val item = currentState.items.getOrNull(index) ?: return
        val filter = item.filter

        // A tap on an unselected item makes it the only selected one; a tap on the already
        // selected item instead reopens its option panel if it has options.
        if (!item.selected) {
            selectedFilter.value = FilterSelection(filter)

            setState {
                copy(
                    items = items.mapIndexed { i, photoFilterItem ->
                        photoFilterItem.copy(
                            selected = i == index
                        )
                    }
                )
            }
        } else {
            if (filter.options().isNotEmpty()) {
                setState { copy(options = filter to filter.options()) }
            }
        }
    }

    fun optionsIconClicked() {
        // Closes the option panel without touching the selection or the option values.
        setState { copy(options = null) }
    }

    fun resetClicked() {
        // The options collector ignores FilterSelection(null), so the panel is closed and the
        // items are deselected directly below.
        selectedFilter.value = FilterSelection(null)
        filterOptionsChanges.value = null

        setState {
            PhotoFilterState(
                items.map { it.copy(selected = false) },
                null
            )
        }
    }

    fun setBitmap(bitmapUri: String) {
        if (this.bitmapUri == bitmapUri) {
            return
        }

        this.bitmapUri = bitmapUri

        updateFilters()
    }

    // Replaces any earlier value of the same option type with the new one.
    fun setFilterOption(type: OptionType, value: Float) {
        // Example: [(A, 1), (B, 2)] with A = 5 becomes [(B, 2), (A, 5)], so the updated type moves
        // to the end; from null the result is just [(A, 5)].
        filterOptionsChanges.update { list ->

            list?.toMutableList()?.apply {
                val index = indexOfFirst { it.first == type }
                if (index != -1) {
                    removeAt(index)
                }

                add(type to value)
            } ?: listOf(type to value)
        }
    }
}
