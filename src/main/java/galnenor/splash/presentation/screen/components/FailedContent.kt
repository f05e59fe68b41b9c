/*
 * Shows a connection-failure card: an icon on a raised rounded tile, a bold title, a centred
 * description and a retry button, stacked and centred inside a rounded surface-container panel.
 * Its only behaviour is onRetry, which goes straight to the button's onClick, so the caller
 * decides what retrying does. A preview function sets up a themed, full-width column with no
 * children.
 */
package galnenor.splash.presentation.screen.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import galnenor.base.R
import galnenor.base.ui.theme.GalnenorButton
import galnenor.base.ui.theme.GalnenorPreview
import galnenor.base.ui.theme.GalnenorPreviewTheme
import galnenor.base.ui.theme.dimens

@Composable
fun FailedContent(onRetry: () -> Unit, modifier: Modifier = Modifier) {
    // clip comes before background, so the surface colour is cut to the extraLarge shape, and the
    // padding applied last insets the content inside that coloured area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.extraLarge)
            .background(MaterialTheme.colorScheme.surfaceContainer)
            .padding(MaterialTheme.dimens.padding.xLarge),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {

        // shadow comes before clip, so the elevation shadow is drawn outside the clipped tile, and
        // padding comes before size, so the tile measures the 32dp glyph plus xLarge padding on
        // every side.
        Icon(
            painter = painterResource(R.drawable.ic_wifi_slash),
            contentDescription = null,
            modifier = Modifier
                .shadow(
                    elevation = MaterialTheme.dimens.elevation.medium,
                    shape = MaterialTheme.shapes.extraLarge
                )
                .clip(MaterialTheme.shapes.extraLarge)
                .background(
                    color = MaterialTheme.colorScheme.background,
                )
                .padding(MaterialTheme.dimens.padding.xLarge)
                .size(32.dp),
            tint = MaterialTheme.colorScheme.onBackground

        )
        Spacer(
            modifier = Modifier.size(
                MaterialTheme.dimens.padding.large
            )
        )
        // The explicit fontSize of 18.sp overrides the size from titleSmall, while the rest of
        // that style still applies.
        Text(
            text = stringResource(galnenor.splash.R.string.connection_failed_title),
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleSmall
        )
        Spacer(
            modifier = Modifier.size(
                MaterialTheme.dimens.padding.medium
            )
        )
        // Center alignment applies to the lines inside the Text, so a wrapped description stays
        // centred, not just the block as a whole.
        Text(
            text = stringResource(galnenor.splash.R.string.connection_failed_splash_description),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall,
        )
        // Each click invokes the caller's onRetry directly.
        GalnenorButton(
            text = stringResource(R.string.retry_again),
            onClick = onRetry,
            icon = painterResource(R.drawable.ic_retry)
        )
    }
}

@GalnenorPreview
@Composable
private fun SearchMapScreenPreview() {
    GalnenorPreviewTheme {
        // The column fills the preview width, paints the theme background and spaces its children
        // by the medium padding, but it has no children.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.background),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.dimens.padding.medium)
        ) {
        }
    }

}
