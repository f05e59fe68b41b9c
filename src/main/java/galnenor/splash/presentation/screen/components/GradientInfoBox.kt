/*
 * Paints a decorative backdrop behind arbitrary Box content: the theme gradient, a faint white
 * circle pushed past the top-end corner, and one oversized label glyph near the bottom-start, all
 * in white at 8% alpha. The drawing lambda is remembered against the gradient, measurer, label and
 * text style, so it is rebuilt only when one of them changes. clipToBounds trims whatever spills
 * outside before the content is laid out top-start on top.
 */
package galnenor.splash.presentation.screen.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import galnenor.base.ui.theme.GalnenorPreview
import galnenor.base.ui.theme.GalnenorPreviewTheme
import galnenor.base.ui.theme.backgroundGradient

@Composable
fun GradientInfoBox(
    modifier: Modifier = Modifier,
    label: Char = 'م',
    content: @Composable BoxScope.() -> Unit
) {
    val backgroundGradient = MaterialTheme.backgroundGradient
    val measurer = rememberTextMeasurer()
    val circleSize = 128.dp
    val circlePad = 45.dp
    val circleLayoutAlpha = .08f
    val circleBackgroundColor = Color.White.copy(circleLayoutAlpha)
    val fontSize = 260.sp
    val labelTextStyle =
        MaterialTheme.typography.displayLarge.copy(color = circleBackgroundColor, fontSize = fontSize)
    // Only values that can change between recompositions are keys; the dp and alpha constants are
    // fixed inside this function.
    val drawScope: DrawScope.() -> Unit = remember(
        backgroundGradient,
        measurer,
        label,
        labelTextStyle
    ) {
        {
            drawRect(backgroundGradient)
            // Faint circle partly outside the top-end corner
            val x = size.width - circleSize.toPx() + circlePad.toPx()
            val y = circleSize.toPx() - circlePad.toPx() * 1.4f
            val center = Offset(x, y)
            drawCircle(
                color = circleBackgroundColor,
                radius = circleSize.toPx(),
                center = center
            )
            // Large label glyph near the bottom-start, partly clipped by the box
            val textLayout = measurer.measure(label.toString(), labelTextStyle)
            // The glyph sits on the left edge with its top at height minus two thirds of its own
            // height; for a 300px-tall layout in a 400px box the top lands at 200px, so the lower
            // 100px is clipped.
            drawText(
                textLayoutResult = textLayout,
                topLeft = Offset.Zero.copy(y = size.height - textLayout.size.height / 1.5f),
                color = circleBackgroundColor
            )
        }
    }

    // Clipping is applied before drawBehind, so the overflowing circle and glyph are cut to the
    // box rather than painting over neighbours.
    val modifierBehind = modifier
        .background(backgroundGradient)
        .clipToBounds()
        .drawBehind(drawScope)

    // With propagateMinConstraints false the children are measured with zero minimums and keep
    // their own size.
    Box(
        modifier = modifierBehind,
        propagateMinConstraints = false,
        contentAlignment = Alignment.TopStart,
        content = content
    )
}

@GalnenorPreview
@Composable
private fun SearchMapScreenPreview() {
    GalnenorPreviewTheme { }
}
