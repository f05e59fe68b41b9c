package galnenor.base.ui.coil

/**
 * A decode size in pixels.
 */
data class PxSize(val width: Int, val height: Int)
