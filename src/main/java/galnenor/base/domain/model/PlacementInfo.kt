package galnenor.base.domain.model

/**
 * Where a layer sits on the canvas: its offset and size in canvas pixels.
 */
data class PlacementInfo(val xOffset: Int, val yOffset: Int, val width: Int, val height: Int)
