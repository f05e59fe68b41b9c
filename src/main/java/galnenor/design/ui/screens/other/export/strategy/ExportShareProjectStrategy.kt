package galnenor.design.ui.screens.other.export.strategy

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.Job
import kotlinx.serialization.json.Json
import galnenor.config.ProjectConfig
import galnenor.data.storage.GalnenorDirectoryType
import galnenor.data.storage.StorageManager
import galnenor.data.storage.StorageType
import galnenor.design.ui.layers.SerializableProject
import galnenor.design.ui.layers.SerializedLayer

/**
 * Saves the project as ExportProjectStrategy does ("<name>.mp" JSON and its thumbnail in the
 * Projects directory) and returns the share Uri of the project file.
 */
class ExportShareProjectStrategy(
    private val storageManager: StorageManager,
    private val context: Context,
    private val json: Json,
) : ExportPhotoStrategy {
    override suspend fun export(job: Job, config: ExportPhotoConfig): Result<Uri> {
        return with(config) { saveBitmapFile(job, bitmap, name, canvasSize, gridOptions, layers) }
    }

    private suspend fun saveBitmapFile(
        job: Job,
        bitmap: Bitmap,
        projectName: String,
        canvasSize: SerializableProject.SerializedSize,
        gridOptions: SerializableProject.SerializedGridOptions,
        serializedLayers: List<SerializedLayer>
    ): Result<Uri> = storageManager.openMainStorage(job, StorageType.MainFiles) { baseFile ->
        val projectFolder = baseFile.openBaseDirectory(GalnenorDirectoryType.Projects) ?: return@openMainStorage null
        val projectFile = "${projectName}.mp"
        projectFolder.getFile(projectFile)?.delete()
        projectFolder.getFile(ProjectConfig.getProjectBackgroundThumb(projectName))?.delete()

        val extractedAssets = getSerializedProjectAssets(serializedLayers).toMutableMap()
        projectFolder.extractAssets(storageManager, extractedAssets, projectName, job) { addressOfAsset, asset ->
            extractedAssets[addressOfAsset] = asset
        }
        val layers = setSerializedProjectAssets(projectName, extractedAssets, serializedLayers).filterExtractedAssetsLayers()
        val jsonContent = runCatching {
            json.encodeToString(
                SerializableProject.serializer(),
                getSerializedProject(
                    serializedLayers = layers,
                    canvasSize = canvasSize,
                    gridOptions = gridOptions,
                    isFastFileAccessEnabled = storageManager.isFastStorageAccessEnabled()
                )
            )
        }.getOrNull() ?: return@openMainStorage null

        projectFolder.createFile(ProjectConfig.getProjectBackgroundThumb(projectName), ".jpeg") { outputStream ->
            Bitmap.createScaledBitmap(bitmap, 150, 150, true).compress(Bitmap.CompressFormat.PNG, 80, outputStream)
        }
        val file = projectFolder.createFile(projectFile, ".mp") { outputStream ->
            outputStream.write(jsonContent.toByteArray(charset = Charsets.UTF_8))
            outputStream.flush()
            outputStream.close()
        } ?: return@openMainStorage null
        Result.success(file.shareUri(context))
    } ?: Result.failure(Exception("Failed to save bitmap file"))
}
