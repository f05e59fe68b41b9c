/*
 * Contract for layers with liquid-glass settings that are turned off by default, fed a source
 * bitmap together with the canvas size and quality level.
 */
package galnenor.design.ui.layers

import android.graphics.Bitmap
import galnenor.design.ui.CanvasBoardSize

interface LiquidGlassLayer {
    data class LiquidGlass(
        val enabled: Boolean = false,
        val blur: Int = 0,
        val edgeStretch: Float = 0.9f,
        val distortionPower: Float = 8.5f,
    )

    var liquidGlass: LiquidGlass
    val isLiquidGlassEnabled: Boolean
    fun setLiquidGlassBitmap(
        sourceBitmap: Bitmap,
        canvasSize: CanvasBoardSize,
        highQuality: HQLayer.HighQuality
    )
}
