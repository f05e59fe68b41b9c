/*
 * Shows a "what's new" section: a heading from a string resource, then one card per change with a
 * tinted icon tile, a title and an optional description. Cards sit in a `FlowRow` whose column
 * count depends on the current window size from `localUiWindow`. Each card and its text column
 * take their width from `weight`, so long text is cut with an ellipsis instead of widening the
 * layout.
 */
package galnenor.splash.presentation.screen.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import galnenor.base.ui.theme.dimens
import galnenor.base.ui.theme.localUiWindow
import galnenor.base.ui.window.UiWindow
import galnenor.splash.R
import galnenor.splash.presentation.model.AppUiModelUpdate

/**
 * An empty `list` still draws the heading and its spacers, with no cards under them.
 */
@Composable
internal fun AppChangesContent(list: List<AppUiModelUpdate.ChangeUiModel>, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(horizontal = MaterialTheme.dimens.padding.xLarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Leading gap above the heading, so the section stands apart from whatever the caller
        // places before it.
        Spacer(
            modifier = Modifier.size(MaterialTheme.dimens.padding.xLarge)
        )
        Text(
            text = stringResource(R.string.app_update_whats_new),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleSmall,
        )
        Spacer(
            modifier = Modifier.size(MaterialTheme.dimens.padding.large)
        )
        // With a window below `UiWindow.Tablet840`, `maxItemsInEachRow` is 1 and every card gets
        // its own line. Otherwise it is 2, so three changes give a row of two cards and a row of
        // one.
        FlowRow(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.dimens.padding.large),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.dimens.padding.large),
            maxItemsInEachRow = if (localUiWindow.current < UiWindow.Tablet840) 1 else 2
        ) {
            list.forEach {
                // `weight(1f)` inside the `FlowRow` shares each row's free width among its cards.
                // In a two-per-row layout, two cards each get half the width less the spacing, and
                // a lone last card stretches to the full width.
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .clip(MaterialTheme.shapes.large)
                        .background(MaterialTheme.colorScheme.surfaceContainer)
                        .padding(MaterialTheme.dimens.padding.medium),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The icon is decorative, so it has no content description. Because `padding`
                    // comes before `size(24.dp)`, the glyph is 24dp and the coloured tile is 24dp
                    // plus the large padding on each side.
                    Icon(
                        painter = painterResource(it.icon.icon),
                        contentDescription = null,
                        modifier = Modifier
                            .clip(MaterialTheme.shapes.medium)
                            .background(it.icon.colorScheme.colorContainer)
                            .padding(MaterialTheme.dimens.padding.large)
                            .size(24.dp),
                        tint = it.icon.colorScheme.color,
                    )
                    Spacer(
                        modifier = Modifier.size(MaterialTheme.dimens.padding.large)
                    )
                    // `weight(1f)` gives this column only the width left after the icon tile and
                    // spacer. This is what lets `maxLines` with ellipsis shorten long titles and
                    // descriptions.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = it.title,
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.titleSmall,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                        // A null description adds neither the gap nor the second line, so the card
                        // shows just the title beside the icon.
                        it.description?.let { description ->
                            Spacer(
                                modifier = Modifier.size(MaterialTheme.dimens.padding.normal)
                            )
                            Text(
                                text = description,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodySmall,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                            )
                        }
                    }
                }
            }
        }
    }
}
