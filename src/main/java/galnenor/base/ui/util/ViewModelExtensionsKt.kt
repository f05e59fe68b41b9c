/*
 * Runs an action and reports each load state to a callback. Every helper first returns if a load
 * is already running. It then reports a loading state, runs the action, and reports either
 * retrieved data or an API failure. The paged variants pass the current page and limit to the
 * action and add the new items to the list built so far through traceContinuousDeferredDataState.
 * downloadFile fetches a StreamModel and on success hands it to saveFile, which copies its input
 * stream into a file and reports progress.
 */
package galnenor.base.ui.util

import java.io.IOException
import kotlinx.coroutines.Job
import galnenor.base.domain.ContinuousDeferredData
import galnenor.base.domain.ContinuousFetching
import galnenor.base.domain.DeferredData
import galnenor.base.domain.FailedApi
import galnenor.base.domain.Fetching
import galnenor.base.domain.Refreshing
import galnenor.base.domain.Retrieved
import galnenor.base.domain.SavingStreamFailed
import galnenor.base.domain.StreamData
import galnenor.base.domain.Streaming
import galnenor.base.domain.exception.traceErrorException
import galnenor.base.domain.failed
import galnenor.base.domain.isEnded
import galnenor.base.domain.isLoading
import galnenor.base.domain.loading
import galnenor.base.domain.retrieved
import galnenor.base.domain.model.StreamModel
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.util.percentageOf
import galnenor.data.storage.GalnenorDirectory
import galnenor.data.storage.GalnenorFile
import galnenor.domain.model.ApiError

suspend inline fun <T : Any, reified R : Any> DeferredData<T>.runExecutable(
    action: () -> GalnenorResult<R>,
    result: (DeferredData<R>) -> Unit,
    noinline onDone: suspend (result: GalnenorResult<R>) -> Unit = {}
) {
    // Returns without any callback while a load is running, so two calls on the same state never
    // overlap.
    if (this.isLoading()) return
    // Earlier data of type R stays visible as Refreshing. Any other state is reported as Fetching.
    if (this is Retrieved && this.data is R) result(Refreshing(this.data as R))
    else result(Fetching)
    val actionResult = action()
    val value = actionResult.value
    if (actionResult.isSuccess) result(Retrieved(value as R))
    // A failure value reaches result only when it is an ApiError. onDone always gets the raw
    // result last.
    if (value is ApiError) result(FailedApi(value))
    onDone(actionResult)
}

suspend fun <T : Any> ContinuousDeferredData<List<T>>.runExecutable(
    action: suspend (page: Int) -> GalnenorResult<List<T>>,
    function: suspend (ContinuousDeferredData<List<T>>) -> Unit,
    onDone: suspend (result: GalnenorResult<List<T>>) -> Unit = {}
) {
    // A list that is loading or already ended is left as it is.
    if (this.isLoading() || this.isEnded()) return
    // The final state is built from this loading value, not from the receiver.
    val prevValue = this.loading()
    function(prevValue)
    val result = action(this.page)
    // onDone runs before the final state is published.
    onDone(result)
    function(prevValue.traceContinuousDeferredDataState(result))
}

suspend fun <T : Any> ContinuousDeferredData<List<T>>.runPaginateExecutable(
    action: suspend (page: Int, limit: Int) -> GalnenorResult<List<T>>,
    function: suspend (ContinuousDeferredData<List<T>>) -> Unit,
    onDone: suspend (result: GalnenorResult<List<T>>) -> Unit = {}
) {
    if (this.isLoading() || this.isEnded()) return
    val prevValue = this.loading()
    function(prevValue)
    val result = action(this.page, this.limit)
    onDone(result)
    function(prevValue.traceContinuousDeferredDataState(result))
}

suspend fun <T : Any, R> ContinuousDeferredData<List<T>>.runPaginateExtendedExecutable(
    action: suspend (page: Int, limit: Int) -> GalnenorResult<ContinuousDataExtended<T, R>>,
    function: suspend (ContinuousDeferredData<List<T>>) -> Unit,
    onDone: suspend (result: GalnenorResult<List<T>>) -> Unit = {},
    onDataRetrieved: (R) -> Unit = {}
) {
    if (this.isLoading() || this.isEnded()) return
    val prevValue = this.loading()
    function(prevValue)
    val result: GalnenorResult<ContinuousDataExtended<T, R>> =
        action(this.page, this.limit)
    val finalData: ContinuousDataExtended<T, R>? =
        if (result.isFailure) null else result.getOrNull()
    // extendedData goes to onDataRetrieved before onDone, and only on success.
    finalData?.extendedData?.let { onDataRetrieved(it) }
    // A failure is recast to the list type. Success keeps only items, so paging works as in
    // runPaginateExecutable.
    val finalResult =
        if (result.isFailure) result as GalnenorResult<List<T>>
        else GalnenorResult(finalData!!.items)
    onDone(finalResult)
    function(prevValue.traceContinuousDeferredDataState(finalResult))
}

fun <T> ContinuousDeferredData<List<T>>.traceContinuousDeferredDataState(galnenorResult: GalnenorResult<List<T>>): ContinuousDeferredData<List<T>> =
    @Suppress("UNCHECKED_CAST")
    if (galnenorResult.isFailure) failed(galnenorResult.value as ApiError) as ContinuousDeferredData<List<T>>
    else {
        // New items are appended only to data held by a ContinuousFetching state, otherwise to an
        // empty list.
        val data = if (this is ContinuousFetching) this.data else listOf()
        val addedData = galnenorResult.getOrNull()?.let { data + it } ?: data
        // canContinue is true only when the page is full. With limit 20, 20 items returned after
        // 20 held give 40 items and true, but 10 returned give 30 items and false.
        retrieved(
            addedData,
            canContinue = galnenorResult.getOrNull()?.let { it.size == this.limit } ?: false
        )
    }

suspend fun StreamModel.saveFile(
    filtersDirectory: GalnenorDirectory,
    filename: String,
    fileExtension: String,
    job: Job?,
    function: (StreamData) -> Unit,
    onDone: suspend (GalnenorFile) -> Unit,
    contentSize: Long? = null,
) {
    var file: GalnenorFile? = null
    // Set only when read returns a negative count, meaning the stream ended.
    var isSavedSuccessfully = false
    runCatching {
        file = filtersDirectory.getOrCreateFile(filename, fileExtension) {
            // The total used for progress is contentSize when given, else the model's size.
            val sizeSafe = contentSize ?: this.size
            // Copy errors are swallowed here; an unfinished copy is reported below
            runCatching {
                var downloadedLength: Long = 0
                it.use { outputStream ->
                    inputStream.use { responseStream ->
                        val buffer = ByteArray(4 * 1024 /*4 KB*/)
                        // The copy stops if job is null or no longer active. The flag then stays
                        // false, so the file is deleted below.
                        while (job?.isActive == true) {
                            var bytes = responseStream.read(buffer)
                            if (bytes >= 0) outputStream.write(buffer, 0, bytes)
                            else {
                                isSavedSuccessfully = true
                                break
                            }
                            downloadedLength += bytes
                            // Progress is reported after every 4 KB chunk as the share of sizeSafe
                            // copied so far.
                            function(Streaming(Retrieved(this), sizeSafe.percentageOf(downloadedLength)))
                        }
                    }
                }
            }
        }
    }.onFailure {
        // Reached when getOrCreateFile itself throws. Any file made is removed and
        // SavingStreamFailed is reported.
        file?.delete()
        function(SavingStreamFailed)
        return
    }
    if (isSavedSuccessfully) {
        val savedFile = file ?: return
        onDone(savedFile)
    } else {
        file?.delete()
        // An unfinished copy is reported as a NoConnection failure with no progress value.
        function(Streaming(FailedApi(traceErrorException(IOException("NoConnection"))), null))
    }
}

suspend fun StreamData.downloadFile(
    action: () -> GalnenorResult<StreamModel>,
    fileDirectory: GalnenorDirectory?,
    filename: String,
    fileExtension: String,
    job: Job?,
    function: (StreamData) -> Unit,
    onDone: suspend (GalnenorFile) -> Unit = {},
    contentSize: Long? = null
) {
    // Returns with no callback when there is no directory, no current data, or a load in progress.
    fileDirectory ?: return
    val prevData = this.data ?: return
    if (prevData.isLoading()) return
    if (prevData is Retrieved<*> && prevData.data is StreamModel) function(Streaming(Refreshing(prevData.data), null))
    else function(Streaming(Fetching, null))

    val actionResult = action()
    val value = actionResult.value

    if (actionResult.isSuccess)
        function(Streaming(Retrieved(value), null))
    if (value is ApiError)
        function(Streaming(FailedApi(value), null))
    // The file is saved only after Retrieved has been reported for the StreamModel.
    if (actionResult.isSuccess)
        (value as StreamModel).saveFile(fileDirectory, filename, fileExtension, job, function, onDone, contentSize)
}
