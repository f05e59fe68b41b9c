/*
 * Holds one card family's eight colors; CardColorScheme.kt fills them positionally, in declaration
 * order.
 */
package galnenor.base.ui.theme

import androidx.compose.ui.graphics.Color

data class CardColor(
    val color: Color,
    val secondary: Color,
    val containerColor: Color,
    val onColor: Color,
    val onSecondary: Color,
    val border: Color,
    val onContainerPrimary: Color,
    val onContainerSecondary: Color,
)
