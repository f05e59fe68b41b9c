package galnenor.base.ui.model

/**
 * Data class representing the size of a bitmap image.
 *
 * @property width The width of the bitmap in pixels.
 * @property height The height of the bitmap in pixels.
 */
data class BitmapSize(
    val width: Int,
    val height: Int
)
