/*
 * Groups the four colors of an action control and turns them into Material 3 ButtonColors for a
 * composable Button.
 */
package galnenor.base.ui.theme

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

data class ActionColorFamily(
    val content: Color,
    val container: Color,
    val disabledContent: Color,
    val disabledContainer: Color,
) {
    /**
     * Composable getter, so it is readable only during composition; each read calls
     * ButtonDefaults.buttonColors.
     */
    val buttonColors: ButtonColors
        @Composable
        get() = ButtonDefaults.buttonColors(
            containerColor = container,
            contentColor = content,
            disabledContainerColor = disabledContainer,
            disabledContentColor = disabledContent
        )
}
