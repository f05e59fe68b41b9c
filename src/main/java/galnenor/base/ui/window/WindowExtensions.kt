/*
 * Fills the available width on Phone, and uses the window class's fixed width for every other
 * class.
 */
package galnenor.base.ui.window

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier

fun Modifier.fillWindowWidth(uiWindow: UiWindow): Modifier = when (uiWindow) {
    UiWindow.Phone -> this.fillMaxWidth()
    else -> this.width(uiWindow.width)
}
