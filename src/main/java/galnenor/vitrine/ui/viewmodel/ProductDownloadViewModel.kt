/*
 * Downloads a product file into the Vitrine directory of main storage and publishes each step as
 * StreamData for the screen. Two inputs must both arrive, in either order, before anything starts:
 * storage permission through permissionIsGranted and the product details through downloadProduct.
 * The downloadData flow records which of them has arrived, and its collector calls
 * startDownloadingFile once it reaches BothLoaded. startDownloadingFile publishes a loading state,
 * asks DownloadProductUseCase for the stream and attaches callbacks that either cancel the running
 * save or pass the stream to saveFile. saveFile copies the stream to disk with progress updates,
 * unpacks archives and finishes in StreamEnded, SavingStreamFailed or a FailedApi state.
 */
package galnenor.vitrine.ui.viewmodel

import galnenor.base.domain.usecase.onFailure
import galnenor.base.domain.usecase.onSuccess
import androidx.lifecycle.viewModelScope
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import galnenor.base.data.utils.unzip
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
import galnenor.base.domain.exception.traceErrorException
import galnenor.base.domain.isLoading
import galnenor.base.domain.model.StreamModel
import galnenor.base.domain.onRequestFailure
import galnenor.base.domain.onRetrieve
import galnenor.base.ui.common.viewmodel.GalnenorStatePermissibleViewModel
import galnenor.base.ui.model.DownloadData
import galnenor.base.util.percentageOf
import galnenor.data.storage.GalnenorDirectoryType
import galnenor.data.storage.StorageManager
import galnenor.data.storage.StorageType
import galnenor.vitrine.domain.usecase.DownloadProductUseCase
import galnenor.vitrine.ui.ProductDownloadInfo
import galnenor.vitrine.ui.ProductDownloadType

class ProductDownloadViewModel(
    private val downloadProductUseCase: DownloadProductUseCase,
    private val storageManager: StorageManager
) : GalnenorStatePermissibleViewModel<StreamData>(storageManager) {
    /**
     * Passed to every openMainStorage call and cancelled in onCleared before the parent cleanup
     * runs.
     */
    private val job = SupervisorJob()
    /**
     * Tracks which prerequisite has arrived: ReadyToLoad, then Granted or DownloadInfoLoaded, then
     * BothLoaded, which carries the product details.
     */
    private var downloadData: MutableStateFlow<DownloadData<ProductDownloadInfo>> =
        MutableStateFlow(DownloadData.ReadyToLoad)
    /**
     * The save that is copying or unpacking now; each new saveFile call and each request-failure
     * callback cancels it, so an older save is told to stop.
     */
    internal var saveFileJob: Job? = null

    public override fun onCleared() {
        job.cancel()
        super.onCleared()
    }

    init {
        observeDownloadData()
    }

    private fun observeDownloadData() {
        // Collects on the IO dispatcher for the view model's lifetime; each BothLoaded value with
        // non-null details starts a download.
        viewModelScope.launch(Dispatchers.IO) {
            downloadData.collect {
                if (it is DownloadData.BothLoaded) {
                    it.downloadInfo?.let { info -> startDownloadingFile(info) }
                }
            }
        }
    }

    override fun permissionIsGranted() {
        super.permissionIsGranted()
        // The state is reset to Streaming(ReadyToFetch) first because startDownloadingFile only
        // proceeds when the current data is Streaming or SavingStreamFailed.
        setData(
            Streaming(
                ReadyToFetch,
                progress = null
            )
        )
        // Example: if downloadProduct ran first, the value is DownloadInfoLoaded, so it becomes
        // BothLoaded with those details and the collector starts the download; in Granted or
        // BothLoaded nothing changes.
        if (downloadData.value == DownloadData.ReadyToLoad) {
            downloadData.value = DownloadData.Granted
        } else if (downloadData.value is DownloadData.DownloadInfoLoaded) {
            downloadData.value =
                DownloadData.BothLoaded((downloadData.value as DownloadData.DownloadInfoLoaded).downloadInfo)
        }
    }

    fun reloadClicked() {
        // Retries with whatever details the current state holds and skips the permission gate;
        // nothing happens when the state carries no details.
        downloadData.value.downloadInfo?.let {
            startDownloadingFile(it)
        }
    }

    fun downloadProduct(downloadInfo: ProductDownloadInfo) {
        // Mirrors permissionIsGranted: details that arrive before permission wait in
        // DownloadInfoLoaded, and details that arrive after it complete BothLoaded; in any other
        // state the call leaves the flow unchanged and the new details are not used.
        if (downloadData.value == DownloadData.ReadyToLoad) {
            downloadData.value = DownloadData.DownloadInfoLoaded(downloadInfo)
        } else if (downloadData.value == DownloadData.Granted) {
            downloadData.value = DownloadData.BothLoaded(downloadInfo)
        }
    }

    internal fun startDownloadingFile(downloadInfo: ProductDownloadInfo) {
        // Only a Streaming state or a failed save may start a request, and a failed save restarts
        // from a fresh Streaming(ReadyToFetch); any other state, such as StreamEnded or
        // SavingStream, yields null and the call does nothing.
        val streamingData = (currentState.data as? Streaming) ?: when (currentState.data) {
            is SavingStreamFailed -> {
                Streaming(ReadyToFetch, null)
            }

            else -> {
                null
            }
        }
        streamingData?.let {
            viewModelScope.launch(Dispatchers.IO) {
                val data = it.data
                // A request already in flight is not started a second time.
                if (data.isLoading) return@launch

                // When an earlier stream was retrieved, Refreshing keeps that StreamModel as its
                // data while the new request runs; otherwise the plain Fetching state is
                // published.
                if (data is Retrieved && data.data is StreamModel) {
                    Refreshing(
                        data = data.data
                    ).apply { onRequestFailure {
                        // Every published state gets the same two blocks: on request failure the
                        // running save is cancelled and dropped, and on retrieve the stream is
                        // handed to saveFile for this product.
                        saveFileJob?.cancel()
                        saveFileJob = null
                    } }.also {
                        setData(
                            Streaming(
                                it,
                                progress = null
                            )
                        )
                    }.onRetrieve {
                        saveFile(it, downloadInfo)
                    }
                } else {
                    Fetching.apply { onRequestFailure {
                        saveFileJob?.cancel()
                        saveFileJob = null
                    } }.also {
                        setData(
                            Streaming(
                                it,
                                progress = null
                            )
                        )
                    }.onRetrieve {
                        saveFile(it, downloadInfo)
                    }
                }
                // The result replaces the loading state with Retrieved on success or FailedApi on
                // failure, each published as Streaming with progress reset to null.
                downloadProductUseCase.execute(downloadInfo.id).onSuccess {
                    Retrieved(it).apply { onRequestFailure {
                        saveFileJob?.cancel()
                        saveFileJob = null
                    } }.also {
                        setData(
                            Streaming(
                                it,
                                progress = null
                            )
                        )
                    }.onRetrieve {
                        saveFile(it, downloadInfo)
                    }
                }.onFailure {
                    FailedApi(it).apply { onRequestFailure {
                        saveFileJob?.cancel()
                        saveFileJob = null
                    } }.also {
                        setData(
                            Streaming(
                                it,
                                progress = null
                            )
                        )
                    }.onRetrieve {
                        saveFile(it, downloadInfo)
                    }
                }
            }
        }
    }

    internal fun saveFile(
        streamModel: StreamModel,
        downloadInfo: ProductDownloadInfo,
    ) {
        // Cancelling before relaunching makes the older copy loop stop at its next chunk.
        saveFileJob?.cancel()
        // Set only inside the file-writing block, so it stays false when the base directory is
        // missing or the copy did not reach end of stream.
        var isSavedSuccessfully = false
        saveFileJob = viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                storageManager.openMainStorage(
                    job,
                    StorageType.MainFiles
                ) {
                    // Without a Vitrine base directory the block returns early,
                    // isSavedSuccessfully stays false, and the state becomes FailedApi built from
                    // a NoConnection IOException.
                    val baseDirectory = it.openBaseDirectory(GalnenorDirectoryType.Vitrine)
                        ?: return@openMainStorage
                    val productDirectory =
                        baseDirectory.getOrCreateDirectory(downloadInfo.type.directory)
                    // The file name joins the type's string form, the id and the extension, and
                    // the file is placed under the directory of that type.
                    val savedFile = productDirectory.getOrCreateFile(
                        "${downloadInfo.type}_${downloadInfo.id}.${downloadInfo.extension}",
                        downloadInfo.extension
                    ) { outputStream ->
                        val inputStream = streamModel.inputStream
                        // The job is taken once, so a newer save stops this copy loop
                        val currentJob = this@launch.coroutineContext[Job]
                        var isStreamEnded = false
                        // Read and write exceptions are caught here, so isStreamEnded stays false
                        // and the file is treated as incomplete instead of failing the whole save.
                        runCatching {
                            var bytesRead = 0L
                            outputStream.use {
                                inputStream.use { input ->
                                    while (true) {
                                        if (currentJob?.isActive == true) {
                                            // Each pass reads up to 4096 bytes; count is the
                                            // number actually read, and -1 marks end of stream.
                                            val data = ByteArray(4096)
                                            val count = input.read(data)
                                            if (count != -1) {
                                                it.write(data, 0, count)
                                                bytesRead += count.toLong()
                                                // Progress is derived from the bytes written so far
                                                // against the declared size and written into the
                                                // current Streaming state; if the state is no longer
                                                // Streaming, the update is dropped.
                                                val percent = downloadInfo.size.percentageOf(bytesRead)
                                                val streamingData = currentState.data as? Streaming
                                                streamingData?.let { streaming ->
                                                    setData(streaming.copy(progress = percent))
                                                }
                                            } else {
                                                isStreamEnded = true
                                                break
                                            }
                                        } else {
                                            break
                                        }
                                    }
                                }
                            }
                        }
                        // Only a copy that read to end of stream counts as saved; a stop caused by
                        // cancellation or an exception leaves it false.
                        isSavedSuccessfully = isStreamEnded
                    }
                    savedFile ?: return@openMainStorage
                    // An incomplete file is deleted so that no partial content stays on disk.
                    if (!isSavedSuccessfully) {
                        savedFile.delete()
                        return@openMainStorage
                    }
                    // SavingStream is published only after a complete copy, and it covers the
                    // unpack step.
                    setData(SavingStream)
                    // Archives and projects are extracted next to the file, which is then removed
                    if (downloadInfo.extension == "zip" || downloadInfo.type == ProductDownloadType.Project) {
                        // Unpacks into the product directory with a fixed password; an exception
                        // here reaches the outer runCatching, gives SavingStreamFailed and skips
                        // the delete below.
                        savedFile.unzip(
                            targetDirectory = productDirectory,
                            password = "ZIP_PASSWORD_PLACEHOLDER"
                        )
                        savedFile.delete()
                    }
                }
            }.let {
                // A thrown failure in storage access or unpacking becomes SavingStreamFailed,
                // which startDownloadingFile accepts as a state to restart from.
                it.onFailure {
                    setData(SavingStreamFailed)
                }
                if (it.isSuccess) {
                    // Otherwise the block finished without a complete copy, and this is reported
                    // as a FailedApi Streaming state built from a NoConnection IOException.
                    if (isSavedSuccessfully) {
                        setData(StreamEnded)
                    } else {
                        Streaming(
                            FailedApi(IOException("NoConnection").traceErrorException()),
                            progress = null
                        ).also {
                            setData(it)
                        }
                    }
                }
            }
        }
    }

}
