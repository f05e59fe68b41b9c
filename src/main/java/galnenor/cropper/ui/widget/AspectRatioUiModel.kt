package galnenor.cropper.ui.widget

import galnenor.base.ui.util.localize

data class AspectRatioUiModel constructor(
    val x: Int,
    val y: Int,
) {
    /**
     * Aspect used for drawing preview.
     * Aspect is between x / y
     * but we keep it between form 0.4 and 2.5 to draw the rect in a fixed size
     */
    val aspectPreview = (x.toFloat() / y.toFloat()).coerceIn(0.4f, 2.5f)
    /**
     * Unclamped ratio: 1:4 gives 0.25 here, while aspectPreview clamps it to 0.4.
     */
    val aspect = (x.toFloat() / y.toFloat())
    val title = "$x:$y".localize()
}
