/*
 * Makes an element clickable without a ripple, keeping one remembered interaction source across
 * recompositions.
 */
package galnenor.base.ui.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

inline fun Modifier.noRippleClickable(crossinline onClick: () -> Unit): Modifier =
    composed {
        clickable(indication = null,
            interactionSource = remember {
                MutableInteractionSource()
            },
            onClick = { onClick() })
    }
