/*
 * Renders each splash item as a fixed-width tile: a clickable rounded column with an icon and a
 * one-line label, plus an optional badge pinned to the top-end corner. The tiles are emitted
 * straight into the caller's layout with no wrapping container, so the caller decides whether they
 * sit in a row, column or grid. Each tile's colors, icon and label come from the item's type, and
 * that type is the value passed to onSelect when the tile is tapped.
 */
package galnenor.splash.presentation.screen.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.ImmutableList

import galnenor.base.ui.theme.dimens
import galnenor.base.ui.theme.shape
import galnenor.base.ui.util.localeString
import galnenor.base.ui.util.max
import galnenor.splash.presentation.model.SplashItemTypeUiModel
import galnenor.splash.presentation.model.SplashItemUiModel

@Composable
internal fun SplashMainItems(
    items: ImmutableList<SplashItemUiModel>,
    width: Dp,
    onSelect: (SplashItemTypeUiModel) -> Unit,
) {
    // One Box is emitted per item in list order; an empty list emits nothing.
    items.forEach { model ->

        Box(
            modifier = Modifier.width(width),
            contentAlignment = Alignment.TopStart
        ) {
            // Clip comes before clickable, so the press ripple stays inside the button shape.
            // Background is applied after clickable but still inside the clip.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(MaterialTheme.shape.squareButton)
                    .clickable(onClick = { onSelect(model.type) })
                    .background(color = model.type.colorScheme.colorContainer),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The icon has no content description, so accessibility services read only the
                // label text below it.
                Icon(
                    modifier = Modifier
                        .padding(top = MaterialTheme.dimens.padding.xLarge)
                        .size(28.dp),
                    painter = painterResource(model.type.icon),
                    contentDescription = null,
                    tint = model.type.colorScheme.onColorContainer
                )
                // Inside this Column the square spacer only adds vertical gap, medium padding
                // tall, between icon and label.
                Spacer(modifier = Modifier.size(MaterialTheme.dimens.padding.medium))
                Text(
                    modifier = Modifier.padding(bottom = MaterialTheme.dimens.padding.large),
                    text = stringResource(model.type.label),
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall
                )
            }

            // The badge is a sibling of the Column inside the Box, so it overlaps the tile's
            // top-end corner instead of taking space in the layout.
            when (val badge = model.badge) {
                is SplashItemUiModel.BadgeUiModel.Count -> CompositionLocalProvider(
                    LocalLayoutDirection provides LayoutDirection.Ltr
                ) {
                    // The count is run through the project's max and localeString helpers with 99
                    // before display.
                    val badgeText = badge.badge.max(99).localeString()
                    Text(
                        text = badgeText,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .clip(MaterialTheme.shapes.large)
                            .background(MaterialTheme.colorScheme.error)
                            .padding(horizontal = MaterialTheme.dimens.padding.small),
                        color = MaterialTheme.colorScheme.onError,
                        style = MaterialTheme.typography.labelSmall
                    )
                }

                // A dot badge is a plain error-colored circle of the theme's badgeDot size with no
                // text.
                SplashItemUiModel.BadgeUiModel.Dot -> Spacer(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .clip(CircleShape)
                        .size(MaterialTheme.dimens.size.badgeDot)
                        .background(MaterialTheme.colorScheme.error)
                )

                // Items without a badge draw only the tile.
                null -> Unit
            }
        }
    }
}
