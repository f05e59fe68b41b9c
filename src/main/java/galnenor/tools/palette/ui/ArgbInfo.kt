/*
 * Holds a colour's four 8-bit channels and packs them back into a colour int, with or without
 * alpha.
 */
package galnenor.tools.palette.ui

import android.graphics.Color

data class ArgbInfo(val red: Int, val blue: Int, val green: Int, val alpha: Int) {
    fun toARGB(): Int = Color.argb(alpha, red, green, blue)

    fun toRGB(): Int = Color.rgb(red, green, blue)
}
