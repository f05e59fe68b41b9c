package galnenor.design.ui.screens.background.filter

import java.io.File
import kotlinx.coroutines.Job
import galnenor.base.domain.model.StreamModel
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.ui.util.saveFile
import galnenor.data.storage.GalnenorDirectory

internal class DownloadFilterSaveLambda(
    private val fileDirectory: GalnenorDirectory,
    private val filename: String,
    private val fileExtension: String,
    private val job: Job,
    private val result: (File) -> Unit,
    private val onDone: (DownloadResultUiModel?, Long?) -> Unit,
    private val contentSize: Long?
) : suspend (GalnenorResult<StreamModel>) -> Unit {
    /**
     * A failed download is ignored here: neither result nor onDone is invoked, so failures get no
     * callback from this class.
     */
    override suspend fun invoke(downloadResult: GalnenorResult<StreamModel>) {
        if (downloadResult.isSuccess) {
            val model = downloadResult.getOrThrow()
            // All settings pass through to saveFile unchanged.
            model.saveFile(
                fileDirectory = fileDirectory,
                filename = filename,
                fileExtension = fileExtension,
                job = job,
                result = result,
                onDone = onDone,
                contentSize = contentSize
            )
        }
    }
}
