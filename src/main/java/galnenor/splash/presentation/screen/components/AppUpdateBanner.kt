/*
 * Draws a full-screen update notice stacked top to bottom: a fixed top gap, a transparent app bar
 * that may hold a close icon, a flexible gap, a block with a download icon, a version pill and a
 * title, then a fixed bottom gap. The single dismissible flag decides both whether the close icon
 * exists and which title string appears, so it alone separates an optional update from a required
 * one. The two caller-supplied heights set the fixed gaps above the bar and below the text block.
 */
package galnenor.splash.presentation.screen.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import galnenor.base.ui.theme.dimens
import galnenor.base.ui.theme.gradientScheme
import galnenor.base.ui.theme.shape
import galnenor.base.ui.util.localeString
import galnenor.splash.R
import galnenor.base.R as base_R

/**
 * onClose can only fire when dismissible is true, because the close icon is its only trigger; the
 * caller's modifier is applied to the outer column together with fillMaxSize.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppUpdateBanner(
    newVersion: String,
    dismissible: Boolean,
    updateArt: Dp,
    updateBottomAppBar: Dp,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // In a column only the height of this square spacer matters, so updateArt sets the empty
        // space above the app bar.
        Spacer(Modifier.size(updateArt))

        // The transparent container lets whatever sits behind show through, and leaving out the
        // status-bar insets stops the bar from adding a second top inset on top of the spacer
        // above.
        TopAppBar(
            colors = TopAppBarDefaults.topAppBarColors().copy(containerColor = Color.Transparent),
            windowInsets = TopAppBarDefaults.windowInsets.exclude(WindowInsets.statusBars),
            title = {},
            actions = {
                // The close action is only offered when the update is optional
                if (dismissible) {
                    // Modifier order matters here: the end padding comes before clip, so that
                    // margin is neither shaped nor clickable; clip comes before clickable, so the
                    // ripple stays inside the rounded shape; and the inner padding after the
                    // background enlarges the tap area around the 18dp glyph.
                    Icon(
                        painter = painterResource(base_R.drawable.ic_close_x_iconly),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = MaterialTheme.dimens.padding.xLarge)
                            .clip(MaterialTheme.shapes.medium)
                            .clickable(onClick = onClose)
                            .background(MaterialTheme.gradientScheme.surfaceVariant)
                            .padding(MaterialTheme.dimens.padding.medium)
                            .size(18.dp),
                        tint = MaterialTheme.gradientScheme.primary
                    )
                }
            }
        )

        // This weighted spacer takes all leftover height, pushing the text block down to just
        // above the bottom gap; without it the block would sit directly under the bar.
        Spacer(Modifier.weight(1f))

        Column(
            modifier = Modifier.padding(MaterialTheme.dimens.padding.xLarge),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // One colour is shared by the download icon, the version pill and the title.
            val textColor = MaterialTheme.gradientScheme.primary

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Clip and border use the same shape so the outline follows the clipped edge, and
                // the final padding insets the glyph inside the filled background.
                Icon(
                    painter = painterResource(R.drawable.ic_download_iconly),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(MaterialTheme.shape.iconButton)
                        .border(
                            width = 1.dp,
                            color = MaterialTheme.gradientScheme.border,
                            shape = MaterialTheme.shape.iconButton
                        )
                        .background(MaterialTheme.gradientScheme.surface)
                        .padding(MaterialTheme.dimens.padding.large),
                    tint = textColor
                )

                Spacer(Modifier.size(MaterialTheme.dimens.padding.large))

                // The version is passed through localeString before it is formatted into the
                // resource string; the two padding calls give different horizontal and vertical
                // insets inside the pill.
                Text(
                    text = stringResource(R.string.app_update_version, newVersion.localeString()),
                    color = textColor,
                    modifier = Modifier
                        .clip(MaterialTheme.shape.pill)
                        .background(MaterialTheme.gradientScheme.surface)
                        .padding(horizontal = MaterialTheme.dimens.padding.normal)
                        .padding(vertical = MaterialTheme.dimens.padding.xSmall),
                    style = MaterialTheme.typography.labelSmall,
                )
            }

            Spacer(Modifier.size(MaterialTheme.dimens.padding.large))

            // The dismissible flag picks between the new-version title and the required-update
            // title.
            Text(
                text =
                    if (dismissible)
                        stringResource(R.string.app_update_new_version_title)
                    else
                        stringResource(R.string.app_update_required_title),
                color = textColor,
                style = MaterialTheme.typography.titleLarge
            )
        }

        // This gap reserves updateBottomAppBar of height below the text block.
        Spacer(Modifier.size(updateBottomAppBar))
    }
}
