/*
 * Pairs each window class with a content width; Phone is unbounded.
 */
package galnenor.base.ui.window

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class UiWindow(val width: Dp) {
    Phone(Dp.Infinity),
    Tablet620(480.dp),
    Tablet840(480.dp),
    Tablet1280(560.dp);
}
