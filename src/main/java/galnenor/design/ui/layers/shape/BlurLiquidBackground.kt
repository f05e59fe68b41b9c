package galnenor.design.ui.layers.shape

import galnenor.base.ui.view.GalnenorBitmapImage
import galnenor.base.ui.view.GalnenorImage
import galnenor.filters.filters.blur.NativeBlur

/**
 * The cast only succeeds for a GalnenorBitmapImage; any other image type throws
 * ClassCastException.
 */
internal suspend fun NativeBlur.blurLiquidBackground(image: GalnenorImage, radius: Int): GalnenorImage {
    return this@blurLiquidBackground
        .transform((image as GalnenorBitmapImage).bitmap, radius)
        .let { GalnenorBitmapImage(it) }
}
