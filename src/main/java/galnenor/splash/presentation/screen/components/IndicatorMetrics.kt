package galnenor.splash.presentation.screen.components

/**
 * Holds the geometry metrics for the page indicator, already converted to pixels.
 */
internal data class IndicatorMetrics(
    val activeWidthPx: Float,
    val inactiveWidthPx: Float,
    val heightPx: Float,
    val spacingPx: Float
) {
    /**
     * One active dot plus pageCount - 1 inactive dots and their gaps, e.g. 24, 8, 4, 3 gives 48.
     */
    fun totalWidth(pageCount: Int): Float {
        if (pageCount <= 0) return 0f
        return (activeWidthPx - inactiveWidthPx) + ((spacingPx * (pageCount - 1)) + (inactiveWidthPx * pageCount))
    }
}
