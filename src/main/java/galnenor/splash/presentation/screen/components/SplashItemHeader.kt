/*
 * Draws a tappable section header row made of a tinted icon badge, a title, and a right-aligned
 * "see more" label with a caret. The SplashItemTypeUiModel supplies the badge colors, the icon and
 * the fallback title. Taps anywhere on the full width go to onSeeMoreClick.
 */
package galnenor.splash.presentation.screen.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import galnenor.base.R
import galnenor.base.ui.theme.GalnenorPreview
import galnenor.base.ui.theme.GalnenorPreviewTheme
import galnenor.base.ui.theme.dimens
import galnenor.base.ui.theme.extendedColorScheme
import galnenor.splash.presentation.model.SplashItemTypeUiModel

@GalnenorPreview
@Composable
private fun SearchMapScreenPreview() {
    GalnenorPreviewTheme {

    }
}

/**
 * Text, when non-null, replaces the label from items, and pergentage sets the row's horizontal
 * inset inside the full-width clickable box.
 */
@Composable
fun SplashItemHeader(
    text: String?,
    pergentage: Dp,
    items: SplashItemTypeUiModel,
    onSeeMoreClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The vertical padding is applied after clickable, so the padded area is part of the tap
    // target. No child has its own click handler, so every tap reaches onSeeMoreClick.
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .clickable {
                    onSeeMoreClick()
                }.padding(vertical = MaterialTheme.dimens.padding.normal),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = pergentage),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Clip comes before background, so the container is painted with rounded corners.
            // Padding comes before size, so the icon is 22 dp and its container is 22 dp plus
            // twice the normal padding on each axis.
            Icon(
                modifier =
                    Modifier
                        .clip(shape = MaterialTheme.shapes.medium)
                        .background(items.colorScheme.colorContainer)
                        .padding(MaterialTheme.dimens.padding.normal)
                        .size(22.dp),
                painter = painterResource(items.icon),
                contentDescription = null,
                tint = items.colorScheme.onColorContainer,
            )
            Spacer(Modifier.size(MaterialTheme.dimens.padding.normal))
            // The model's label resource is used only when text is null.
            Text(
                text = text ?: stringResource(items.label),
                style = MaterialTheme.typography.titleSmall,
                color = MaterialTheme.colorScheme.onBackground,
            )
            // The weighted spacer takes all leftover width, which pushes the see-more label and
            // caret to the end of the row.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = stringResource(R.string.see_more),
                color = MaterialTheme.extendedColorScheme.blue.color,
                style = MaterialTheme.typography.labelSmall,
            )
            Icon(
                modifier = Modifier.size(12.dp),
                painter = painterResource(R.drawable.ic_caret_arrow_end),
                contentDescription = null,
                tint = MaterialTheme.extendedColorScheme.blue.color,
            )
        }
    }
}
