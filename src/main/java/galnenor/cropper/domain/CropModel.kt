/*
 * Bundles image data, image state and crop parameters into one value.
 */
package galnenor.cropper.domain

data class CropModel(
    val imageData: ImageData,
    val imageState: ImageState,
    val cropOptionsParameters: CropParameters
)
