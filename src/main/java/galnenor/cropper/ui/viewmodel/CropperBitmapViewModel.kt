/*
 * Loads the picked image as a bitmap capped at a maximum size, optionally runs a background
 * removal or blur transformation on it, and keeps the result with the crop aspect choices and the
 * crop filter list in one State. Assigning imageData starts the first load, and each later value
 * of backgroundBitmap starts a reload through the collector launched in init. A filter click
 * applies the filter's cached model file at once. Otherwise it downloads the file, reports
 * progress in State.downloadFilterModel and hands a callback that applies the filter to
 * saveDownloadedStreamModel. loadImageJob and downloadFilterFileJob hold the running load and
 * download so that a newer request cancels the older one.
 */
package galnenor.cropper.ui.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlin.Pair
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import galnenor.base.domain.DeferredData
import galnenor.base.domain.FailedApi
import galnenor.base.domain.Failed
import galnenor.base.domain.Fetching
import galnenor.base.domain.ReadyToFetch
import galnenor.base.domain.Refreshing
import galnenor.base.domain.Retrieved
import galnenor.base.domain.StreamData
import galnenor.base.domain.Streaming
import galnenor.base.domain.isFailed
import galnenor.base.domain.isLoading
import galnenor.base.domain.map
import galnenor.base.domain.model.GalnenorSize
import galnenor.base.domain.model.StreamModel
import galnenor.base.ui.common.viewmodel.GalnenorStateViewModel
import galnenor.cropper.domain.ImageData
import galnenor.cropper.domain.LoadedBitmap
import galnenor.cropper.domain.model.CropFilter
import galnenor.cropper.domain.model.CropFilterType
import galnenor.cropper.domain.usecase.BitmapLoadUseCase
import galnenor.cropper.domain.usecase.DownloadCropFiltersUseCase
import galnenor.cropper.domain.usecase.GetCropFiltersUseCase
import galnenor.cropper.extensions.BitmapExtensions
import galnenor.cropper.ui.adapter.AspectRatioDetail
import galnenor.cropper.ui.adapter.cropfilter.CropFilterUiModel
import galnenor.data.storage.GalnenorDirectory
import galnenor.data.storage.GalnenorDirectoryType
import galnenor.data.storage.StorageType
import galnenor.data.storage.StorageManager
import galnenor.domain.model.ApiError
import galnenor.filters.contract.BitmapTransformation
import galnenor.filters.removebg.BackgroundBlurFilter
import galnenor.filters.removebg.BackgroundRemoveFilter
import galnenor.cropper.ui.widget.AspectRatioUiModel
import tools.matnnegar.cropper.R

/**
 * This is a getter, so each read builds a fresh list. The first entry keeps 1:1 only until a load
 * succeeds with no ratios passed in; loadBitmap then gives it the bitmap's own width and height.
 * The free-crop entry starts selected, but every successful load moves the selection to index 0.
 */
private val aspectRatioDetails
    get() = listOf(
        AspectRatioDetail(
            aspectRatioUiModel = AspectRatioUiModel(1, 1),
            isDefault = true,
            title = R.string.cropper_label_original,
        ),
        AspectRatioDetail(
            aspectRatioUiModel = AspectRatioUiModel(1, 1),
            isFree = true,
            selected = true,
            icon = R.drawable.ic_scale,
            title = R.string.free_crop_label,
        ),
        AspectRatioDetail(
            aspectRatioUiModel = AspectRatioUiModel(1, 1),
            icon = R.drawable.ic_instagram_logo,
        ),
        AspectRatioDetail(
            aspectRatioUiModel = AspectRatioUiModel(4, 5),
            icon = R.drawable.ic_instagram_logo,
        ),
        AspectRatioDetail(
            aspectRatioUiModel = AspectRatioUiModel(9, 16),
            icon = R.drawable.ic_instagram_logo,
            title = R.string.instagram_story_label,
        ),
        AspectRatioDetail(
            aspectRatioUiModel = AspectRatioUiModel(16, 9),
        ),
        AspectRatioDetail(
            aspectRatioUiModel = AspectRatioUiModel(9, 16),
        ),
        AspectRatioDetail(
            aspectRatioUiModel = AspectRatioUiModel(16, 9),
            icon = R.drawable.ic_youtube,
            title = R.string.social_cover_label,
        ),
        AspectRatioDetail(
            aspectRatioUiModel = AspectRatioUiModel(3, 1),
            icon = R.drawable.ic_x_logo,
            title = R.string.twitter_header_label,
        ),
        AspectRatioDetail(
            aspectRatioUiModel = AspectRatioUiModel(2, 1),
            icon = R.drawable.ic_x_logo,
            title = R.string.social_post_label,
        ),
        AspectRatioDetail(
            aspectRatioUiModel = AspectRatioUiModel(5, 4),
        ),
        AspectRatioDetail(
            aspectRatioUiModel = AspectRatioUiModel(4, 3),
        ),

        AspectRatioDetail(
            aspectRatioUiModel = AspectRatioUiModel(1, 2),
        ),
        AspectRatioDetail(
            aspectRatioUiModel = AspectRatioUiModel(2, 3),
        ),

        AspectRatioDetail(
            aspectRatioUiModel = AspectRatioUiModel(2, 1),
        ),
        AspectRatioDetail(
            aspectRatioUiModel = AspectRatioUiModel(3, 2),
        ),
    )

/**
 * Returns null for an empty list so the constructor falls back to aspectRatioDetails. For example,
 * [(4, 5), (16, 9)] gives two unselected details, 4:5 and 16:9.
 */
private fun List<Pair<Int, Int>>.toAspectRatioDetail(): List<AspectRatioDetail>? {
    if (this.isEmpty()) return null
    return this.map {
        AspectRatioDetail(
            AspectRatioUiModel(it.first, it.second),
            selected = false,
        )
    }
}


internal class CropperBitmapViewModel @AssistedInject constructor(
    @Assisted private val aspectRatios: List<Pair<Int, Int>>,
    @Assisted private val galnenorSize: GalnenorSize?,
    private val loadBitmapUseCase: BitmapLoadUseCase,
    @ApplicationContext private val context: Context,
    private val getCropFiltersUseCase: GetCropFiltersUseCase,
    private val storageManager: StorageManager,
    private val downloadFiltersUseCase: DownloadCropFiltersUseCase,
) : GalnenorStateViewModel<CropperBitmapViewModel.State>(
    CropperBitmapViewModel.State(
        maxBitmapSize = galnenorSize ?: with(BitmapExtensions) {
            GalnenorSize(maxBitmapSize, maxBitmapSize)
        },
        aspects = aspectRatios.toAspectRatioDetail()
            ?: run { aspectRatioDetails },
    )
) {

    // The load starts from the setter only after the backing field is written, because loadBitmap
    // reads imageData inside its coroutine.
    var imageData: ImageData? = null
        set(value) {
            // Only the first assigned image is loaded; later assignments are ignored.
            if (field == null) {
                field = value
                loadBitmap(context)
            }
        }
    // Holds the background transformation in use, or null for none. loadBitmap reads its value at
    // load time. A StateFlow emits only values unequal to the current one, so setting an equal
    // filter triggers no reload.
    private val backgroundBitmap: MutableStateFlow<BitmapTransformation?> = MutableStateFlow(null)
    // Created once and passed to every openMainStorage call in cropFilterClicked.
    private var loadFilterModelJob: Job = SupervisorJob()
    // Cancelled by each new loadBitmap call, so only the newest load can write the bitmap state.
    private var loadImageJob: Job? = null
    // Cancelled by every filter click, and joined by the next download before that download
    // starts.
    private var downloadFilterFileJob: Job? = null
    // Replayed by retryClicked when the filter list itself did not fail.
    private var latestSelectedFilter: CropFilterUiModel? = null


    init {
        observeBitmapChange()
        getCropFilters()
    }

    private fun observeBitmapChange() {
        viewModelScope.launch(Dispatchers.IO) {
            // drop(1) skips the flow's initial null, so only filters chosen after start-up reload
            // the bitmap. collectLatest cancels a reload that is still starting when a newer filter
            // arrives.
            backgroundBitmap.drop(1).collectLatest { _ ->
                loadBitmap(context)
            }
        }
    }

    // Sets Fetching synchronously, then cancels any earlier load and launches a new one on
    // Dispatchers.IO.
    private fun loadBitmap(context: Context) {
        setState {
            it.copy(bitmap = Fetching)
        }
        loadImageJob?.cancel()
        loadImageJob = viewModelScope.launch(Dispatchers.IO) {
            val data = imageData ?: return@launch
            // Any exception, or a null from the use case caught by checkNotNull, becomes Failed.
            // runCatching also catches CancellationException, which is why ensureActive is checked
            // before the state is written.
            val result: DeferredData<LoadedBitmap> = runCatching {
                val loadedBitmap = checkNotNull(loadBitmapUseCase.execute(context, data.uri, currentState.maxBitmapSize))
                // A failing background transformation falls back to the untransformed bitmap.
                runCatching {
                    // Reads the transformation current at load time. With none set, let yields
                    // null and the untransformed bitmap is kept.
                    backgroundBitmap.value?.let { filter ->
                        loadedBitmap.copy(bitmapResult = filter.transform(context, loadedBitmap.bitmapResult))
                    }
                }.getOrNull() ?: loadedBitmap
            }.fold({ Retrieved(it) }, { Failed })
            // A cancelled load writes nothing.
            ensureActive()
            // A Failed result leaves the aspect list as it was.
            setState { state ->
                state.copy(
                    bitmap = result,
                    // Only the first aspect ends up selected. With no aspect ratios given,
                    // it also takes the bitmap's own size, so a 1080x1920 bitmap gives
                    // 1080:1920.
                    aspects = if (result !is Retrieved) state.aspects else state.aspects.mapIndexed { index, detail ->
                        if (index == 0 && aspectRatios.isEmpty()) detail.copy(
                            selected = true,
                            aspectRatioUiModel = AspectRatioUiModel(result.data.bitmapResult.width, result.data.bitmapResult.height)
                        ) else detail.copy(selected = index == 0)
                    }
                )
            }
        }
    }

    // An error from the use case becomes FailedApi; otherwise the value is taken with !!, so a
    // success must carry a list. Each filter's isActive is read from backgroundFilter at the
    // moment of mapping.
    private fun getCropFilters() {
        viewModelScope.launch(Dispatchers.IO) {
            getCropFiltersUseCase.execute().let { result ->
                val filters: DeferredData<List<CropFilter>> = result.errorOrNull()?.let { FailedApi(it) } ?: Retrieved(result.getOrNull()!!)
                setState {
                    it.copy(
                        filters = filters.map { list ->
                            list.map { cropFilter ->
                                mapToCropFilterUiModel(cropFilter)
                            }
                        }
                    )
                }
            }
        }
    }

    // isActive is true when the current background filter is of the same kind. For example, a
    // Blur-type filter is active while State.BackgroundFilter.Blur(25) is set, whatever the
    // radius.
    private fun mapToCropFilterUiModel(cropFilter: CropFilter) =
        CropFilterUiModel(
            id = cropFilter.id,
            model = cropFilter.model,
            thumbnail = cropFilter.thumbnail,
            needsSubscription = cropFilter.needsSubscription,
            isActive = currentState.backgroundFilter.equalsType(cropFilter.type),
            type = cropFilter.type,
            contentSize = cropFilter.contentSize
        )

    // Returns the transformation currently applied to the bitmap, or null when none is.
    fun latestFilter() = backgroundBitmap.value

    // A failed filter list is fetched again. Otherwise the last clicked filter is replayed, which
    // starts its download or application again.
    fun retryClicked() {
        if (currentState.filters.isFailed)
            getCropFilters()
        else {
            latestSelectedFilter?.let(::cropFilterClicked)
        }

    }

    // Does nothing when removal is already active, so repeated clicks push no new transformation.
    // Otherwise the state and the filter highlights change first, and the new
    // BackgroundRemoveFilter then triggers a reload.
    private fun removeBackgroundClicked(model: String) {
        if (currentState.backgroundFilter != State.BackgroundFilter.Remove) {
            setState {
                it.copy(
                    backgroundFilter = State.BackgroundFilter.Remove,
                    filters = it.selectFilter(CropFilterType.Erase)
                )
            }
            backgroundBitmap.update { BackgroundRemoveFilter(modelFileName = model) }
        }
    }

    // Runs only when blur is not active yet. It starts the radius at 25, so a later blur click
    // keeps a radius already set through blurBackgroundRadiusChanged.
    private fun blurBackgroundClicked(model: String) {
        if (currentState.backgroundFilter !is State.BackgroundFilter.Blur) {
            setState {
                it.copy(
                    backgroundFilter = State.BackgroundFilter.Blur(25),
                    filters = it.selectFilter(CropFilterType.Blur)
                )
            }
            backgroundBitmap.update {
                BackgroundBlurFilter(currentModel = model)
            }
        }
    }

    // Pushing null makes the collector reload the bitmap without a transformation.
    private fun resetBackgroundClicked() {
        if (currentState.backgroundFilter != State.BackgroundFilter.None) {
            setState {
                it.copy(
                    backgroundFilter = State.BackgroundFilter.None,
                    filters = it.selectFilter(CropFilterType.None)
                )
            }
            backgroundBitmap.update { null }
        }
    }

    // Marks every item of the given type active and the rest inactive; for example, Erase
    // activates only Erase-type filters.
    private fun State.selectFilter(type: CropFilterType): DeferredData<List<CropFilterUiModel>> {
        return filters.map { list ->
            list.map {
                it.copy(
                    isActive = it.type == type
                )
            }
        }
    }

    // Keeps the selection exclusive. A position outside the list selects nothing, leaving
    // State.selectedAspect null.
    fun aspectClicked(position: Int) {
        setState { state ->
            state.copy(aspects = state.aspects.mapIndexed { index, aspectRatioDetail ->
                aspectRatioDetail.copy(selected = index == position)
            })
        }
    }

    // The radius is clamped, so 150 becomes 100 and -5 becomes 0, and the state's Blur progress
    // follows the clamped value. Repeating the same radius gives an equal filter, so no reload
    // follows.
    fun blurBackgroundRadiusChanged(size: Int) {
        // A non-blur transformation is left unchanged.
        backgroundBitmap.update { model ->
            (model as? BackgroundBlurFilter)?.copy(radius = size.coerceIn(0, 100))
                ?.also { filter ->
                    setState {
                        it.copy(backgroundFilter = State.BackgroundFilter.Blur(filter.radius))
                    }
                } ?: model
        }

    }

    // Keeps the clicked filter for retryClicked and cancels any running download. The None type
    // resets at once without touching storage. Other types run in a new job that first waits for
    // the cancelled one.
    fun cropFilterClicked(filter: CropFilterUiModel) {
        latestSelectedFilter = filter
        val cancelledJob = downloadFilterFileJob
        cancelledJob?.cancel()
        if (filter.type == CropFilterType.None) {
            resetBackgroundClicked()
        } else
            downloadFilterFileJob = viewModelScope.launch(Dispatchers.IO) {
                // The cancelled download puts its state back before this one reads it.
                cancelledJob?.join()
                // Opens or creates CropFilters under the cache's OnlineAssets directory. When that
                // directory is unavailable the result is null, the cache check fails and
                // downloadFilterModel returns without doing anything.
                val directory = storageManager.openMainStorage(loadFilterModelJob, StorageType.Cache) {
                    it.openBaseDirectory(GalnenorDirectoryType.OnlineAssets)?.getOrCreateDirectory("CropFilters")
                }
                // A model already in the cache is applied; otherwise it is downloaded first.
                if (directory?.getFile(filter.model) != null) {
                    when (filter.type) {
                        CropFilterType.Blur -> blurBackgroundClicked(filter.model)
                        CropFilterType.Erase -> removeBackgroundClicked(filter.model)
                        CropFilterType.None -> Unit
                    }
                } else downloadFilterModel(
                    filter = filter,
                    filterModel = currentState.downloadFilterModel ?: Streaming(ReadyToFetch, null),
                    directory = directory,
                )
            }

    }

    // Starts from the stored download state, or from ReadyToFetch when none exists. It returns
    // early when there is no directory, no stream data or data already loading, so a second click
    // during a download starts no other download. Otherwise it marks the stream as Refreshing
    // (keeping an earlier model) or Fetching, downloads by filter id and records success or an
    // ApiError. It then passes the result to saveDownloadedStreamModel with the applying callback.
    private suspend fun downloadFilterModel(
        filter: CropFilterUiModel,
        filterModel: StreamData,
        directory: GalnenorDirectory?
    ) {
        val modelName = filter.model
        // saveDownloadedStreamModel receives the job of viewModelScope itself, not the job of this
        // download's coroutine.
        val job: Job = viewModelScope.coroutineContext.job
        val onData: (StreamData) -> Unit = { setState { s -> s.copy(downloadFilterModel = it) } }
        // Applies the filter the same way as the cached-model path in cropFilterClicked.
        val onDownloaded: suspend (Any?) -> Unit = { _ ->
            when (filter.type) {
                CropFilterType.Erase -> removeBackgroundClicked(filter.model)
                CropFilterType.Blur -> blurBackgroundClicked(filter.model)
                CropFilterType.None -> Unit
            }
        }
        val contentSize = filter.contentSize
        if (directory == null) return
        val data = filterModel.data ?: return
        if (data.isLoading())
            return
        if (data is Retrieved<*> && data.data is StreamModel) {
            onData(Streaming(Refreshing(data.data), null))
        } else {
            onData(Streaming(Fetching, null))
        }
        // A cancelled download puts back the earlier data, so a later click can start it again.
        val path = try {
            downloadFiltersUseCase.execute(filter.id)
        } catch (e: CancellationException) {
            onData(Streaming(data, null))
            throw e
        }
        if (path.isSuccess)
            onData(Streaming(Retrieved(path.value), null))
        (path.value as? ApiError)?.let {
            onData(Streaming(FailedApi(it), null))
        }
        // Called whatever the download outcome, with a .png extension and the filter's content
        // size.
        saveDownloadedStreamModel(path, directory, modelName, ".png", job, onData, onDownloaded, contentSize)
    }


    // downloadFilterModel stays null until a filter download first reports, and aspects defaults
    // to the built-in list.
    data class State(
        val maxBitmapSize: GalnenorSize,
        val bitmap: DeferredData<LoadedBitmap> = ReadyToFetch,
        val downloadFilterModel: StreamData? = null,
        val aspects: List<AspectRatioDetail> = aspectRatioDetails,
        val backgroundFilter: BackgroundFilter = BackgroundFilter.None,
        val filters: DeferredData<List<CropFilterUiModel>> = ReadyToFetch
    ) {
        /**
         * Holds the first selected aspect and is recomputed for every copy.
         */
        val selectedAspect = aspects.firstOrNull { it.selected }

        /**
         * Blur's progress is the radius: 25 on the first blur click, then kept within 0..100 by
         * blurBackgroundRadiusChanged.
         */
        sealed class BackgroundFilter {
            data object None : BackgroundFilter()
            data object Remove : BackgroundFilter()
            data class Blur(
                val progress: Int
            ) : BackgroundFilter()

            /**
             * Matches by kind only, so any Blur radius matches CropFilterType.Blur.
             */
            fun equalsType(type: CropFilterType): Boolean {
                return when (type) {
                    CropFilterType.None -> this == None
                    CropFilterType.Erase -> this == Remove
                    CropFilterType.Blur -> this is Blur
                }
            }
        }

    }

    // The factory ignores modelClass and casts whatever it creates, so it must only be asked for a
    // CropperBitmapViewModel.
    companion object {
        fun provideFactory(
            assistedFactory: AssistedFactory,
            aspectRatios: List<Pair<Int, Int>>,
            galnenorSize: GalnenorSize?
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(aspectRatios, galnenorSize) as T
            }
        }
    }

    // Dagger implements this to build the view model with the run-time aspect ratios and size;
    // galnenorSize may be null.
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(
            aspectRatios: List<Pair<Int, Int>>, galnenorSize: GalnenorSize?
        ): CropperBitmapViewModel
    }

}
