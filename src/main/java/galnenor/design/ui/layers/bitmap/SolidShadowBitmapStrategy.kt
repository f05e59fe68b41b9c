package galnenor.design.ui.layers.bitmap

import android.graphics.Bitmap
import android.graphics.Color
import galnenor.design.ui.alphaPercent
import galnenor.tools.palette.ui.ArgbInfo
import galnenor.tools.palette.ui.argbInfo

class SolidShadowBitmapStrategy : BitmapBorderStrategy {
    override suspend fun getBorderBitmap(bitmap: Bitmap, color: Int, size: Int): Bitmap? {
        // A fully transparent shadow color returns null, so no bitmap is allocated or scanned.
        if (Color.alpha(color) == 0) return null
        // The copy must be mutable for setPixel to work, and pixels with zero alpha keep their
        // copied values.
        val result = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val argbInfo = color.argbInfo
        val colorAlphaPercent = argbInfo.alpha.alphaPercent()
        // Paint every non-transparent pixel with the shadow color, scaled by the pixel's own alpha
        for (y in 0 until bitmap.height) {
            for (x in 0 until bitmap.width) {
                val alpha = Color.alpha(bitmap.getPixel(x, y))
                if (alpha > 0) {
                    result.setPixel(
                        x,
                        y,
                        argbInfo.copy(alpha = (alpha * colorAlphaPercent).toInt()).toARGB()
                    )
                }
            }
        }
        return result
    }
}
