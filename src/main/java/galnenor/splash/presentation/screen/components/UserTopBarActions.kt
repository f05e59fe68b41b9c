/*
 * Renders a row, padded below the status bar, holding a single pill-shaped text action chosen from
 * the user model. A null model shows a login-or-register prompt. An unsubscribed model shows a
 * gradient buy-subscription prompt. A subscribed model shows a neutral-coloured renew prompt. The
 * caller owns every click outcome through the two callbacks.
 */
package galnenor.splash.presentation.screen.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import galnenor.base.R as BaseR
import galnenor.base.ui.theme.dimens
import galnenor.base.ui.theme.getExtendedColorScheme
import galnenor.base.ui.theme.getXGradient
import galnenor.splash.R
import galnenor.splash.presentation.model.UserUiModel

/**
 * The subscribe and renew pills both invoke onSubscribeClick, so onLoginClick fires only while
 * model is null.
 */
@Composable
fun UserTopBarActions(
    model: UserUiModel?,
    onLoginClick: () -> Unit,
    onSubscribeClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Local alias so the theme extensions (dimens, getXGradient, getExtendedColorScheme) read
    // briefly below.
    val theme = MaterialTheme

    // statusBarsPadding is chained after the caller's modifier, so caller padding sits outside the
    // status-bar inset.
    Row(
        modifier = modifier
            .statusBarsPadding(),
        horizontalArrangement = Arrangement.spacedBy(theme.dimens.padding.small),
        verticalAlignment = Alignment.Top,
    ) {
        // The null branch must come first: it lets the compiler smart-cast model to non-null for
        // the subscribed check below.
        when {
            model == null -> {
                // Modifier order shapes the pill. The end padding lies outside the clipped,
                // clickable area. clip precedes clickable and background so the ripple and fill
                // follow the rounded shape. The trailing paddings form the inner inset around the
                // text.
                Text(
                    modifier = Modifier
                        .padding(end = theme.dimens.padding.xLarge)
                        .clip(theme.shapes.largeIncreased)
                        .clickable {
                            onLoginClick()
                        }
                        .background(brush = theme.getXGradient())
                        .padding(horizontal = theme.dimens.padding.medium)
                        .padding(vertical = theme.dimens.padding.small),
                    text = stringResource(R.string.login_or_register_label),
                    color = Color.White,
                    style = theme.typography.bodySmall
                )
            }

            // Reached only with a non-null model, thanks to the smart cast from the first branch.
            !model.subscribed -> {
                Text(
                    modifier = Modifier
                        .padding(end = theme.dimens.padding.xLarge)
                        .clip(theme.shapes.largeIncreased)
                        .clickable {
                            onSubscribeClick()
                        }
                        .background(brush = theme.getXGradient())
                        .padding(horizontal = theme.dimens.padding.medium)
                        .padding(vertical = theme.dimens.padding.small),
                    text = stringResource(R.string.buy_subscription_label),
                    color = Color.White,
                    style = theme.typography.bodySmall
                )
            }

            else -> {
                // Uses the extended scheme's neutral color and onColor pair instead of the
                // gradient with white text. Its label comes from the base module's resources.
                Text(
                    modifier = Modifier
                        .padding(end = theme.dimens.padding.xLarge)
                        .clip(theme.shapes.largeIncreased)
                        .clickable {
                            onSubscribeClick()
                        }
                        .background(color = theme.getExtendedColorScheme().neutral.color)
                        .padding(horizontal = theme.dimens.padding.medium)
                        .padding(vertical = theme.dimens.padding.small),
                    text = stringResource(BaseR.string.renew_subscription_label),
                    color = theme.getExtendedColorScheme().neutral.onColor,
                    style = theme.typography.bodySmall
                )
            }
        }
    }
}
