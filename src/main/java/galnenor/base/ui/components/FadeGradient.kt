/*
 * Draws vertical colour fades behind the system bars in Compose. fadeGradientBrush builds a
 * five-stop vertical brush from a base colour, and FadeGradient paints it across its whole box at
 * draw time. The status-bar and navigation-bar wrappers size that box to the bar inset plus an
 * extra fade band, and draw nothing when the inset is zero. SystemBarFadeGradients pins one
 * wrapper to the top and the other to the bottom of the enclosing Box.
 */
package galnenor.base.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Gradient stop positions and the matching alpha bytes (0–255) applied to the base [Color].
 */
private val FadeStops = floatArrayOf(0f, 0.20f, 0.50f, 0.80f, 1f)
/**
 * FadeAlphas and FadeStops are read pairwise by index in fadeGradientBrush, so both arrays must
 * keep the same length.
 */
private val FadeAlphas = intArrayOf(0, 50, 120, 200, 255)

/**
 * Full-size one-way vertical fade (solid at one edge, transparent at the other).
 */
@Composable
fun FadeGradient(
    baseColorState: State<Color>,
    modifier: Modifier = Modifier,
    /** When true, fades from solid at the top edge toward transparent (status / top chrome). */
    topDown: Boolean = false,
) {
    Box(
        modifier = modifier.drawBehind {
            // The State is read inside the draw lambda, so a colour change redraws without
            // recomposing; the rect fills the whole draw area.
            drawRect(
                brush = fadeGradientBrush(
                    baseColor = baseColorState.value,
                    topDown = topDown,
                ),
            )
        },
    )
}

/**
 * Solid at the navigation bar strip, fading upward; draws nothing when there is no navigation bar inset.
 */
@Composable
fun NavigationBarFadeGradient(
    baseColor: Color,
    modifier: Modifier = Modifier,
    fadeHeight: Dp = 16.dp,
) {
    val navigationBarHeight = WindowInsets.navigationBars
        .asPaddingValues()
        .calculateBottomPadding()
    // Returning before remember means the colour state below exists only while a bottom inset is
    // present.
    if (navigationBarHeight == 0.dp) return

    val baseColorState = remember { mutableStateOf(baseColor) }
    // Copies each new baseColor into the held State after composition, so the fade follows colour
    // changes.
    LaunchedEffect(baseColor) {
        baseColorState.value = baseColor
    }

    // A 48dp inset with the default 16dp fade gives a 64dp box, transparent at its top and solid
    // at the bottom.
    FadeGradient(
        baseColorState = baseColorState,
        modifier = modifier
            .fillMaxWidth()
            .height(navigationBarHeight + fadeHeight),
        topDown = false,
    )
}

@Composable
fun StatusBarFadeGradient(
    baseColorState: State<Color>,
    modifier: Modifier = Modifier,
    fadeHeight: Dp = 6.dp,
) {
    val statusBarHeight = WindowInsets.statusBars
        .asPaddingValues()
        .calculateTopPadding()
    if (statusBarHeight == 0.dp) return

    FadeGradient(
        baseColorState = baseColorState,
        modifier = modifier
            .fillMaxWidth()
            .height(statusBarHeight + fadeHeight),
        topDown = true,
    )
}

@Composable
fun BoxScope.SystemBarFadeGradients(
    baseColorState: State<Color>,
    topBarColor: Color,
    statusBarFadeHeight: Dp = 6.dp,
    navigationBarFadeHeight: Dp = 16.dp,
) {
    StatusBarFadeGradient(
        baseColorState = baseColorState,
        modifier = Modifier.align(Alignment.TopCenter),
        fadeHeight = statusBarFadeHeight,
    )
    // The bottom fade takes topBarColor, not baseColorState.
    NavigationBarFadeGradient(
        baseColor = topBarColor,
        modifier = Modifier.align(Alignment.BottomCenter),
        fadeHeight = navigationBarFadeHeight,
    )
}

fun fadeGradientBrush(
    baseColor: Color,
    topDown: Boolean = false,
): Brush {
    // An alpha of 0 maps straight to Color.Transparent. The other entries go through
    // withAlphaByte, so with an opaque base the stops run 0, 50, 120, 200 and 255 out of 255.
    val fadedColors = FadeAlphas.map { alpha ->
        if (alpha == 0) Color.Transparent else baseColor.withAlphaByte(alpha)
    }
    // Reversing puts the 255 entry at stop 0, so the solid edge sits at the top.
    val orderedColors = if (topDown) fadedColors.asReversed() else fadedColors
    return Brush.verticalGradient(
        colorStops = *Array(FadeStops.size) { index ->
            FadeStops[index] to orderedColors[index]
        },
    )
}

/** Sets the color's alpha to the 0–255 [alpha], capped by the color's own alpha. */
private fun Color.withAlphaByte(alpha: Int): Color {
    val paletteAlpha = (this.alpha * 255).toInt().coerceIn(0, 255)
    // A colour with alpha 0.5 gives paletteAlpha 127, so a requested 200 is capped to 127, about
    // 0.498.
    val finalAlpha = minOf(alpha, paletteAlpha)
    return copy(alpha = finalAlpha / 255f)
}
