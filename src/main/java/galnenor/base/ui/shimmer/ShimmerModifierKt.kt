/*
 * Two modifiers for loading placeholders: shimmer runs a looping coroutine that writes a 0..1
 * progress into remembered state, and its draw step reads that state to place a gradient band. The
 * band is drawn with SrcIn, so it only colors pixels that the content already drew. shimmerMask
 * supplies those pixels by filling a shape with opaque white when it comes after shimmer in the
 * chain, which makes it part of drawContent.
 */
package galnenor.base.ui.shimmer

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.isActive

/**
 * Applies a horizontal shimmer animation over the composable content. The effect keeps the
 * underlying shape visible by drawing the shimmer through [BlendMode.SrcIn]. When [enabled] is
 * false, the shimmer is replaced by a solid base color with the same alpha mask.
 */
fun Modifier.shimmer(
    enabled: Boolean = true,
    baseColor: Color? = null,
    highlightColor: Color? = null,
    bandWidthFraction: Float = 0.35f,
    durationMillis: Int = 1400,
): Modifier =
    composed {
        val direction = LocalLayoutDirection.current
        val resolvedBase = baseColor ?: MaterialTheme.colorScheme.surfaceVariant
        val resolvedHighlight = highlightColor ?: MaterialTheme.colorScheme.surfaceBright
        // Progress is read only inside the draw lambda, so each animation frame only triggers a
        // redraw, not a recomposition.
        val progressState = remember { mutableFloatStateOf(0f) }

        // Keyed on enabled and durationMillis, so changing either cancels the running loop and
        // starts a new effect. When disabled, progress resets to 0 and no loop runs.
        LaunchedEffect(enabled, durationMillis) {
            if (!enabled) {
                progressState.floatValue = 0f
                return@LaunchedEffect
            }

            val progress = Animatable(0f)
            while (isActive) {
                // Snapping back to 0 makes every cycle restart at the leading edge. The update
                // block copies each frame's value into the shared state.
                progress.snapTo(0f)
                progress.animateTo(
                    targetValue = 1f,
                    animationSpec =
                        tween(
                            durationMillis = durationMillis,
                            easing = LinearEasing,
                        ),
                ) {
                    progressState.floatValue = this.value
                }
            }
        }

        graphicsLayer {
            // Offscreen compositing makes SrcIn blend against this layer's own content only,
            // rather than whatever lies behind it.
            compositingStrategy = CompositingStrategy.Offscreen
        }.drawWithContent {
            drawContent()
            // Keeps the band width above zero when the layout has zero width.
            val width = size.width.coerceAtLeast(1f)
            val bandWidthPx = width * bandWidthFraction
            if (!enabled) {
                drawRect(color = resolvedBase, blendMode = BlendMode.SrcIn)
                return@drawWithContent
            }

            val startX =
                when (direction) {
                    // With width 200 and fraction 0.35, the band is 70 wide. At progress 0, startX
                    // is -70 and the gradient spans -105..-35, fully off the left edge. At
                    // progress 1, startX is 270, fully off the right edge.
                    LayoutDirection.Ltr -> androidx.compose.ui.util.lerp(-bandWidthPx, width + bandWidthPx, progressState.floatValue)
                    LayoutDirection.Rtl -> androidx.compose.ui.util.lerp(width + bandWidthPx, -bandWidthPx, progressState.floatValue)
                }
            val brush =
                Brush.linearGradient(
                    colors = listOf(resolvedBase, resolvedHighlight, resolvedBase),
                    start = Offset(startX - bandWidthPx * 0.5f, 0f),
                    end = Offset(startX + bandWidthPx * 0.5f, 0f),
                )

            drawRect(brush = brush, blendMode = BlendMode.SrcIn)
        }
    }

/**
 * Convenience modifier to paint an opaque white surface in the given [shape].
 */
fun Modifier.shimmerMask(shape: Shape = RectangleShape): Modifier = this.background(Color.White, shape)
