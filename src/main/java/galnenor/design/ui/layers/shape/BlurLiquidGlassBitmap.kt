/*
 * Blurs the bitmap by the configured radius times the quality scale, converts it with
 * toLiquidBitmap, stores the result on the view and requests a redraw.
 */
package galnenor.design.ui.layers.shape

import android.graphics.Bitmap
import galnenor.design.ui.layers.HQLayer
import galnenor.filters.filters.blur.NativeBlur

private suspend fun ShapeLayerView.blurLiquidGlassBitmap(
    data: ShapeLiquidGlassData,
    bitmap: Bitmap,
    highQuality: HQLayer.HighQuality
) {
    val blurred = if (data.config.blur != 0) {
        NativeBlur.transform(
            bitmap,
            highQuality.scale * data.config.blur
        )
    } else {
        bitmap
    }
    val corneredBitmap = blurred.toLiquidBitmap(false)
    // With zero blur, blurred is the input bitmap itself, so it is not recycled.
    if (data.config.blur != 0) {
        blurred.recycle()
    }

    setLiquidGlassBitmap(

        corneredBitmap
    )

    postInvalidate()
}
