/*
 * Reloads the bitmap after each background transformation change, skipping the initial value and
 * debouncing by 500 ms.
 */
package galnenor.cropper.ui.viewmodel

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop

internal suspend fun CropperBitmapViewModel.observeBitmapChangeOnIO() {
    backgroundBitmap
        .drop(1)
        .debounce(500)
        .collect { loadBitmap(context) }
}
