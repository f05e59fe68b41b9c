/*
 * Callback for being told the crop's aspect ratio changed, as one float.
 */
package galnenor.cropper.domain

interface CropBoundsChangeListener {
    fun onCropAspectRatioChanged(cropRatio: Float)
}
