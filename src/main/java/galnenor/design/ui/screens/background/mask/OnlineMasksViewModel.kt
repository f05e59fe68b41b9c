/*
 * Lists online masks, downloads the one the user picks and publishes it as the background mask
 * layer. After permission is granted, the base gallery logic fetches pages; each page is mapped to
 * ListWithAd items, gets ad slots from the delegate and is stored in State. Mask size and alpha
 * live in maskOptions, and each non-null change is published as BackgroundMaskOptions on the IO
 * dispatcher. When a download yields a Uri, publishLayerUpdateUseCase(uri) publishes the mask with
 * the current options and hides the list. initializeMaskOptions must run first, because
 * sizeChanged and alphaChanged leave a null pair unchanged.
 */
package galnenor.design.ui.screens.background.mask

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import galnenor.base.domain.ContinuousDeferredData
import galnenor.base.domain.PermissibleData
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
import galnenor.design.domain.usecase.DownloadMaskUseCase
import galnenor.design.domain.usecase.GetOnlineMasksUseCase
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase
import galnenor.design.ui.layers.LayerUpdateModel
import galnenor.design.ui.layers.MaskLayer
import galnenor.design.ui.screens.BaseOnlineGalleryViewModel
import galnenor.domain.model.AdProviderService
import galnenor.domain.model.ListWithAd
import galnenor.domain.model.GalnenorAdId
import galnenor.domain.util.galnenorAccount

class OnlineMasksViewModel(
    private val getOnlinePhotosUseCase: GetOnlineMasksUseCase,
    private val downloadPhotoUseCase: DownloadMaskUseCase,
    private val publishLayerUpdateUseCase: PublishLayerUpdateUseCase,
    private val adListViewModelDelegate: OnlinePhotoAdListViewModelDelegate,
    storageManager: StorageManager,
) : BaseOnlineGalleryViewModel<OnlinePhoto, OnlineMasksViewModel.State, OnlinePhotoGallery, List<OnlinePhotoCategory>?>(
    storageManager,
    adListViewModelDelegate
),
    AdListViewModel<OnlinePhoto> {

    /**
     * Holds (size, alpha) and stays null until initializeMaskOptions sets it; the ?.copy in
     * sizeChanged and alphaChanged keeps it null until then.
     */
    private val maskOptions = MutableStateFlow<Pair<Int, Int>?>(null)
    /**
     * Running item position shared with the ad delegate through buildPhotosList's lambdas;
     * reloadPhotos sets it back to 0 so ad placement restarts with the new list.
     */
    private var latestIndex = 0

    data class State(
        val photos: ContinuousDeferredData<List<ListWithAd<OnlinePhoto>>> = ReadyToInitialFetch(1, 16),
        val download: StreamData? = null,
        val shouldShowPhotos: Boolean = true
    )

    init {
        observeMaskOptions()
    }

    fun cancelDownloading() {
        cancelDownload()
    }

    fun alphaChanged(alpha: Int) {
        // With options (250, 100), alphaChanged(40) gives (250, 40), which the observer started in
        // init then publishes.
        maskOptions.value = maskOptions.value?.copy(second = alpha)
    }

    fun sizeChanged(size: Int) {
        maskOptions.value = maskOptions.value?.copy(first = size)
    }

    fun initializeMaskOptions(size: Int, alpha: Int) {
        maskOptions.value = Pair(size, alpha)
    }

    fun loadMoreRequested() {
        // Only subscribed accounts fetch further pages; for other accounts this call does nothing.
        if (galnenorAccount.currentAccount.level.isSubscribed()) {
            getOnlineGallery()
        }
    }

    fun retryDownloading() {
        // Repeats the last item handed to the base download logic, if there is one.
        downloadPhoto?.let { downloadPhoto(it) }
    }

    private fun State.resetDownloadState() =
        copy(download = null)

    /**
     * Each stored page goes through buildPhotosList, so ad slots are added whenever photos are
     * updated.
     */
    private fun State.withPhotos(data: ContinuousDeferredData<List<ListWithAd<OnlinePhoto>>>) =
        copy(photos = data.copy(::buildPhotosList))

    private fun State.withDownloadState(data: StreamData) =
        copy(download = data)

    // Inserts ad slots into the list, keeping track of the running item index.
    private fun buildPhotosList(list: List<ListWithAd<OnlinePhoto>>): List<ListWithAd<OnlinePhoto>> =
        adListViewModelDelegate.addAdToItemList(
            list,
            { index: Int -> latestIndex += index },
            { latestIndex },
            12
        )

    /**
     * The delegate reads the current list through the first lambda. The second lambda rebuilds
     * photos with an identity copy so that updateData emits a new State, then tells the delegate
     * the data changed.
     */
    private fun observeShouldShowAd() {
        adListViewModelDelegate.startAdViewModelService(
            { currentState.data?.photos?.data },
            { _: List<ListWithAd<OnlinePhoto>> ->
                updateData { copy(photos = photos.copy { list -> list }) }
                adListViewModelDelegate.dataUpdated()
            }
        )
    }

    private fun observeMaskOptions() {
        viewModelScope.launch(Dispatchers.IO) {
            // filterNotNull skips the initial null; the collection runs on IO for as long as
            // viewModelScope lives.
            maskOptions.filterNotNull().collect {
                publishLayerUpdateUseCase.execute(
                    LayerUpdateModel.BackgroundMaskOptions(it.first, it.second)
                )
            }
        }
    }

    override val downloadState: StreamData?
        get() = currentState.data?.download

    override fun downloadCancelled() {
        updateData { resetDownloadState() }
    }

    override val requestAdIndex: StateFlow<Int?>
        get() = adListViewModelDelegate.requestAdIndex

    override fun updateDownloadState(state: StreamData) {
        updateData { withDownloadState(state) }
    }

    /**
     * Order matters: the directory is opened, State is reset and only then the first fetch starts.
     * The ad observer is started last, once State is no longer null.
     */
    override fun permissionIsGranted() {
        super.permissionIsGranted()
        openGalleryDirectory()
        // Replaces any earlier State, so photos restart from ReadyToInitialFetch(1, 16) and no
        // download is shown.
        setData(State())
        getOnlineGallery()
        observeShouldShowAd()
    }

    override suspend fun getOnlinePhotosUseCase(
        page: Int,
        perPage: Int
    ): GalnenorResult<OnlinePhotoGallery> = getOnlinePhotosUseCase.execute(page, perPage)

    private fun State.resetPhotosState() = copy(
        photos = ReadyToInitialFetch(1, 18)
    )

    override suspend fun downloadPhotoUseCase(item: OnlinePhoto): GalnenorResult<StreamModel> =
        downloadPhotoUseCase.execute(item.id)

    override fun getFilename(item: OnlinePhoto): String =
        item.fileName

    override fun transformToOnlinePhotos(result: OnlinePhotoGallery): ContinuousDataExtended<ListWithAd<OnlinePhoto>, List<OnlinePhotoCategory>?> =
        ContinuousDataExtended(
            result.photos.map { photo -> ListWithAd.Item(photo) { item: OnlinePhoto -> item.id } },
            result.categories
        )

    /**
     * If initializeMaskOptions was never called, the mask is published with size 250 and alpha
     * 100.
     */
    override fun publishLayerUpdateUseCase(uri: Uri) {
        viewModelScope.launch(Dispatchers.IO) {
            publishLayerUpdateUseCase.execute(
                LayerUpdateModel.BackgroundMask(
                    MaskLayer.Mask(
                        uri.toString(),
                        maskOptions.value?.first ?: 250,
                        maskOptions.value?.second ?: 100
                    )
                )
            )
        }
        // Clears the download and hides the photo list once the mask is applied.
        updateData { copy(download = null, shouldShowPhotos = false) }
    }

    fun resetClicked() {
        viewModelScope.launch(Dispatchers.IO) {
            // Publishes a BackgroundMask update that carries no mask.
            publishLayerUpdateUseCase.execute(LayerUpdateModel.BackgroundMask(null))
        }
    }

    private fun State.toggleShowPhotos() = copy(shouldShowPhotos = !shouldShowPhotos)

    fun retryClicked() {
        getOnlineGallery()
    }

    fun eyeClicked() {
        updateData { toggleShowPhotos() }
    }

    /**
     * The categories returned with each page are ignored here.
     */
    override fun updateDataRetrieved(items: List<OnlinePhotoCategory>?) = Unit

    fun reloadPhotos() {
        // Photos restart from ReadyToInitialFetch(1, 18), and latestIndex is cleared before the
        // fetch so the new first page places ads from index 0.
        updateData { resetPhotosState() }
        latestIndex = 0
        getOnlineGallery()
    }

    override val onlineGalleryState: ContinuousDeferredData<List<ListWithAd<OnlinePhoto>>>?
        get() = currentState.data?.photos

    override val directoryType: GalnenorDirectoryType
        get() = GalnenorDirectoryType.Masks

    override fun updatePhotos(listWithAd: ContinuousDeferredData<List<ListWithAd<OnlinePhoto>>>) {
        // The delegate is notified after the state holds the rebuilt list with its ad slots.
        updateData { withPhotos(listWithAd) }
        adListViewModelDelegate.dataUpdated()
    }

    override fun galleryDirectoryOpened(directory: GalnenorDirectory) {
        // addNoMediaFile writes to storage, so it runs on the IO dispatcher instead of the
        // caller's thread.
        viewModelScope.launch(Dispatchers.IO) {
            directory.addNoMediaFile()
        }
    }

    fun downloadPhoto(photo: OnlinePhoto) {
        // getOrDownloadImage comes from the base class and ends in publishLayerUpdateUseCase(uri)
        // once a Uri is available.
        getOrDownloadImage(photo)
    }

    override fun cancelDownload() {
        // The base class cancels the transfer first, then the download entry is cleared so the UI
        // no longer shows progress.
        super.cancelDownload()
        updateData { resetDownloadState() }
    }

    /**
     * Ad lifecycle callbacks are passed straight to the delegate, which tracks ad slots by list
     * index.
     */
    override fun adDestroyed(index: Int) {
        adListViewModelDelegate.adDestroyed(index)
    }

    override fun adRequested(index: Int) {
        adListViewModelDelegate.adRequested(index)
    }

    override fun adRequestSucceed(index: Int, adId: GalnenorAdId) {
        adListViewModelDelegate.adRequestSucceed(index, adId)
    }

    override fun adRequestFailed(index: Int, provider: AdProviderService) {
        adListViewModelDelegate.adRequestFailed(index, provider)
    }

}
