/*
 * Loads the image at imageData.uri on an IO coroutine, capped at the state's maxBitmapSize. If a
 * background status is set, it transforms the loaded bitmap. The result is then written to state
 * as Retrieved, and the aspect list is reset so its first entry is selected. If loading throws,
 * the bitmap state becomes Failed.
 */
package galnenor.cropper.ui.viewmodel

import android.content.Context
import kotlinx.coroutines.ensureActive
import galnenor.base.domain.Failed
import galnenor.base.domain.Retrieved
import galnenor.cropper.ui.widget.AspectRatioUiModel

internal fun CropperBitmapViewModel.loadBitmap(context: Context) {
    runOnIO {
        runCatching {
            val loadedBitmap = loadBitmapUseCase.execute(
                context = context,
                uri = imageData.uri,
                maxSize = currentState.maxBitmapSize
            )
            // Checks for cancellation after the load and before any transformation is attempted.
            ensureActive()
            // A failing background transformation falls back to the untransformed bitmap
            runCatching {
                // A missing background status, or a transform that returns null, also leaves the
                // untransformed bitmap.
                backgroundBitmap.value?.let { status ->
                    status.transform(context, loadedBitmap.bitmapResult)?.let { transformedBitmap ->
                        ensureActive()
                        loadedBitmap.copy(transformedBitmap)
                    }
                } ?: loadedBitmap
            }.getOrNull() ?: loadedBitmap
        }.onSuccess { loadedBitmap ->
            ensureActive()
            setState {
                // Entry 0 is always the one selected. When no aspectRatios are configured, entry 0
                // also takes the bitmap's own size as its ratio, so a 4000x3000 image gives a
                // 4000:3000 aspect.
                copy(
                    bitmap = Retrieved(loadedBitmap),
                    aspects = aspects.mapIndexed { index, detail ->
                        if (index == 0 && aspectRatios.isEmpty()) detail.copy(
                            isSelected = true,
                            aspect = AspectRatioUiModel(
                                width = loadedBitmap.bitmapResult.width,
                                height = loadedBitmap.bitmapResult.height
                            )
                        ) else detail.copy(isSelected = index == 0)
                    }
                )
            }
        }.onFailure { setState { copy(bitmap = Failed) } }
    }
}
