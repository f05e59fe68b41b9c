package galnenor.base.ui.view

/**
 * An image the design layers cache and hand around without knowing how it is held.
 */
interface GalnenorImage {
    val id: Int

    /**
     * Crops the middle of the image to the target's aspect ratio and scales it to the target size.
     */
    fun cropAndScaleBitmap(targetWidth: Int, targetHeight: Int): GalnenorImage

    fun recycle()

    fun isRecycled(): Boolean
}
