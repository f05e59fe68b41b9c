package galnenor.base.ui.model

/**
 * View padding in pixels, one value per side.
 */
data class Padding(val left: Int = 0, val top: Int = 0, val right: Int = 0, val bottom: Int = 0)
