/*
 * Drives a screen that lists online background photos by category, with ads mixed into the list,
 * and lets the user download a photo and publish it as a background layer. The base gallery view
 * model does the paging, downloading and file handling. This class supplies the use case calls and
 * maps each result into ad-ready list items and categories, which the overrides updatePhotos and
 * updateDataRetrieved write into State. Nothing loads until permissionIsGranted resets State,
 * fetches the first page and starts ad observation. A category change or a reload resets the
 * photos and latestIndex before fetching again.
 */
package galnenor.design.ui.screens.background.onlinegallery.viewmodel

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
import galnenor.data.storage.GalnenorDirectoryType
import galnenor.data.storage.StorageManager
import galnenor.design.domain.OnlineBackgroundCategory
import galnenor.design.domain.OnlineBackgroundGallery
import galnenor.design.domain.OnlineBackgroundPhoto
import galnenor.design.domain.usecase.DownloadPhotoUseCase
import galnenor.design.domain.usecase.GetOnlinePhotosUseCase
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase
import galnenor.design.ui.layers.LayerUpdateModel
import galnenor.design.ui.screens.BaseOnlineGalleryViewModel
import galnenor.domain.model.AdProviderService
import galnenor.domain.model.ListWithAd
import galnenor.domain.model.GalnenorAdId

class OnlineGalleryViewModel(
        private val getOnlinePhotosUseCase: GetOnlinePhotosUseCase,
        private val downloadPhotoUseCase: DownloadPhotoUseCase,
        private val publishLayerUpdateUseCase: PublishLayerUpdateUseCase,
        private val adListViewModelDelegate: OnlineBackgroundPhotoAdListViewModelDelegate,
        storageManager: StorageManager,
) : BaseOnlineGalleryViewModel<OnlineBackgroundPhoto, OnlineGalleryViewModel.State, OnlineBackgroundGallery, List<OnlineBackgroundCategory>?>(storageManager, adListViewModelDelegate), AdListViewModel<OnlineBackgroundPhoto> {
    /**
     * Running counter the ad delegate advances and reads to place ads across pages; it is set back
     * to 0 whenever the photo list restarts, so ad positions begin again from the first page.
     */
    private var latestIndex = 0

    /**
     * selectedCategoryIndex starts at -1, so no category is checked until the user picks one.
     */
    data class State(
            val photos: ContinuousDeferredData<List<ListWithAd<OnlineBackgroundPhoto>>> = ReadyToInitialFetch(1, 18),
            val categories: List<OnlineBackgroundCategory> = emptyList(),
            val selectedCategoryIndex: Int = -1,
            val download: StreamData? = null,
    )

    // The delegate advances and reads latestIndex to place ads across loaded pages
    private fun buildPhotosList(
            listWithAds: List<ListWithAd<OnlineBackgroundPhoto>>,
    ) = adListViewModelDelegate.addAdToItemList(
            listWithAds,
            { latestIndex += it },
            { latestIndex },
            12
    )

    /**
     * Falls back to 0 only when there is no state data at all; the stored -1 passes through
     * unchanged.
     */
    private val selectedCategoryIndex: Int
        get() = currentState.data?.selectedCategoryIndex ?: 0

    /**
     * Called from permissionIsGranted; the first lambda reads the current photo list each time the
     * delegate asks, so it always sees the latest state.
     */
    private fun observeShouldShowAd() {
        adListViewModelDelegate.startAdViewModelService(
                { currentState.data?.photos?.data },
                { list ->
                    // The photos take the list with the ad slots the delegate changed, so
                    // observers pick up ad changes, and then the delegate is told the data
                    // changed.
                    updateData { state ->
                        state.copy(
                                photos = state.photos.copy { list }
                        )
                    }
                    adListViewModelDelegate.dataUpdated()
                }
        )
    }

    private fun updateCategories(
            newCategories: List<OnlineBackgroundCategory>,
    ) {
        // Reapplies the current selection to freshly received categories, so the chosen one stays
        // checked; with index 2 selected only the third entry is checked, and with -1 none are.
        updateData { state: State ->
            state.copy(
                    categories = newCategories.mapIndexed { index, onlineBackgroundCategory ->
                        onlineBackgroundCategory.copy(
                                isChecked = index == selectedCategoryIndex
                        )
                    }
            )
        }
    }

    fun categorySelected(index: Int) {
        // Picking the category already selected does nothing, which avoids a needless reset and
        // refetch.
        if (index == currentState.data?.selectedCategoryIndex) {
            return
        }
        // An index outside the category list leaves the state unchanged, yet the download is still
        // cancelled and the gallery refetched below with the old category.
        currentState.data?.categories?.getOrNull(index)?.let {
            updateData {
                it.copy(
                        selectedCategoryIndex = index,
                        categories = it.categories.mapIndexed { selectedIndex, category ->
                            category.copy(isChecked = index == selectedIndex)
                        },
                        photos = ReadyToInitialFetch(1, 18)
                )
            }
        }
        // Cancelling and zeroing latestIndex before the fetch makes the new category's first page
        // start a clean list with ads placed from the top.
        cancelDownload()
        latestIndex = 0
        getOnlineGallery()
    }

    /**
     * Unlike categorySelected, this keeps the current category and only restarts its photo list.
     */
    fun reloadPhotos() {
        updateData {
            it.copy(
                    photos = ReadyToInitialFetch(1, 18)
            )
        }
        latestIndex = 0
        getOnlineGallery()
    }

    fun loadMoreRequested() {
        getOnlineGallery()
    }

    fun retryClicked() {
        getOnlineGallery()
    }

    fun downloadPhoto(photo: OnlineBackgroundPhoto) {
        getOrDownloadImage(photo)
    }

    fun retryDownloading() {
        // Uses the photo the base view model keeps in its downloadPhoto property; when that is
        // null, nothing happens.
        downloadPhoto?.let(::downloadPhoto)
    }

    fun cancelDownloadClicked() {
        cancelDownload()
    }

    override val directoryType: GalnenorDirectoryType
        get() = GalnenorDirectoryType.Gallery

    override val requestAdIndex: StateFlow<Int?>
        get() = adListViewModelDelegate.requestAdIndex

    override fun getFilename(item: OnlineBackgroundPhoto): String = item.fileName

    override val onlineGalleryState: ContinuousDeferredData<List<ListWithAd<OnlineBackgroundPhoto>>>? get() =
        currentState.data?.photos

    override val downloadState: StreamData? get() = currentState.data?.download

    /**
     * Sends the selected category's id, or 0 when no categories are loaded yet or the index is -1
     * or out of range, as getOrNull returns null there.
     */
    override suspend fun getOnlinePhotosUseCase(
            page: Int,
            perPage: Int
    ): GalnenorResult<OnlineBackgroundGallery> =
            getOnlinePhotosUseCase.execute(
                    currentState.data?.categories?.getOrNull(
                            selectedCategoryIndex
                    )?.id ?: 0,
                    page,
                    perPage
            )

    override suspend fun downloadPhotoUseCase(item: OnlineBackgroundPhoto): GalnenorResult<StreamModel> =
        downloadPhotoUseCase.execute(item.id)

    /**
     * Each photo becomes a ListWithAd.Item keyed by its id; no ads are inserted here, as that
     * happens in updatePhotos.
     */
    override fun transformToOnlinePhotos(
            result: OnlineBackgroundGallery
    ): ContinuousDataExtended<ListWithAd<OnlineBackgroundPhoto>, List<OnlineBackgroundCategory>?> =
            ContinuousDataExtended(
                    result.photos.map { photo -> ListWithAd.Item(photo) { it.id } },
                    result.categories
            )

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

    /**
     * State is reset before the first fetch so results land in a fresh State, and ad observation
     * starts only after that.
     */
    override fun permissionIsGranted() {
        super.permissionIsGranted()
        openGalleryDirectory()
        setData(State())
        getOnlineGallery()
        observeShouldShowAd()
    }

    override fun updateDownloadState(state: StreamData) {
        updateData {
            it.copy(
                    download = state
            )
        }
    }

    override fun downloadCancelled() {
        updateData {
            it.copy(
                    download = null
            )
        }
    }

    /**
     * A null category list keeps the categories already shown.
     */
    override fun updateDataRetrieved(items: List<OnlineBackgroundCategory>?) {
        if (items != null) {
            updateCategories(items)
        }
    }

    /**
     * Ads are inserted into the delivered list through buildPhotosList before it is stored, and
     * only then is the delegate told the data changed.
     */
    override fun updatePhotos(listWithAd: ContinuousDeferredData<List<ListWithAd<OnlineBackgroundPhoto>>>) {
        updateData {
            it.copy(
                    photos = listWithAd.copy { list -> buildPhotosList(list) }
            )
        }
        adListViewModelDelegate.dataUpdated()
    }

    override fun publishLayerUpdateUseCase(uri: Uri) {
        // Runs on the IO dispatcher in viewModelScope, so the publish is cancelled if the view
        // model is cleared first.
        viewModelScope.launch(Dispatchers.IO) {
            publishLayerUpdateUseCase.execute(LayerUpdateModel.Background(uri))
        }
    }
}
