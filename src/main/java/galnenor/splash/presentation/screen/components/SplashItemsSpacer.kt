/*
 * Adds a square blank gap between splash items, sized from the theme's xLarge padding.
 */
package galnenor.splash.presentation.screen.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import galnenor.base.ui.theme.dimens

@Composable
fun SplashItemsSpacer(
    modifier: Modifier = Modifier,
    multiplier: Float = 1f,
) {
    // The multiplier scales both sides, so 0.5f gives a square whose sides are half the xLarge
    // padding.
    Spacer(
        modifier =
            modifier.size(
                MaterialTheme.dimens.padding.xLarge * multiplier,
            ),
    )
}
