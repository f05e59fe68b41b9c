/*
 * Turns a download result into a save step. On success, the StreamModel goes to saveFile with the
 * directory, name, extension, job, StreamData callback, completion callback and expected size held
 * by the constructor. A failed result calls neither callback.
 */
package galnenor.design.ui.screens.background.filter

import kotlinx.coroutines.Job
import galnenor.base.domain.StreamData
import galnenor.base.domain.model.StreamModel
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.ui.util.saveFile
import galnenor.data.storage.GalnenorDirectory
import galnenor.data.storage.GalnenorFile

internal class DownloadFilterSaveLambda(
    private val fileDirectory: GalnenorDirectory,
    private val filename: String,
    private val fileExtension: String,
    private val job: Job,
    private val result: (StreamData) -> Unit,
    private val onDone: suspend (GalnenorFile) -> Unit,
    private val contentSize: Long?
) : suspend (GalnenorResult<StreamModel>) -> Unit {
    override suspend fun invoke(downloadResult: GalnenorResult<StreamModel>) {
        if (downloadResult.isSuccess) {
            // The non-null assertion relies on a successful result carrying a value; a null here
            // would throw.
            val model = downloadResult.getOrNull()!!
            model.saveFile(
                filtersDirectory = fileDirectory,
                filename = filename,
                fileExtension = fileExtension,
                job = job,
                function = result,
                onDone = onDone,
                contentSize = contentSize
            )
        }
    }
}
