/*
 * Holds an optional emboss setting for a layer, which is set from light direction, ambient,
 * specular and blur radius values, or removed. Emboss builds its EmbossMaskFilter once at
 * construction, and the filter is null unless the required values are non-zero.
 */
package galnenor.design.ui.layers

import android.graphics.EmbossMaskFilter

interface EmbossLayer {
    var emboss: Emboss?

    fun setEmboss(
        directionX: Float,
        directionY: Float,
        directionZ: Float,
        ambient: Float,
        specular: Float,
        blurRadius: Float
    )

    fun removeEmboss()
    data class Emboss(
        val directionX: Float,
        val directionY: Float,
        val directionZ: Float,
        val ambient: Float,
        val specular: Float,
        val blurRadius: Float
    ) {
        // No filter when any of z-direction, specular or ambient is zero
        val embossMaskFilter: EmbossMaskFilter? = if (
            directionZ != 0f && specular != 0f && ambient != 0f
        ) {
            // The three direction values go into one array in x, y, z order, which is the
            // light-direction vector the filter expects.
            EmbossMaskFilter(
                floatArrayOf(directionX, directionY, directionZ),
                ambient,
                specular,
                blurRadius
            )
        } else {
            null
        }

    }
}
