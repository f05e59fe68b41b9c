/*
 * Runs the online sticker gallery screen: it fetches sticker pages for the chosen category, mixes
 * ad slots into the list, downloads a picked sticker and publishes it as a sticker layer update.
 * After permission is granted, the screen state is reset and the first fetch and ad observation
 * start. The overridden hooks supply the base gallery class with the category-filtered fetch, the
 * mapping into list items, the download call and the state writes. All screen data lives in an
 * immutable State that is replaced through updateData copies. latestIndex is shared with the ad
 * delegate and restarts at 0 whenever the list is refetched from the start.
 */
package galnenor.design.ui.screens.sticker.online

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import galnenor.base.domain.ContinuousDeferredData
import galnenor.base.domain.ReadyToInitialFetch
import galnenor.base.domain.StreamData
import galnenor.base.domain.copy
import galnenor.base.domain.model.StreamModel
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.ui.common.viewmodel.AdListViewModel
import galnenor.base.ui.util.ContinuousDataExtended
import galnenor.data.storage.GalnenorDirectory
import galnenor.data.storage.GalnenorDirectoryType
import galnenor.data.storage.StorageManager
import galnenor.data.storage.addNoMediaFile
import galnenor.design.domain.OnlinePhoto
import galnenor.design.domain.OnlinePhotoCategory
import galnenor.design.domain.OnlinePhotoGallery
import galnenor.design.domain.usecase.DownloadStickerUseCase
import galnenor.design.domain.usecase.GetOnlineStickersUseCase
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase
import galnenor.design.ui.layers.LayerUpdateModel
import galnenor.design.ui.screens.BaseOnlineGalleryViewModel
import galnenor.design.ui.screens.background.mask.OnlinePhotoAdListViewModelDelegate
import galnenor.domain.model.AdProviderService
import galnenor.domain.model.ListWithAd
import galnenor.domain.model.GalnenorAdId

class OnlineStickerViewModel(
    private val getOnlinePhotosUseCase: GetOnlineStickersUseCase,
    private val downloadPhotoUseCase: DownloadStickerUseCase,
    val publishLayerUpdateUseCase: PublishLayerUpdateUseCase,
    private val adListViewModelDelegate: OnlinePhotoAdListViewModelDelegate,
    storageManager: StorageManager,
) : BaseOnlineGalleryViewModel<OnlinePhoto, OnlineStickerViewModel.State, OnlinePhotoGallery, List<OnlinePhotoCategory>?>(
    storageManager,
    adListViewModelDelegate
), AdListViewModel<OnlinePhoto> {

    /**
     * Set only through isToReplace and read when the sticker layer update is built.
     */
    var isReplace: Boolean = false

    /**
     * Running counter that buildPhotosList hands to the ad delegate, which adds to it and reads it
     * back, so it carries across loaded pages until reloadPhotos or categorySelected sets it to 0.
     */
    private var latestIndex: Int = 0

    /**
     * Gives 0 only when there is no state; a fresh State holds -1, so before any category is
     * picked this yields -1, getOrNull(-1) finds nothing, and the fetch falls back to category id
     * 0.
     */
    private val selectedCategoryIndex: Int get() = currentState.data?.selectedCategoryIndex ?: 0

    fun isToReplace() {
        isReplace = true
    }


    override val downloadState: StreamData? get() = currentState.data?.download

    override val onlineGalleryState: ContinuousDeferredData<List<ListWithAd<OnlinePhoto>>>?
        get() = currentState.data?.photos

    override val directoryType: GalnenorDirectoryType
        get() = GalnenorDirectoryType.Stickers


    /**
     * Launched on the IO dispatcher so the file write stays off the main thread.
     */
    override fun galleryDirectoryOpened(directory: GalnenorDirectory) {
        viewModelScope.launch(Dispatchers.IO) {
            directory.addNoMediaFile()
        }
    }

    /**
     * The state is reset to a fresh State before getOnlineGallery, so fetched results are written
     * into empty defaults rather than an older list or selection.
     */
    override fun permissionIsGranted() {
        super.permissionIsGranted()
        openGalleryDirectory()
        setData(State())
        getOnlineGallery()
        observeShouldShowAd()
    }

    private fun observeShouldShowAd() {
        // The first lambda lets the delegate read the current photo list; the second writes back
        // the list the delegate changed.
        adListViewModelDelegate.startAdViewModelService(
            { currentState.data?.photos?.data },
            { list ->
                // takes the photos with the ad slots the delegate changed
                updateData { copy(photos = photos.copy { list }) }
                // Called only after the new list is stored, so the delegate sees the list it just
                // produced.
                adListViewModelDelegate.dataUpdated()
            }
        )
    }

    fun downloadPhoto(photo: OnlinePhoto) {
        getOrDownloadImage(photo)
    }

    fun reloadPhotos() {
        // Photos go back to ReadyToInitialFetch and the ad counter to 0 before fetching, so both
        // restart from an empty list.
        updateData { copy(photos = ReadyToInitialFetch()) }
        latestIndex = 0
        getOnlineGallery()
    }

    fun categorySelected(index: Int) {
        // Reselecting the current category does nothing; an index with no category skips the state
        // update, but the cancel, reset and fetch below still run.
        if (index == currentState.data?.selectedCategoryIndex) return
        if (currentState.data?.categories?.getOrNull(index) != null) updateData {
            // Only the chosen category is checked: with three categories and index 1 the flags
            // become false, true, false.
            copy(
                photos = ReadyToInitialFetch(),
                categories = categories.mapIndexed { i, onlinePhotoCategory -> onlinePhotoCategory.copy(isChecked = index == i) },
                selectedCategoryIndex = index
            )
        }
        // Any running sticker download is stopped and its state cleared before the new category's
        // list is fetched.
        cancelDownloading()
        latestIndex = 0
        getOnlineGallery()
    }

    override val requestAdIndex: StateFlow<Int?>
        get() = adListViewModelDelegate.requestAdIndex

    override fun adDestroyed(index: Int) {
        adListViewModelDelegate.adDestroyed(index)
    }

    override fun adRequestFailed(index: Int, provider: AdProviderService) {
        adListViewModelDelegate.adRequestFailed(index, provider)
    }

    override fun adRequestSucceed(index: Int, adId: GalnenorAdId) {
        adListViewModelDelegate.adRequestSucceed(index, adId)
    }

    override fun adRequested(index: Int) {
        adListViewModelDelegate.adRequested(index)
    }

    override fun getFilename(item: OnlinePhoto): String {
        return item.fileName
    }

    override fun publishLayerUpdateUseCase(uri: Uri) {
        // Publishing runs on the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            // The layer's isReplace follows isReplace. This class only ever sets it to true, never back to false.
            publishLayerUpdateUseCase.execute(
                LayerUpdateModel.Sticker(
                    uri = uri,
                    isReplace = isReplace
                )
            )
        }
    }

    private fun updateCategories(items: List<OnlinePhotoCategory>) {
        // Checks only the entry whose position equals selectedCategoryIndex; while that is still
        // -1, no category ends up checked.
        updateData { copy(categories = items.mapIndexed { index, onlinePhotoCategory -> onlinePhotoCategory.copy(isChecked = index == this@OnlineStickerViewModel.selectedCategoryIndex) }) }
    }

    /**
     * Each photo becomes a ListWithAd.Item keyed by its id, and the gallery's categories travel
     * alongside as the extra data.
     */
    override fun transformToOnlinePhotos(result: OnlinePhotoGallery): ContinuousDataExtended<ListWithAd<OnlinePhoto>, List<OnlinePhotoCategory>?> {
        return ContinuousDataExtended(
            result.photos.map { downloadedImage -> ListWithAd.Item(downloadedImage) { it.id } },
            result.categories
        )
    }

    override suspend fun getOnlinePhotosUseCase(
        page: Int,
        perPage: Int
    ): GalnenorResult<OnlinePhotoGallery> {
        // Uses category id 0 when there are no categories or the selected index is out of range.
        return getOnlinePhotosUseCase.execute(
            currentState.data?.categories?.getOrNull(selectedCategoryIndex)?.id ?: 0,
            page,
            perPage
        )
    }

    override suspend fun downloadPhotoUseCase(item: OnlinePhoto): GalnenorResult<StreamModel> {
        return downloadPhotoUseCase.execute(item.id)
    }

    override fun downloadCancelled() {
        updateData { copy(download = null) }
    }

    override fun updateDownloadState(state: StreamData) {
        updateData { copy(download = state) }
    }

    override fun updatePhotos(data: ContinuousDeferredData<List<ListWithAd<OnlinePhoto>>>) {
        // Every incoming page goes through buildPhotosList, so ad slots are inserted before the
        // list is stored.
        updateData { copy(photos = data.copy { buildPhotosList(it) }) }
        adListViewModelDelegate.dataUpdated()
    }

    override fun updateDataRetrieved(items: List<OnlinePhotoCategory>?) {
        // A null category list leaves the stored categories untouched.
        items?.let(::updateCategories)
    }

    fun loadMoreRequested() {
        getOnlineGallery()
    }

    fun retryClicked() {
        getOnlineGallery()
    }

    fun retryDownloading() {
        // Does nothing when there is no remembered photo to retry.
        downloadPhoto(downloadPhoto ?: return)
    }

    /**
     * Clears the stored download state after the base cancel, so the screen no longer shows a
     * download.
     */
    override fun cancelDownload() {
        super.cancelDownload()
        updateData { copy(download = null) }
    }

    fun cancelDownloading() {
        cancelDownload()
    }

    /**
     * The delegate gets the list, a callback that adds to latestIndex, one that reads it, and the
     * value 12.
     */
    private fun buildPhotosList(listWithAds: List<ListWithAd<OnlinePhoto>>): List<ListWithAd<OnlinePhoto>> {
        // add ads
        return adListViewModelDelegate.addAdToItemList(
            listWithAds,
            { latestIndex += it },
            { latestIndex },
            12
        )
    }

    /**
     * selectedCategoryIndex starts at -1 so no category counts as selected, and download stays
     * null while no download is tracked.
     */
    data class State(
        val photos: ContinuousDeferredData<List<ListWithAd<OnlinePhoto>>> = ReadyToInitialFetch(),
        val categories: List<OnlinePhotoCategory> = emptyList(),
        val selectedCategoryIndex: Int = -1,
        val download: StreamData? = null,
    )
}
