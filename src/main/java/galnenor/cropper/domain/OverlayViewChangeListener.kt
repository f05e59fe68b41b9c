/*
 * Callback that receives the crop rectangle each time it is updated.
 */
package galnenor.cropper.domain

import android.graphics.RectF

interface OverlayViewChangeListener {
    fun onCropRectUpdated(cropRect: RectF)
}
