/*
 * Saves the current canvas as an editable project in the Projects directory of main storage, as a
 * JSON project file plus a small thumbnail image. export unpacks the ExportPhotoConfig and passes
 * its fields to saveProjectFile, which does all its work inside storageManager.openMainStorage.
 * Old files under the same name are deleted, layer assets are extracted and written back into the
 * layers, and the project is encoded before either new file is written. A null result from
 * openMainStorage and a serialization error both end as a failure Result.
 */
package galnenor.design.ui.screens.other.export.strategy

import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.Job
import kotlinx.serialization.json.Json
import galnenor.analytics.AnalyticsEventType
import galnenor.analytics.services.AnalyticsService
import galnenor.config.ProjectConfig
import galnenor.data.storage.GalnenorDirectoryType
import galnenor.data.storage.StorageManager
import galnenor.data.storage.StorageType
import galnenor.design.ui.layers.SerializableProject
import galnenor.design.ui.layers.SerializedLayer

class ExportProjectStrategy(
    private val storageManager: StorageManager,
    private val json: Json,
    private val analyticsServices: AnalyticsService
) : ExportPhotoStrategy {
    /**
     * Uses only the bitmap, name, canvas size, grid options and layers of the config; every
     * success path returns Uri.EMPTY.
     */
    override suspend fun export(job: Job, config: ExportPhotoConfig): Result<Uri> {
        return with(config) { saveProjectFile(job, bitmap, name, canvasSize, gridOptions, layers) }
    }

    private suspend fun saveProjectFile(
        job: Job,
        bitmap: Bitmap,
        projectName: String,
        canvasSize: SerializableProject.SerializedSize,
        gridOptions: SerializableProject.SerializedGridOptions,
        serializedLayers: List<SerializedLayer>
    ): Result<Uri> = storageManager.openMainStorage(job,
        StorageType.MainFiles,
        { baseFile ->
            val projectFolder = baseFile.openBaseDirectory(GalnenorDirectoryType.Projects) ?: return@openMainStorage Result.success(Uri.EMPTY)

            // For example, a project named "Sketch" is saved as "Sketch.mp".
            val projectFile = "${projectName}.mp"
            // Deleting the previous project and thumbnail first makes a save under an existing
            // name replace them; when getFile returns null, nothing is deleted.
            projectFolder.getFile(projectFile)?.delete()
            projectFolder.getFile(ProjectConfig.getProjectBackgroundThumb(projectName))?.delete()

            // Copied into a mutable map so the updateAsset callback can replace entries by address
            // during extraction; the next step reads the updated entries.
            val extractedAssets = getSerializedProjectAssets(serializedLayers).toMutableMap()
            projectFolder.extractAssets(
                storageManager = storageManager,
                assets = extractedAssets,
                name = projectName,
                job = job,
                updateAsset = { addressOfAsset, asset ->
                    extractedAssets[addressOfAsset] = asset
                }
            )

            // Puts the extracted asset entries back into the layers for this project name, then
            // filters the layers before encoding.
            val serializedLayersWithAssets = setSerializedProjectAssets(projectName, extractedAssets, serializedLayers)
            val updatedSerializedLayers = serializedLayersWithAssets.filterExtractedAssetsLayers()

            // runCatching turns a serialization exception into a failure value instead of letting
            // it leave the storage callback.
            val jsonString = runCatching {
                json.encodeToString(
                    SerializableProject.serializer(),
                    getSerializedProject(
                        serializedLayers = updatedSerializedLayers,
                        canvasSize = canvasSize,
                        gridOptions = gridOptions,
                        isFastFileAccessEnabled = storageManager.isFastStorageAccessEnabled()
                    )
                )
            }

            // A null exception message is logged as an empty string.
            jsonString.onFailure { exception ->
                analyticsServices.logError(AnalyticsEventType.KotlinSerializationError, exception.message ?: "")
            }

            // On encoding failure this returns before writing either file, so the files deleted
            // above are not recreated.
            val jsonContent = jsonString.getOrNull() ?: return@openMainStorage Result.failure(
                Exception("Failed to save bitmap file")
            )

            // Thumbnail is a 150x150 scaled copy of the canvas bitmap
            projectFolder.createFile(
                ProjectConfig.getProjectBackgroundThumb(projectName),
                ".jpeg",
            ) { outputStream ->
                Bitmap.createScaledBitmap(bitmap, 150, 150, true)
                    .compress(Bitmap.CompressFormat.PNG, 80, outputStream)
            }

            // The JSON is written as UTF-8 bytes only after the thumbnail has been created.
            projectFolder.createFile(
                projectFile,
                ".mp",
            ) { outputStream ->
                val content = jsonContent.toByteArray(charset = Charsets.UTF_8)
                outputStream.write(content)
                outputStream.flush()
                outputStream.close()
            }

            Result.success(Uri.EMPTY)
        }
    ) ?: Result.failure(Exception("Failed to save bitmap file"))
}
