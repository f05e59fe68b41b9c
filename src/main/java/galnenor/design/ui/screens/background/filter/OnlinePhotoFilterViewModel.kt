/*
 * Lets the user browse online LUT photo filters grouped into packs, pick one and tune its strength
 * on the background layer. permissionIsGranted resets the state and starts the filter fetch, the
 * directory lookup and progress observation, each on the IO dispatcher. The list has two levels:
 * clicks with no open pack open one, and clicks inside a pack go to its filters, with a back item
 * at position 0. Applying a LUT records its uri in previousUri, so every later progress value
 * republishes the same LUT at the new strength. recyclerViewResetFlow tells the list which scroll
 * state to restore when the level changes.
 */
package galnenor.design.ui.screens.background.filter

import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import galnenor.base.domain.DeferredData
import galnenor.base.domain.FailedApi
import galnenor.base.domain.ReadyToFetch
import galnenor.base.domain.StreamData
import galnenor.base.domain.map
import galnenor.base.ui.common.viewmodel.GalnenorStatePermissibleViewModel
import galnenor.base.ui.model.FileSrc
import galnenor.data.storage.GalnenorDirectory
import galnenor.data.storage.GalnenorFile
import galnenor.data.storage.StorageManager
import galnenor.design.domain.OnlinePhotoFilters
import galnenor.design.domain.usecase.DownloadPhotoFilterUseCase
import galnenor.design.domain.usecase.GetOnlinePhotoFiltersUseCase
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase
import galnenor.design.ui.layers.LayerUpdateModel
import galnenor.domain.foundation.flow.MutableEventFlow
import galnenor.filters.lut.LutBitmapTransformationImp

class OnlinePhotoFilterViewModel(
    internal val getOnlinePhotoFiltersUseCase: GetOnlinePhotoFiltersUseCase,
    internal val downloadPhotoFilterUseCase: DownloadPhotoFilterUseCase,
    internal val publishLayerUpdateUseCase: PublishLayerUpdateUseCase,
    internal val storageManager: StorageManager,
) : GalnenorStatePermissibleViewModel<OnlinePhotoFilterViewModel.State>(storageManager) {

    internal var filtersDirectory: GalnenorDirectory? = null
    /**
     * Uid of the last item passed through applySelectedItemLut; retryDownloadClicked runs it again
     * with forceDownload set.
     */
    private var previousSelectedFilter: Long? = null
    /**
     * Set in applyLutFilter and cleared by resetClicked; while it is null, updateFilter publishes
     * nothing.
     */
    private var previousUri: FileSrc.Uri? = null
    /**
     * Scroll state of the pack list, saved when a pack opens and emitted back when the back item
     * is chosen.
     */
    private var selectedPackPosition: Parcelable? = null
    /**
     * Starts at 75, matching the State default, so the first collected value changes nothing
     * visible.
     */
    internal val progressValue = MutableStateFlow(75)

    private val _recyclerViewResetFlow: MutableEventFlow<Parcelable?> = MutableEventFlow()
    val recyclerViewResetFlow: Flow<Parcelable?> = _recyclerViewResetFlow.asFlow()

    override fun permissionIsGranted() {
        super.permissionIsGranted()
        // Replaces any earlier state before the loads start.
        setData(State())
        getOnlineFilters()
        getGalnenorDirectory()
        observeProgressChange()
    }

    private fun observeProgressChange() {
        viewModelScope.launch(Dispatchers.IO) {
            // collectLatest cancels an unfinished republish when a newer progress value arrives,
            // so only the latest strength completes.
            progressValue.collectLatest { progress ->
                updateData { it.copy(filterProgress = progress) }
                updateFilter(progress)
            }
        }
    }

    // Remembers the applied LUT so later progress changes can re-apply it.
    internal suspend fun applyLutFilter(file: GalnenorFile) {
        // Strength comes from the current state and falls back to 75 when no state data exists
        // yet.
        publishLayerUpdateUseCase.execute(LayerUpdateModel.BackgroundFilter(LutBitmapTransformationImp(FileSrc.Uri(file.uri.toString()).also { previousUri = it }, (currentState.data?.filterProgress ?: 75))))
    }

    fun progressChanged(value: Int) {
        progressValue.value = value
    }

    private fun getGalnenorDirectory() {
        viewModelScope.launch(Dispatchers.IO) {
            GalnenorDirectoryLoader(this@OnlinePhotoFilterViewModel)(this)
        }
    }

    private fun getOnlineFilters() {
        viewModelScope.launch(Dispatchers.IO) {
            FetchOnlineFiltersOnIo(this@OnlinePhotoFilterViewModel)(this)
        }
    }

    /**
     * uid is the caller's position, not the filter id; selection by uid works only if positions
     * are distinct.
     */
    internal fun mapToOnlinePhotoFilter(onlinePhotoFilterDto: OnlinePhotoFilters.OnlinePhotoFilter, category: String, position: Int): OnlinePhotoFilterUiModel = with(onlinePhotoFilterDto) {
        OnlinePhotoFilterUiModel(
            id = id,
            uid = position.toLong(),
            thumbnail = thumbnail,
            needsSubscription = needsSubscription,
            selected = false,
            pack = category
        )
    }

    data class State(
        val filters: DeferredData<List<OnlinePhotoFilterUiModel>> = ReadyToFetch,
        val filterProgress: Int = 75,
        val downloadFilterState: StreamData? = null,
        val selectedPack: Int? = null
    ) {
        /**
         * True only when a pack is open, some filter is selected and no download stream is held in
         * state.
         */
        val showProgress = selectedPack != null &&
                filters.data?.any { it.selected } == true && downloadFilterState == null
        /**
         * One pack per distinct pack name, in first-seen order, using its first filter's id and
         * thumbnail as the cover; filters in packs A, A, B give two packs with counts 2 and 1.
         */
        val packs: List<OnlinePhotoFilterPackUiModel>? =
            filters.data?.groupBy { it.pack }?.mapNotNull { entry ->
                entry.value.firstOrNull()?.let { first ->
                    OnlinePhotoFilterPackUiModel(
                        first.id,
                        first.thumbnail,
                        entry.value.any { it.selected },
                        entry.key,
                        entry.value.size
                    )
                }
            }

        // Filters of the opened pack, preceded by the item that leads back to the pack list.
        val packFilters: List<PhotoFilterUiModel>? = selectedPack?.let {
            // selectedPack indexes packs, so an out-of-range index leaves packFilters null.
            packs?.getOrNull(it)?.let { pack ->
                filters.data?.let {
                    listOf<PhotoFilterUiModel>(OnlinePhotoFilterBack) + it.filter { it.pack == pack.packName }
                }
            }
        }
    }

    fun backClicked(layoutManagerState: Parcelable?) {
        // Inside a pack, position 0 is the back item; with no pack open, this opens pack 0.
        filterClicked(0, layoutManagerState)
    }

    fun filterClicked(position: Int, layoutManagerState: Parcelable?) {
        // Clicks before any state exists are ignored.
        val lastState = currentState.data ?: return
        if (lastState.selectedPack != null) {
            packItemSelected(lastState, position)
        } else {
            selectedPackPosition = layoutManagerState
            updateData { it.copy(selectedPack = position) }
            // Emitting null resets the list's scroll position for the pack's contents.
            _recyclerViewResetFlow.emit(null)
        }
    }

    private fun packItemSelected(lastState: State, position: Int) {
        // Position indexes packFilters, so 0 is the back item and real filters start at 1.
        val filter = lastState.packFilters?.getOrNull(position) ?: return
        if (filter == OnlinePhotoFilterBack) {
            updateData { it.copy(selectedPack = null) }
            _recyclerViewResetFlow.emit(selectedPackPosition)
        } else if (filter is OnlinePhotoFilterUiModel) {
            applySelectedItemLut(filter.uid)
        }
    }

    private fun applySelectedItemLut(uid: Long, forceDownload: Boolean = false) {
        val model = currentState.data?.filters?.data?.find { it.uid == uid } ?: return
        // Clicking the already selected item does nothing unless a retry forces it.
        if (model.selected && !forceDownload) {
            return
        }
        previousSelectedFilter = uid
        // The selection is shown at once, before the IO work runs.
        setSelectedItem(uid)
        viewModelScope.launch(Dispatchers.IO) {
            applySelectedItemLutRunOnIO(model)
        }
    }

    internal fun downloadFilter(streamData: StreamData, item: OnlinePhotoFilterUiModel) {
        viewModelScope.launch(Dispatchers.IO) {
            downloadFilterRunOnIO(streamData, item)
        }
    }

    private fun setSelectedItem(uid: Long) {
        updateData { state ->
            state.copy(filters = state.filters.map { list -> list.map { it.copy(selected = it.uid == uid) } })
        }
    }

    internal suspend fun updateFilter(progress: Int) {
        // Does nothing until a LUT has been applied.
        previousUri?.let {
            publishLayerUpdateUseCase.execute(LayerUpdateModel.BackgroundFilter(LutBitmapTransformationImp(it, progress)))
        }
    }

    fun retryDownloadClicked() {
        previousSelectedFilter?.let {
            applySelectedItemLut(it, true)
        }
    }

    internal fun getFilterFileName(item: OnlinePhotoFilterUiModel): String {
        // Built from the filter id: id 12 gives "PhotoFilter_12.png".
        return "PhotoFilter_${item.id}.png"
    }

    fun resetClicked() {
        setSelectedItem(-1)
        viewModelScope.launch(Dispatchers.IO) {
            // Clearing previousUri stops later progress changes from re-applying the removed LUT.
            previousUri = null
            publishLayerUpdateUseCase.execute(LayerUpdateModel.BackgroundFilter(null))
        }
    }

    fun reloadClicked() {
        val state = currentState.data ?: return
        // Refetches only after a failed fetch; in any other state the click is ignored.
        if (state.filters is FailedApi) {
            getOnlineFilters()
        }
    }
}
