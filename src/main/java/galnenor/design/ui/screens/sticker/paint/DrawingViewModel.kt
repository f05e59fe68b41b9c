/*
 * Runs a drawing screen. It keeps a DrawingState holding the drawing style, the background and
 * palette toggles, the recent colors and a saving flag. Saving writes the drawing as a PNG into
 * the Drawings directory, then publishes it as a sticker layer placed at the drawing's offsets and
 * size. One storage job ties saves together, so the UI can cancel them and clearing the view model
 * ends them.
 */
package galnenor.design.ui.screens.sticker.paint

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import galnenor.base.domain.model.PlacementInfo
import galnenor.base.ui.common.viewmodel.GalnenorStatePermissibleViewModel
import galnenor.data.storage.GalnenorDirectoryType
import galnenor.data.storage.StorageManager
import galnenor.data.storage.StorageType
import galnenor.design.domain.palette.GetLatestColorsUseCase
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase
import galnenor.design.ui.layers.LayerUpdateModel
import galnenor.design.ui.screens.shared.contracts.ColorViewModelContracts
import galnenor.tools.widgets.paint.DrawingBitmapInfo
import galnenor.tools.widgets.paint.DrawingStyle

class DrawingViewModel(
    private val storageManager: StorageManager,
    private val publishLayerUpdateUseCase: PublishLayerUpdateUseCase,
    private val getRecentColorsUseCase: GetLatestColorsUseCase,
) : GalnenorStatePermissibleViewModel<DrawingState>(storageManager),
    ColorViewModelContracts {
    private var recentColorsJob: Job? = null

    /**
     * Passed to every openMainStorage call as the parent for storage work. cancelChildren stops
     * saves still running but keeps the job usable for later saves, while cancel in onCleared ends
     * it for good.
     */
    private var storageMangerJob = Job()

    fun onDrawingStyleChanged(drawingStyle: DrawingStyle) {
        updateData { copy(currentDrawingStyle = drawingStyle) }
    }

    fun saveBitmap(bitmap: DrawingBitmapInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            updateData { copy(isSavingBitmap = true) }
            storageManager.openMainStorage(storageMangerJob, StorageType.Photos) { galnenorStorage ->
                // Saving stops here without resetting the state when the drawings directory can't be opened
                val drawingDirectory =
                    galnenorStorage.openBaseDirectory(GalnenorDirectoryType.Drawings)
                        ?: return@openMainStorage
                // The file name takes the current time in milliseconds, so saves made at different
                // moments get different names.
                drawingDirectory
                    .createFile("Drawing_${System.currentTimeMillis()}.png", ".png") { os ->
                        bitmap.bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)
                    }?.let { fileStorage ->
                        val update = LayerUpdateModel.Sticker(
                            fileStorage.uri,
                            PlacementInfo(
                                bitmap.xOffset,
                                bitmap.yOffset,
                                bitmap.width,
                                bitmap.height,
                            ),
                        )
                        publishLayerUpdateUseCase.execute(update)
                    }
                // The flag is cleared here whether or not createFile returned a file, so a failed
                // write still ends the saving state.
                updateData { copy(isSavingBitmap = false) }
            }
        }
    }

    override fun permissionIsGranted() {
        super.permissionIsGranted()
        // Replaces the whole state, so every grant resets the style, toggles and colors to their
        // defaults.
        setData(DrawingState())
        observeRecentColors()
    }

    override fun onCleared() {
        super.onCleared()
        recentColorsJob?.cancel()
        storageMangerJob.cancel()
    }

    fun cancelSavingBitmap() {
        updateData { copy(isSavingBitmap = false) }
        // Stops any save that is still running without cancelling the parent job.
        storageMangerJob.cancelChildren()
    }

    fun toggleBackground() {
        updateData { copy(shouldShowBackground = !shouldShowBackground) }
    }

    fun toggleColorPalette() {
        updateData { copy(shouldShowColorPalette = !shouldShowColorPalette) }
    }

    private fun observeRecentColors() {
        // Cancelling the previous collector first means repeated grants leave only one collector
        // updating recentColors.
        recentColorsJob?.cancel()
        recentColorsJob = viewModelScope.launch(Dispatchers.IO) {
            getRecentColors(getRecentColorsUseCase).collect { colors ->
                updateData { copy(recentColors = colors) }
            }
        }
    }
}
