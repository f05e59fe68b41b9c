/*
 * Downloads an art image by link and writes it into the device's photo storage, but only once both
 * the download info and the storage permission are present. downloadArt and permissionIsGranted
 * each move downloadData one step forward, and a collector starts the download when the state
 * reaches BothLoaded. startDownloadingFile publishes a loading state and then the use case result,
 * each wrapped in Streaming. It also registers onRetrieve callbacks that pass the StreamModel to
 * saveFile. saveFile copies the stream in 4 KiB chunks and reports progress, and saveFileJob keeps
 * at most one save running.
 */
package galnenor.art.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import java.io.IOException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import galnenor.art.domain.DownloadUserArtUseCase
import galnenor.base.domain.usecase.onFailure
import galnenor.base.domain.usecase.onSuccess
import galnenor.base.data.utils.getExtension
import galnenor.base.domain.FailedApi
import galnenor.base.domain.Fetching
import galnenor.base.domain.ReadyToFetch
import galnenor.base.domain.Refreshing
import galnenor.base.domain.Retrieved
import galnenor.base.domain.SavingStream
import galnenor.base.domain.SavingStreamFailed
import galnenor.base.domain.StreamData
import galnenor.base.domain.StreamEnded
import galnenor.base.domain.Streaming
import galnenor.base.domain.isLoading
import galnenor.base.domain.onRequestFailure
import galnenor.base.domain.onRetrieve
import galnenor.base.domain.exception.traceErrorException
import galnenor.base.domain.model.StreamModel
import galnenor.base.ui.common.viewmodel.GalnenorStatePermissibleViewModel
import galnenor.base.ui.model.DownloadData
import galnenor.base.util.percentageOf
import galnenor.data.storage.GalnenorDirectoryType
import galnenor.data.storage.StorageManager
import galnenor.data.storage.StorageType

class DownloadArtViewModel(
    private val downloadUserArtUseCase: DownloadUserArtUseCase,
    private val storageManager: StorageManager,
) : GalnenorStatePermissibleViewModel<StreamData>(
    storageManager
) {

    /**
     * The current save. saveFile cancels the previous one before replacing it, and each
     * onRequestFailure callback cancels it and clears it.
     */
    private var saveFileJob: Job? = null
    /**
     * Tracks which prerequisites have arrived: ReadyToLoad moves to DownloadInfoLoaded or Granted,
     * and either of those moves to BothLoaded once the other prerequisite arrives.
     */
    private var downloadData = MutableStateFlow<DownloadData<Pair<Long, String>>>(DownloadData.ReadyToLoad)

    init {
        observeDownloadData()
    }

    private fun observeDownloadData() {
        viewModelScope.launch(Dispatchers.IO) {
            // Only BothLoaded starts work; every other state is a waiting step.
            downloadData.collect {
                when (it) {
                    is DownloadData.BothLoaded -> {
                        // The Pair is destructured as (id, link), matching the Pair(id, link)
                        // order used when it is built.
                        it.downloadInfo?.let { (id, link) -> startDownloadingFile(link = link, id = id) }
                    }

                    DownloadData.Granted,
                    is DownloadData.DownloadInfoLoaded<*>,
                    DownloadData.ReadyToLoad,
                    -> {}
                }
            }
        }
    }

    private fun saveFile(streamModel: StreamModel, link: String, id: Long) {
        saveFileJob?.cancel()
        // Set inside the copy lambda and read in onSuccess. It stays false if the directory is
        // missing, the copy is cancelled or the copy throws.
        var isSavedSuccessfully = false
        saveFileJob = viewModelScope.launch(Dispatchers.IO) {
            kotlin.runCatching {
                // job is the SupervisorJob cancelled in onCleared, so clearing the view model
                // stops storage work.
                storageManager.openMainStorage(job, StorageType.Photos) {
                    // Returning null skips file creation, which leaves isSavedSuccessfully false
                    // and ends in the NoConnection failure state.
                    val fileDirectory = it.openBaseDirectory(GalnenorDirectoryType.Tops) ?: return@openMainStorage null
                    // For id 42 the name is "Art_42." followed by whatever getExtension returns
                    // for the link.
                    val fileName = "Art_$id.${link.getExtension()}"
                    val savedFile = fileDirectory.getOrCreateFile(fileName, link.getExtension()) {
                        val inputStream = streamModel.inputStream
                        val fileSize = streamModel.size
                        // The save coroutine's own Job. Checking it on every iteration lets
                        // cancelling saveFileJob stop the copy between chunks.
                        val currentJob = this@launch.coroutineContext[Job]
                        // Becomes true only when the whole input stream has been copied
                        var isCompleted = false
                        // Read and write errors are swallowed here, so they leave isCompleted
                        // false instead of reaching the outer onFailure.
                        kotlin.runCatching {
                            it.use { outputStream ->
                                inputStream.use { input ->
                                    val data = ByteArray(4 * 1024)
                                    var total: Long = 0
                                    // The loop exits either at end of stream, which marks
                                    // completion, or on cancellation, which does not.
                                    while (currentJob != null && currentJob.isActive) {
                                        val count = input.read(data)
                                        if (count == -1) {
                                            isCompleted = true
                                            break
                                        }
                                        outputStream.write(data, 0, count)
                                        total += count
                                        // Progress is published only while the current state is
                                        // Streaming; any other state leaves progress untouched.
                                        val percentage = fileSize.percentageOf(total)
                                        (currentState.data as? Streaming)?.let { streaming ->
                                            setData(streaming.copy(streaming.data, percentage))
                                        }
                                    }
                                }
                            }
                        }
                        isSavedSuccessfully = isCompleted
                    }
                    // SavingStream is posted only when getOrCreateFile returned a file.
                    savedFile?.let {
                        setData(SavingStream)
                    }
                }
            }.onFailure {
                // Reached for exceptions thrown outside the inner copy, such as opening storage or
                // creating the file.
                setData(SavingStreamFailed)
            }.onSuccess {
                if (isSavedSuccessfully) {
                    setData(StreamEnded)
                } else {
                    // An incomplete copy is reported as a failed fetch wrapping an IOException,
                    // with no progress value.
                    setData(Streaming(FailedApi(traceErrorException(IOException("NoConnection"))), null))
                }
            }
        }
    }

    /**
     * Runs only when the state is Streaming, or when it is SavingStreamFailed, which is treated as
     * a fresh ReadyToFetch. In any other state nothing happens.
     */
    private fun startDownloadingFile(link: String, id: Long) {
        (currentState.data as? Streaming ?: if (currentState.data is SavingStreamFailed) {
            Streaming(ReadyToFetch, null)
        } else {
            null
        })?.let {
            viewModelScope.launch(Dispatchers.IO) {
                // Prevents a second request while one is already loading.
                if (it.data.isLoading) {
                    return@launch
                }
                when {
                    // When a stream was already retrieved, Refreshing keeps the old model attached
                    // while the new request runs.
                    it.data is Retrieved<*> && it.data.data is StreamModel -> {
                        val result = Refreshing(it.data.data as StreamModel)
                        result.onRequestFailure {
                            saveFileJob?.cancel()
                            saveFileJob = null
                        }
                        setData(Streaming(result, null))
                        result.onRetrieve { data ->
                            saveFile(data, link, id)
                        }
                    }
                    else -> {
                        val result = Fetching
                        result.onRequestFailure {
                            saveFileJob?.cancel()
                            saveFileJob = null
                        }
                        setData(Streaming(result, null))
                        result.onRetrieve { data ->
                            saveFile(data, link, id)
                        }
                    }
                }
                // The use case result then replaces the Fetching or Refreshing state shown above.
                val result = downloadUserArtUseCase.execute(link)
                result.onSuccess { value ->
                    val retrieved = Retrieved(value)
                    retrieved.onRequestFailure {
                        saveFileJob?.cancel()
                        saveFileJob = null
                    }
                    setData(Streaming(retrieved, null))
                    retrieved.onRetrieve { data ->
                        saveFile(data, link, id)
                    }
                }
                // An error becomes FailedApi. Its onRequestFailure hook cancels any running save,
                // the same as for the other states.
                result.onFailure { error ->
                    val failed = FailedApi(error)
                    failed.onRequestFailure {
                        saveFileJob?.cancel()
                        saveFileJob = null
                    }
                    setData(Streaming(failed, null))
                    failed.onRetrieve { data ->
                        saveFile(data, link, id)
                    }
                }
            }
        }
    }

    fun downloadArt(link: String, id: Long) {
        // Calls made once info is already stored fall through both branches, so a later link or id
        // is ignored until reloadClicked reuses the stored one.
        when {
            downloadData.value == DownloadData.ReadyToLoad -> {
                downloadData.value = DownloadData.DownloadInfoLoaded(Pair(id, link))
            }
            downloadData.value == DownloadData.Granted -> {
                downloadData.value = DownloadData.BothLoaded(Pair(id, link))
            }
        }
    }

    /**
     * Passed to openMainStorage so that storage work outlives no longer than the view model.
     */
    private val job: CompletableJob = SupervisorJob()

    override fun onCleared() {
        // Cancels storage work before the base class clears its own state.
        job.cancel()
        super.onCleared()
    }

    override fun permissionIsGranted() {
        super.permissionIsGranted()
        // Posting a Streaming state first means that startDownloadingFile, triggered by the
        // BothLoaded transition below, passes its state check.
        setData(Streaming(ReadyToFetch, null))
        when {
            downloadData.value == DownloadData.ReadyToLoad -> {
                downloadData.value = DownloadData.Granted
            }
            downloadData.value is DownloadData.DownloadInfoLoaded<*> -> {
                // Carries the earlier link and id forward into BothLoaded.
                downloadData.value = DownloadData.BothLoaded((downloadData.value as DownloadData.DownloadInfoLoaded<Pair<Long, String>>).downloadInfo)
            }
        }
    }

    fun reloadClicked() {
        // Retries with the stored id and link and skips the downloadData gating. It does nothing
        // when no info is stored.
        downloadData.value.downloadInfo?.let { startDownloadingFile(link = it.second, id = it.first) }
    }
}
