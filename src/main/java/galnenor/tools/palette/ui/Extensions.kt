/*
 * Colour helpers on packed colour ints: split one into channels, format it as hex, define a fixed
 * colour, and turn a hue in degrees into an opaque colour at full saturation and value.
 */
package galnenor.tools.palette.ui

import android.graphics.Color
import androidx.annotation.ColorInt

val Int.argbInfo: ArgbInfo
    @ColorInt get() {
        return ArgbInfo(
            Color.red(this),
            Color.blue(this),
            Color.green(this),
            Color.alpha(this)
        )
    }

inline val Int.hex: String
    @ColorInt get() {
        // Masking drops alpha, so 0x80FF8000 formats as "FF8000".
        return String.format("%06X", 0xFFFFFF and this)
    }

inline val PINK: Int
    @ColorInt get() = Color.rgb(255, 0, 255)

fun Int.hueToColor(): Int {
    val baseColor = Color.HSVToColor(floatArrayOf(this.toFloat(), 1f, 1f))
    return Color.rgb(Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor))
}
