/*
 * Holds four integers: an X/Y offset plus an image width and height.
 */
package galnenor.cropper.domain

data class CropData(
    val offsetX: Int,
    val offsetY: Int,
    val imageWidth: Int,
    val imageHeight: Int
)
