package galnenor.design.ui.layers.image

import kotlin.math.absoluteValue

/**
 * Stroke and shadow share the edge, so each side takes the larger of them, not their sum. A shadow
 * offset left past its blur gives a negative sum, clamped to 0: xOffset -10, blur 4 leaves right
 * at the stroke width, left at 14.
 */
fun StickerLayerView.generatePaddingRight(): Int {
  return maxOf(
    maxOf(
      strokePadding(),
      shadow?.let { it.xOffset + it.blur }?.toInt() ?: 0,
    ), 0
  )
}

fun StickerLayerView.generatePaddingBottom(): Int {
  return maxOf(
    maxOf(
      strokePadding(), shadow?.let { it.yOffset + it.blur }?.toInt() ?: 0,
    ), 0
  )
}

fun StickerLayerView.generatePaddingLeft(): Int {
  return maxOf(
    maxOf(
      strokePadding(),
      shadowPaddingLeft()
    ), 0
  )
}

fun StickerLayerView.generatePaddingTop(): Int {
  return maxOf(
    maxOf(
      strokePadding(),
      shadowPaddingTop()
    ), 0
  )
}

fun StickerLayerView.generatePaddingHorizontal(): Int {
  return generatePaddingLeft() + generatePaddingRight()
}

fun StickerLayerView.generatePaddingVertical(): Int {
  return generatePaddingTop() + generatePaddingBottom()
}

// Space the shadow needs above the view when it reaches past the top edge.
private fun StickerLayerView.shadowPaddingTop(): Int {
  return shadow?.let {
    (it.yOffset - it.blur).coerceAtMost(0f).absoluteValue.toInt()
  } ?: 0
}

// Space the shadow needs left of the view when it reaches past the left edge.
private fun StickerLayerView.shadowPaddingLeft(): Int {
  return shadow?.let {
    (it.xOffset - it.blur).coerceAtMost(0f).absoluteValue.toInt()
  } ?: 0
}

private fun StickerLayerView.strokePadding(): Int {
  return getStrokeWidth() ?: 0
}
