/*
 * Backs the online textures screen by fetching pages of texture photos, mixing ad slots into the
 * list, tracking the state of a texture download and publishing a finished texture as a layer
 * update. The generic base class receives hooks it can call: fetching a page, turning a gallery
 * into list items, storing photos and storing download progress. Each of these hooks reads or
 * writes the single `State`. `permissionIsGranted` starts the screen: it opens the directory,
 * resets the state, fetches the first page and starts ad observation. Ad callbacks and the
 * inserting of ad slots are passed to `adListViewModelDelegate`, which shares the `latestIndex`
 * counter through lambdas.
 */
package galnenor.design.ui.screens.shared.texture

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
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
import galnenor.design.domain.usecase.DownloadTextureUseCase
import galnenor.design.domain.usecase.GetOnlineTexturesUseCase
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase
import galnenor.design.ui.layers.LayerUpdateModel
import galnenor.design.ui.screens.BaseOnlineGalleryViewModel
import galnenor.design.ui.screens.background.mask.OnlinePhotoAdListViewModelDelegate
import galnenor.domain.model.AdProviderService
import galnenor.domain.model.ListWithAd
import galnenor.domain.model.GalnenorAdId
import galnenor.domain.util.galnenorAccount

class OnlineTexturesViewModel(
    private val getOnlinePhotosUseCase: GetOnlineTexturesUseCase,
    private val downloadPhotoUseCase: DownloadTextureUseCase,
    private val publishLayerUpdateUseCase: PublishLayerUpdateUseCase,
    private val adListViewModelDelegate: OnlinePhotoAdListViewModelDelegate,
    storageManager: StorageManager,
) : BaseOnlineGalleryViewModel<OnlinePhoto, OnlineTexturesViewModel.State, OnlinePhotoGallery, List<OnlinePhotoCategory>?>(
    storageManager,
    adListViewModelDelegate,
), AdListViewModel<OnlinePhoto> {

    /**
     * `photos` starts with the same `ReadyToInitialFetch` value that `reloadPhotos` restores, and
     * `download` is null whenever no download is shown.
     */
    data class State(
        val photos: ContinuousDeferredData<List<ListWithAd<OnlinePhoto>>> = ReadyToInitialFetch(1, 18),
        val selectedCategoryIndex: Int = -1,
        val download: StreamData? = null,
    )

    /**
     * The ad callbacks in this group and `requestAdIndex` forward unchanged to the delegate, so ad
     * bookkeeping lives in one place.
     */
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

    override val requestAdIndex: StateFlow<Int?>
        get() = adListViewModelDelegate.requestAdIndex

    override fun downloadCancelled() {
        updateData { it.copy(download = null) }
    }

    /**
     * The call goes to the injected use case property of the same name, not back into this method.
     */
    override suspend fun getOnlinePhotosUseCase(page: Int, perPage: Int): GalnenorResult<OnlinePhotoGallery> =
        getOnlinePhotosUseCase.execute(page, perPage)

    override val onlineGalleryState: ContinuousDeferredData<List<ListWithAd<OnlinePhoto>>>? get() {
        return currentState.data?.photos
    }

    override fun updatePhotos(listWithAd: ContinuousDeferredData<List<ListWithAd<OnlinePhoto>>>) {
        // Every update rebuilds the list through `buildPhotosList` so that ad slots are inserted,
        // and then the delegate is told the data changed.
        updateData { it.copy(photos = listWithAd.copy { list -> buildPhotosList(list) }) }
        adListViewModelDelegate.dataUpdated()
    }

    override fun getFilename(item: OnlinePhoto): String {
        return item.fileName
    }

    override suspend fun downloadPhotoUseCase(item: OnlinePhoto): GalnenorResult<StreamModel> {
        return downloadPhotoUseCase.execute(item.id)
    }

    override fun updateDownloadState(state: StreamData) {
        updateData { it.copy(download = state) }
    }

    override fun updateDataRetrieved(items: List<OnlinePhotoCategory>?) {
        // no-op for textures screen
    }

    override fun transformToOnlinePhotos(result: OnlinePhotoGallery): ContinuousDataExtended<ListWithAd<OnlinePhoto>, List<OnlinePhotoCategory>?> {
        // Each photo is wrapped as a plain list item keyed by its id, and the categories pass
        // through unchanged as the extra data.
        val list = result.photos.map { item -> ListWithAd.Item(item) { it.id } }
        val categories = result.categories
        return ContinuousDataExtended(list, categories)
    }

    fun loadMoreRequested() {
        // Further pages are fetched only for subscribed accounts. For any other account the
        // request is silently ignored.
        if (galnenorAccount.currentAccount.level.isSubscribed()) {
            getOnlineGallery()
        }
    }

    override val downloadState: StreamData? get() = currentState.data?.download

    override fun galleryDirectoryOpened(directory: GalnenorDirectory) {
        // Writing the no-media marker is file I/O, so it runs on the IO dispatcher instead of the
        // caller's thread.
        viewModelScope.launch(Dispatchers.IO) {
            directory.addNoMediaFile()
        }
    }

    override val directoryType: GalnenorDirectoryType get() = GalnenorDirectoryType.Textures

    override fun permissionIsGranted() {
        super.permissionIsGranted()
        openGalleryDirectory()
        // The state is replaced with a fresh `State` before fetching, which drops any earlier
        // photos, category index or download.
        this.setData(State())
        getOnlineGallery()
        observeShouldShowAd()
    }

    /**
     * This is a running position shared with the ad delegate. It only grows through the adder
     * lambda until `reloadPhotos` sets it back to 0.
     */
    private var latestIndex = 0

    fun downloadPhoto(photo: OnlinePhoto) {
        getOrDownloadImage(photo)
    }

    override fun cancelDownload() {
        // The base cancellation runs first, and the download field is then cleared so the screen
        // stops showing progress.
        super.cancelDownload()
        updateData { it.copy(download = null) }
    }

    fun cancelDownloading() {
        cancelDownload()
    }

    fun retryDownloading() {
        cancelDownload()
        // The inherited `downloadPhoto` value is requested again after the cancel, but only when
        // it is non-null.
        downloadPhoto?.let { downloadPhoto(it) }
    }

    fun reloadPhotos() {
        updateData { it.copy(photos = ReadyToInitialFetch(1, 18)) }
        // The counter is reset together with the photo list, so ad slots are placed again from the
        // start on the next fetch.
        latestIndex = 0
        getOnlineGallery()
    }

    fun retryClicked() {
        getOnlineGallery()
    }

    private fun buildPhotosList(
        listWithAds: List<ListWithAd<OnlinePhoto>>,
    ): List<ListWithAd<OnlinePhoto>> {
        // The delegate reads and advances `latestIndex` through the two lambdas and also receives
        // the fixed argument 12.
        return adListViewModelDelegate
            .addAdToItemList(
                listWithAds,
                { latestIndex += it },
                { latestIndex },
                12,
            )
    }

    private fun observeShouldShowAd() {
        adListViewModelDelegate.startAdViewModelService(
            { currentState.data?.photos?.data },
            { _ ->
                // Re-emits the current photo list so the ad slots are rebuilt
                updateData { it.copy(photos = it.photos.copy { list -> list }) }
                // Notifying the delegate after the re-emit matches what `updatePhotos` does.
                adListViewModelDelegate.dataUpdated()
            },
        )
    }

    override fun publishLayerUpdateUseCase(uri: Uri) {
        // Publishing runs on the IO dispatcher without being awaited.
        viewModelScope.launch(Dispatchers.IO) {
            publishLayerUpdateUseCase.execute(LayerUpdateModel.Texture(uri))
        }
        // The download state is cleared right away, before the publish coroutine has finished.
        updateData { it.copy(download = null) }
    }
}
