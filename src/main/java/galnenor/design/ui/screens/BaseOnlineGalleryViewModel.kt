/*
 * Loads a paginated online photo list and downloads single photos into a cache directory,
 * reporting each step through abstract hooks that subclasses back with their own state.
 * openGalleryDirectory must run first: until it sets galleryDirectory, getOrDownloadImage only
 * records the chosen photo and returns. A download runs under downloadMutex as downloadPhotoJob.
 * It reuses a cached file when one exists, and otherwise goes through getPhoto,
 * downloadPhotoUseCase and then saveFile, which copies the stream with progress and publishes the
 * finished file's uri. Gallery pages load in loadingGalleryJob, and onCleared cancels both jobs
 * together with the storage job.
 */
package galnenor.design.ui.screens

import android.net.Uri
import androidx.lifecycle.viewModelScope
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import galnenor.base.domain.ContinuousDeferredData
import galnenor.base.domain.FailedApi
import galnenor.base.domain.Fetching
import galnenor.base.domain.ReadyToFetch
import galnenor.base.domain.Refreshing
import galnenor.base.domain.Retrieved
import galnenor.base.domain.SavingStreamFailed
import galnenor.base.domain.StreamData
import galnenor.base.domain.StreamEnded
import galnenor.base.domain.Streaming
import galnenor.base.domain.exception.traceErrorException
import galnenor.base.domain.isLoading
import galnenor.base.domain.model.StreamModel
import galnenor.base.domain.onRequestFailure
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.ui.common.viewmodel.AdListViewModel
import galnenor.base.ui.common.viewmodel.AdListViewModelDelegate
import galnenor.base.ui.common.viewmodel.GalnenorStatePermissibleViewModel
import galnenor.base.ui.util.ContinuousDataExtended
import galnenor.base.ui.util.runPaginateExtendedExecutable
import galnenor.base.util.percentageOf
import galnenor.data.storage.GalnenorDirectory
import galnenor.data.storage.GalnenorDirectoryType
import galnenor.data.storage.GalnenorFile
import galnenor.data.storage.StorageManager
import galnenor.data.storage.StorageType
import galnenor.domain.model.ApiError
import galnenor.domain.model.ListWithAd

/**
 * PHOTO is the item type, DataType is the raw page result that transformToOnlinePhotos turns into
 * list rows, and IdsWithData is the extra data handed to updateDataRetrieved.
 */
abstract class BaseOnlineGalleryViewModel<PHOTO : Any, STATE, DataType, IdsWithData>(
    private val storageManager: StorageManager,
    private val adListViewModelDelegate: AdListViewModelDelegate<PHOTO>,
) : GalnenorStatePermissibleViewModel<STATE>(storageManager), AdListViewModel<PHOTO> {
    /**
     * Passed to openMainStorage as its parent job and cancelled in onCleared.
     */
    private val job = SupervisorJob()
    abstract val directoryType: GalnenorDirectoryType

    /**
     * Set by getOrDownloadImage before the directory check, so it holds the last requested photo
     * even when no download was started.
     */
    var downloadPhoto: PHOTO? = null
    abstract val downloadState: StreamData?
    private var downloadPhotoJob: Job? = null
    /**
     * Serialises getOrDownloadImage so each request cancels and joins the previous download before
     * downloadPhotoJob is replaced.
     */
    private val downloadMutex = Mutex()
    private var loadingGalleryJob: Job? = null

    /**
     * Null until openGalleryDirectory's callback runs; while it is null, getOrDownloadImage
     * returns early and saveFile writes nothing.
     */
    private var galleryDirectory: GalnenorDirectory? = null

    abstract suspend fun downloadPhotoUseCase(item: PHOTO): GalnenorResult<StreamModel>

    abstract fun publishLayerUpdateUseCase(uri: Uri)
    abstract suspend fun getOnlinePhotosUseCase(
        page: Int,
        perPage: Int
    ): GalnenorResult<DataType>

    abstract val onlineGalleryState: ContinuousDeferredData<List<ListWithAd<PHOTO>>>?

    abstract fun getFilename(item: PHOTO): String
    abstract fun transformToOnlinePhotos(result: DataType): ContinuousDataExtended<ListWithAd<PHOTO>, IdsWithData>
    abstract fun updatePhotos(listWithAd: ContinuousDeferredData<List<ListWithAd<PHOTO>>>)
    abstract fun downloadCancelled()
    abstract fun updateDownloadState(streamData: StreamData)
    abstract fun updateDataRetrieved(ids: IdsWithData)

    /**
     * Empty hook, called from openGalleryDirectory's callback after galleryDirectory has been set.
     */
    open fun galleryDirectoryOpened(directory: GalnenorDirectory) {

    }

    /**
     * Does nothing when the given state is still loading. Otherwise it first publishes Refreshing
     * around an already retrieved stream, or Fetching, then asks downloadPhotoUseCase for a new
     * stream. It publishes Retrieved on success, or FailedApi when the value is an ApiError. Every
     * published state that carries a stream is saved.
     */
    private suspend fun getPhoto(streaming: Streaming, item: PHOTO) {
        val data = streaming.data
        val isFetchingUrl = data.isLoading()
        if (!isFetchingUrl) {
            // Each state change is published and, when it carries a stream, saved to disk.
            if (data is Retrieved<*> && data.data is StreamModel) {
                val refreshing = Refreshing(data.data)
                refreshing.onRequestFailure(::cancelPhotoDownloadOnError)
                updateDownloadState(Streaming(refreshing, null))
                refreshing.data?.let {
                    saveFile(it, item)
                }
            } else {
                Fetching.onRequestFailure(::cancelPhotoDownloadOnError)
                updateDownloadState(Streaming(Fetching, null))
                (Fetching.data as StreamModel?)?.let {
                    saveFile(it, item)
                }
            }
            downloadPhotoUseCase(item).also { response ->
                when {
                    response.isSuccess -> {
                        val retrieved = Retrieved(response.value as StreamModel)
                        retrieved.onRequestFailure(::cancelPhotoDownloadOnError)
                        updateDownloadState(Streaming(retrieved, null))
                        retrieved.data?.let {
                            saveFile(it, item)
                        }
                    }
                }
                (response.value as? ApiError)?.let { error ->
                    val failedApi = FailedApi(error)
                    failedApi.onRequestFailure(::cancelPhotoDownloadOnError)
                    updateDownloadState(Streaming(failedApi, null))
                    (failedApi.data as StreamModel?)?.let {
                        saveFile(it, item)
                    }
                }
            }
        }
    }

    /**
     * Registered through onRequestFailure on each published state; it cancels the running download
     * without joining it.
     */
    private fun cancelPhotoDownloadOnError(error: ApiError) {
        downloadPhotoJob?.cancel()
        downloadPhotoJob = null
    }

    /**
     * Copies the stream into a .png named by getFilename and reports one of three outcomes:
     * StreamEnded plus publishLayerUpdateUseCase when the copy reached end of stream,
     * SavingStreamFailed when creating or opening the file throws, and a NoConnection FailedApi
     * when the copy stopped early.
     */
    private suspend fun saveFile(streamModel: StreamModel, item: PHOTO) {
        var isSavedSuccessfully = false
        var file: GalnenorFile? = null
        runCatching {
            file = galleryDirectory?.getOrCreateFile(
                fileName = getFilename(item),
                fileType = ".png"
            ) { outputStream ->
                val inputStream = streamModel.inputStream
                val size = streamModel.size
                // Captured once, so the loop stops as soon as that job is no longer active; if no
                // job is set, the loop never runs and the save counts as unfinished.
                val photoJob = downloadPhotoJob
                var isFinished = false
                // Copies until the stream ends or the download job stops being active.
                runCatching {
                    var totalBytesRead = 0L
                    outputStream.use { bos ->
                        inputStream.use { bis ->
                            val data = ByteArray(4096)
                            while (photoJob?.isActive == true) {
                                val count = bis.read(data)
                                // A 10000-byte stream is read as 4096, 4096 and 1808 bytes; the
                                // fourth read returns -1, which is the only way isFinished becomes
                                // true.
                                if (count == -1) {
                                    isFinished = true
                                    break
                                }
                                totalBytesRead += count;bos.write(data, 0, count)
                                val progress = size.percentageOf(totalBytesRead)
                                (downloadState as? Streaming)?.let {
                                    updateDownloadState(it.copy(progress = progress))
                                }
                            }
                        }
                    }
                }
                isSavedSuccessfully = isFinished
            }
        }.onFailure {
            // Exceptions from creating the file land here; file is still null if getOrCreateFile
            // threw, and return skips both outcome branches below.
            file?.delete()
            updateDownloadState(SavingStreamFailed)
            return
        }
        // Also false when galleryDirectory was null, since then no copy ran.
        if (isSavedSuccessfully) {
            updateDownloadState(StreamEnded)
            file?.run { publishLayerUpdateUseCase(uri) }
        } else {
            // The partial file is deleted so that a later getOrDownloadImage does not find it and
            // publish it as cached.
            file?.delete()
            updateDownloadState(Streaming(FailedApi(traceErrorException(IOException("NoConnection"))), null))
        }
    }

    /**
     * Waits for the download to finish cancelling, so no update from that job follows
     * downloadCancelled.
     */
    open fun cancelDownload() {
        viewModelScope.launch(Dispatchers.IO) {
            downloadPhotoJob?.cancelAndJoin()
            downloadPhotoJob = null
            downloadCancelled()
        }
    }

    /**
     * Restarts pagination: any earlier load is cancelled and joined before the new one starts, so
     * two loads never update the list at once. Nothing runs when onlineGalleryState is null.
     */
    fun getOnlineGallery() {
        viewModelScope.launch(Dispatchers.IO) {
            loadingGalleryJob?.cancelAndJoin()
            loadingGalleryJob = null
            loadingGalleryJob = viewModelScope.launch(Dispatchers.IO) {
                onlineGalleryState?.runPaginateExtendedExecutable(
                    action = { page: Int, perPage: Int ->
                        val response = getOnlinePhotosUseCase(page, perPage)
                        when {
                            // A non-failed response is assumed to carry a value. A failed one is
                            // returned with only its type parameter changed by the cast, since it
                            // carries an error rather than a DataType.
                            !response.isFailure -> {
                                GalnenorResult(transformToOnlinePhotos(response.getOrNull()!!))
                            }

                            else -> {
                                @Suppress("UNCHECKED_CAST")
                                response as GalnenorResult<ContinuousDataExtended<ListWithAd<PHOTO>, IdsWithData>>
                            }
                        }
                    },
                    function = ::updatePhotos,
                    onDataRetrieved = ::updateDataRetrieved
                )
            }
        }
    }

    /**
     * Serves a photo from the cache directory when a file with its name exists, and downloads it
     * otherwise.
     */
    fun getOrDownloadImage(item: PHOTO) {
        downloadPhoto = item
        val directory = galleryDirectory ?: return
        viewModelScope.launch(Dispatchers.IO) {
            downloadMutex.withLock {
                downloadPhotoJob?.cancelAndJoin()
                downloadPhotoJob = viewModelScope.launch(Dispatchers.IO) {
                    // Looks the file up by the same getFilename that saveFile uses when writing.
                    val file = directory.getFile(getFilename(item))
                    if (file != null) {
                        publishLayerUpdateUseCase(file.uri)
                    } else {
                        // The current Streaming state is reused unless it is still loading, which
                        // after the join can only be left over from a cancelled fetch.
                        val streaming = (downloadState as? Streaming)?.takeUnless { it.data.isLoading() }
                            ?: Streaming(ReadyToFetch, null)
                        getPhoto(streaming, item)
                    }
                }
            }
        }
    }

    /**
     * Cancels the storage, download and loading jobs without waiting, then notifies the ad
     * delegate before the base class clears.
     */
    override fun onCleared() {
        job.cancel()
        downloadPhotoJob?.cancel()
        loadingGalleryJob?.cancel()
        adListViewModelDelegate.viewModelDestroyed()
        super.onCleared()
    }

    /**
     * The callback stores the base directory for directoryType and hands it to
     * galleryDirectoryOpened; a later call replaces galleryDirectory.
     */
    fun openGalleryDirectory() {
        viewModelScope.launch(Dispatchers.IO) {
            storageManager.openMainStorage(job, StorageType.Cache) { directory ->
                galleryDirectory =
                    directory.openBaseDirectory(
                        directoryType = directoryType
                    )
                galleryDirectory?.let {
                    galleryDirectoryOpened(it)
                }
            }
        }
    }

}
