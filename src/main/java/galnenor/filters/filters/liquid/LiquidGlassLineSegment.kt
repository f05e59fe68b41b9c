package galnenor.filters.filters.liquid

/**
 * Segment from A to B; equality and hashing compare all four coordinates.
 */
data class LiquidGlassLineSegment(
    val ax: Float, val ay: Float, // Start point A
    val bx: Float, val by: Float  // End point B
)
