/*
 * Lets a layer take a packed ARGB color int and report its current color.
 */
package galnenor.design.ui.layers

import androidx.annotation.ColorInt

interface ColorLayer {
    fun setColorLayer(@ColorInt color: Int)
    val color: Int
}
