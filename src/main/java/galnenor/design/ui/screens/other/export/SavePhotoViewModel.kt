/*
 * Drives the export screen that saves or shares the current design either as a photo or as a
 * project. Once storage permission is granted it seeds the state with default names and the canvas
 * size. Input handlers then edit that state, and the save and share handlers validate it, mark it
 * as loading, log an analytics event and start a background export. The export's outcome is
 * written back into the same state, and cancelling the shared storage job on clearing stops any
 * export still running.
 */
package galnenor.design.ui.screens.other.export

import android.graphics.Bitmap

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

import galnenor.analytics.AnalyticsEventType
import galnenor.analytics.events.PhotoExportEvent
import galnenor.analytics.events.ProjectExportEvent
import galnenor.analytics.services.AnalyticsService
import galnenor.base.domain.Fetching
import galnenor.base.domain.ReadyToFetch
import galnenor.base.domain.Retrieved
import galnenor.base.domain.isLoading
import galnenor.base.domain.model.GalnenorSize
import galnenor.base.domain.model.PhotoFormat
import galnenor.base.ui.common.viewmodel.GalnenorStatePermissibleViewModel
import galnenor.base.util.or
import galnenor.data.storage.StorageManager
import galnenor.design.ui.layers.HQLayer
import galnenor.design.ui.layers.SerializableProject
import galnenor.design.ui.layers.SerializedLayer
import galnenor.design.ui.screens.other.export.SavePhotoState.ExportMethod
import galnenor.design.ui.screens.other.export.factory.ExportStrategyFactory
import galnenor.design.ui.screens.other.export.strategy.ExportPhotoConfig

/**
 * The assisted canvasSize is the source of the aspect ratio used when resizing, and projectName is
 * an optional initial project name.
 */
class SavePhotoViewModel @AssistedInject constructor(
    storageManager: StorageManager,
    val exportStrategyFactory: ExportStrategyFactory, // Inject the factory
    @Assisted private var canvasSize: GalnenorSize,
    @Assisted private var projectName: String?,
    private val analyticsServices: AnalyticsService
) : GalnenorStatePermissibleViewModel<SavePhotoState>(
    storageManager = storageManager
) {
    /**
     * The state is created only here, so the click handlers do nothing until permission is
     * granted. The timestamp suffix gives each new screen a distinct default name, and a supplied
     * projectName overrides the project default.
     */
    override fun permissionIsGranted() {
        super.permissionIsGranted()
        setData(
            SavePhotoState(
                photoName = "Negar_${System.currentTimeMillis()}",
                projectName = projectName ?: "MP_${System.currentTimeMillis()}",
                customSize = canvasSize
            )
        )
    }

    /**
     * This job is a child of the view model scope's job and is handed to every export strategy, so
     * that work tied to it can be cancelled as a group.
     */
    private val storageManagerJob = Job(viewModelScope.coroutineContext.job)

    /**
     * Index 0 selects photo export and any other index selects project export.
     */
    fun tabChanged(selectedIndex: Int) {
        updateData {
            copy(
                exportMethod = if (selectedIndex == 0) {
                    ExportMethod.SavePhoto
                } else {
                    ExportMethod.SaveProject
                }
            )
        }
    }

    /**
     * Only the name for the current tab is updated, so switching tabs keeps both names.
     */
    fun nameChanged(name: String) {
        updateData {
            if (exportMethod == ExportMethod.SavePhoto) {
                copy(
                    photoName = name
                )
            } else {
                copy(
                    projectName = name
                )
            }
        }
    }

    /**
     * The height follows the canvas aspect ratio rather than the previous custom height. For
     * example, a ratio of 1.5 and a width of 300 give 300 / 1.5 = 200.
     */
    fun widthChanged(width: Int) {
        val height =
            (width / canvasSize.aspectRatio.or(1f)).or(width.toFloat()).roundToInt()
        updateData {
            copy(customSize = customSize.copy(width = width, height = height))
        }
    }

    /**
     * This mirrors widthChanged: a ratio of 1.5 and a height of 200 give a width of 300.
     */
    fun heightChanged(height: Int) {
        val width = (canvasSize.aspectRatio.or(1f) * height).or(height.toFloat()).roundToInt()
        updateData {
            copy(customSize = customSize.copy(width = width, height = height))
        }
    }

    fun formatChanged(format: PhotoFormat) {
        updateData {
            copy(format = format)
        }
    }

    fun customSizeEnabledChanged(checked: Boolean) {
        updateData {
            copy(isCustomSize = checked)
        }
    }

    fun highQualityEnabledChanged(checked: Boolean) {
        updateData {
            copy(isHighQuality = checked)
        }
    }

    fun qualityChanged(quality: HQLayer.HighQuality) {
        updateData {
            copy(highQualityFraction = quality)
        }
    }

    /**
     * Repeated clicks are ignored while an export is loading. For a project only the name is
     * checked; for a photo the name is checked, and the size is checked only when a custom size is
     * on.
     */
    fun saveButtonClicked(
        bitmap: Bitmap,
        layers: List<SerializedLayer>,

        canvasSize: SerializableProject.SerializedSize,
        gridOptions: SerializableProject.SerializedGridOptions
    ) {
        currentState.data?.let {
            if (it.saveDeferredData.isLoading()) return@let

            if (it.exportMethod == ExportMethod.SaveProject) {
                // logic for saving project
                updateData {
                    copy(
                        hasNameInputError = it.projectName.trim().isEmpty(),
                    )
                }
                // The state is read again because updateData has replaced it. A null state or a
                // name error both stop the save here.
                if (currentState.data?.hasNameInputError != false) return

                // Setting Fetching before the export starts is what makes later clicks hit the
                // isLoading guard. shouldShareFile = false tells the rest of the screen that this
                // export is a save and not a share.
                updateData { copy(saveDeferredData = Fetching, shouldShareFile = false) }
                // The event is logged before the export runs, so it is recorded even if the export
                // later fails.
                logProjectExportEvent(false)
            } else {


                updateData {
                    copy(
                        hasNameInputError = it.photoName.trim().isEmpty(),
                        hasSizeInputError = it.isCustomSize && it.hasSizeError()
                    )
                }

                if (currentState.data?.let {
                        it.hasSizeInputError || it.hasNameInputError
                    } != false) return
                updateData { copy(saveDeferredData = Fetching, shouldShareFile = false) }

                logExportPhotoEvent(it, false)

            }
            // The newest state is passed so that the export sees the validated fields and the
            // loading flag just set.
            currentState.data?.let { exportPhoto(it, bitmap, layers, canvasSize, gridOptions) }

        }
    }

    /**
     * Like saveButtonClicked, but it sets shouldShareFile = true and logs the event with sharing
     * enabled.
     */
    fun shareButtonClicked(
        bitmap: Bitmap,
        layers: List<SerializedLayer>,
        canvasSize: SerializableProject.SerializedSize,
        gridOptions: SerializableProject.SerializedGridOptions
    ) {
        currentState.data?.let {
            if (it.saveDeferredData.isLoading()) return@let

            if (it.exportMethod == ExportMethod.SaveProject) {

                updateData {
                    copy(
                        hasNameInputError = it.projectName.trim().isEmpty()
                    )
                }

                if (currentState.data?.hasNameInputError != false) return

                updateData { copy(saveDeferredData = Fetching, shouldShareFile = true) }
                logProjectExportEvent(true)
            } else {
                if (it.saveDeferredData.isLoading()) return
                    // Sharing a photo only validates the size; the name error comes from the state before the click
                    updateData {
                        copy(
                            hasSizeInputError = it.isCustomSize && it.hasSizeError()
                        )
                    }

                if (currentState.data?.let { updated ->
                        updated.hasSizeInputError || it.hasNameInputError
                    } != false) return
                updateData { copy(saveDeferredData = Fetching, shouldShareFile = true) }

                logExportPhotoEvent(it, true)

            }
            currentState.data?.let { exportPhoto(it, bitmap, layers, canvasSize, gridOptions) }

        }
    }

    /**
     * The work runs on the IO dispatcher. The factory picks a strategy from the state, and the
     * exported name follows the selected method.
     */
    private fun exportPhoto(currentUpdatedState: SavePhotoState, finalLayersBitmap: Bitmap, layers: List<SerializedLayer>, canvasSize: SerializableProject.SerializedSize, gridOptions: SerializableProject.SerializedGridOptions) {
        viewModelScope.launch(Dispatchers.IO) {
            val exportStrategy = exportStrategyFactory.create(currentUpdatedState)
            exportStrategy.export(
                storageManagerJob, ExportPhotoConfig(
                    name = when (currentUpdatedState.exportMethod) {
                        ExportMethod.SavePhoto -> currentUpdatedState.photoName
                        ExportMethod.SaveProject -> currentUpdatedState.projectName
                    },
                    bitmap = finalLayersBitmap,
                    layers = layers,
                    canvasSize = canvasSize,
                    gridOptions = gridOptions,
                    format = currentUpdatedState.format,
                    highQualityFraction = currentUpdatedState.highQualityFraction,
                    customSize = if (currentUpdatedState.isCustomSize) {
                        currentUpdatedState.customSize
                    } else {
                        null
                    }
                )
            ).onSuccess { uri ->
                updateData {
                    copy(
                        saveDeferredData = Retrieved(uri),

                        )
                }
            }.onFailure {
                // On failure the state returns to ReadyToFetch, so the buttons accept clicks
                // again. No error is stored.
                updateData {
                    copy(
                        saveDeferredData = ReadyToFetch,
                    )
                }
            }
        }
    }

    /**
     * The storage job is cancelled before the base cleanup runs.
     */
    override fun onCleared() {
        storageManagerJob.cancel()
        super.onCleared()
    }

    /**
     * Each side must be strictly between 0 and 6000. For example, 5999×100 passes, while 6000×100
     * and 0×100 are rejected.
     */
    private fun SavePhotoState.hasSizeError(): Boolean {
        return customSize.width <= 0 || customSize.height <= 0 ||
                customSize.width >= 6000 || customSize.height >= 6000
    }

    /**
     * Only the format name, the custom-size flag and the sharing flag are sent, and no names or
     * dimensions.
     */
    private fun logExportPhotoEvent(currentUpdatedState: SavePhotoState, isSharing: Boolean) {
        analyticsServices.logEvent(
            eventType = AnalyticsEventType.DesignPhotoExport,
            eventData = PhotoExportEvent(
                isShared = isSharing,
                type = currentUpdatedState.format.name,
                isCustomSize = currentUpdatedState.isCustomSize,
            )
        )
    }

    private fun logProjectExportEvent(isSharing: Boolean) {
        analyticsServices.logEvent(
            eventType = AnalyticsEventType.DesignProjectExport,
            eventData = ProjectExportEvent(isShared = isSharing)
        )
    }

    @AssistedFactory
    interface SavePhotoViewModelAssistedFactory {
        fun create(
            canvasSize: GalnenorSize,
            projectName: String?,
        ): SavePhotoViewModel
    }

    companion object {
        /**
         * The returned factory ignores modelClass and always builds a SavePhotoViewModel, casting
         * it to the requested type.
         */
        fun provideFactory(
            assistedFactory: SavePhotoViewModelAssistedFactory,
            canvasSize: GalnenorSize,
            projectName: String?,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(
                    canvasSize = canvasSize,
                    projectName = projectName,
                ) as T
            }
        }
    }
}
