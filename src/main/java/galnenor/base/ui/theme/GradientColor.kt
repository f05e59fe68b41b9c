/*
 * Supplies white overlay colors and orange-to-purple brushes for gradient backgrounds, exposed as
 * composable extension properties on MaterialTheme. The overlay colors are fixed top-level
 * constants, while each brush reads extendedColorScheme on every access and so follows whatever
 * colors it holds.
 */
package galnenor.base.ui.theme

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

val onGradientPrimary: Color = Color(0xffffffff)
/**
 * In these ARGB values, alpha 0x33 is about 20 percent, 0x2E about 18 and 0x66 40, so the gradient
 * shows through.
 */
val onGradientSurface: Color = Color(0x33FFFFFF)
val onGradientSurfaceVariant: Color = Color(0x2EFFFFFF)
val onGradientBorder: Color = Color(0x66FFFFFF)

val gradientColorScheme: GradientColorScheme = GradientColorScheme(
    primary = onGradientPrimary,
    surface = onGradientSurface,
    surfaceVariant = onGradientSurfaceVariant,
    border = onGradientBorder
)

val androidx.compose.material3.MaterialTheme.gradientScheme
    @Composable
    get() = gradientColorScheme

/**
 * Four evenly spaced stops give orange to pink over the first third, pink to purple over the
 * second, and solid purple over the last, running top-left to bottom-right.
 */
val androidx.compose.material3.MaterialTheme.backgroundGradient: Brush
    @Composable
    get() = Brush.linearGradient(
        colors = listOf(
            extendedColorScheme.orange.color,
            extendedColorScheme.pink.color,
            extendedColorScheme.purple.color,
            extendedColorScheme.purple.color
        )
    )

/**
 * Three stops put the orange-to-purple blend in the first half and solid purple in the second.
 */
val androidx.compose.material3.MaterialTheme.gradient: Brush
    @Composable
    get() = Brush.linearGradient(
        colors = listOf(
            extendedColorScheme.orange.color,
            extendedColorScheme.purple.color,
            extendedColorScheme.purple.color
        )
    )

val androidx.compose.material3.MaterialTheme.xGradient: Brush
    @Composable
    get() = Brush.linearGradient(
        colors = listOf(
            extendedColorScheme.orange.color,
            extendedColorScheme.purple.color
        )
    )

/**
 * A transparent container lets a gradient brush drawn behind the button show through; disabled
 * colors come from the primary action colors.
 */
val androidx.compose.material3.MaterialTheme.gradientButton: ButtonColors
    @Composable
    get() = ButtonDefaults.buttonColors(
        containerColor = Color.Transparent,
        contentColor = Color.White,
        disabledContainerColor = extendedActionColorScheme.primary.disabledContainer,
        disabledContentColor = extendedActionColorScheme.primary.disabledContent
    )
