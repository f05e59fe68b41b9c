/*
 * Draws a bordered notice card with a tinted icon, a title, an optional subtitle, a primary action
 * button, an optional secondary button and an optional close button, with all colors taken from
 * the color scheme of the given CardColorType. The layout depends on LocalUiWindow: when
 * alwaysWide is set or the window is not Phone, the buttons sit at the end of the header row.
 * Otherwise they move to a row below the header, indented to start under the title. The buttons
 * are built once as movable content and placed in exactly one of those two spots. A preview at the
 * end shows three variants.
 */
package galnenor.base.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.movableContentOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import galnenor.base.R
import galnenor.base.ui.model.CardColorType
import galnenor.base.ui.theme.LocalUiWindow
import galnenor.base.ui.theme.GalnenorPreview
import galnenor.base.ui.theme.GalnenorPreviewTheme
import galnenor.base.ui.theme.dimens
import galnenor.base.ui.theme.shape
import galnenor.base.ui.window.UiWindow

/**
 * onClick drives the primary button. onSecondaryClick only makes the secondary button tappable
 * when it is non-null, and onClose is only reachable when showClose is true.
 */
@Composable
fun NoticeCard(
    title: String,
    subtitle: String?,
    text: String,
    type: CardColorType,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    secondaryText: String? = null,
    onSecondaryClick: (() -> Unit)? = null,
    alwaysWide: Boolean = false,
    showClose: Boolean = false,
    onClose: () -> Unit = {}
) {
    val colorScheme = type.colorScheme
    val uiWindow = LocalUiWindow.current
    // For example, on a Phone window with alwaysWide false this is false, so the buttons go below
    // the header. On any other window it is true.
    val useWideLayout = alwaysWide || uiWindow != UiWindow.Phone
    // Movable so the action buttons keep their state when moving between the header row and the row below it
    val actionContent = remember(text, secondaryText, onClick, onSecondaryClick, useWideLayout) {
        // The content is recreated only when one of the remember keys changes. Other captured
        // values, such as subtitle, uiWindow and colorScheme, do not trigger a rebuild on their
        // own.
        movableContentOf {
            // The primary button uses labelSmall in the wide layout and bodyMedium in the narrow
            // one.
            val beforeTextStyle = if (useWideLayout) {
                MaterialTheme.typography.labelSmall
            } else {
                MaterialTheme.typography.bodyMedium
            }
            // clip comes before clickable and background, so the ripple and the fill follow the
            // button shape. The padding is applied after the background, so the color covers the
            // padded area.
            Text(
                modifier = Modifier
                    .clip(MaterialTheme.shape.button)
                    .clickable(onClick = onClick)
                    .background(colorScheme.color)
                    .padding(
                        horizontal = if (subtitle == null && uiWindow == UiWindow.Phone) {
                            MaterialTheme.dimens.padding.medium
                        } else {
                            MaterialTheme.dimens.padding.xLarge
                        }
                    )
                    .padding(vertical = MaterialTheme.dimens.padding.small),
                text = text,
                color = colorScheme.onColor,
                style = beforeTextStyle
            )
            // The secondary button and its medium spacer exist only when secondaryText is
            // non-null.
            if (secondaryText != null) {
                Spacer(modifier = Modifier.size(MaterialTheme.dimens.padding.medium))
                // Without onSecondaryClick, this text is still drawn as a filled button but does
                // not respond to taps. Its vertical padding is normal, where the primary button
                // uses small.
                Text(
                    modifier = Modifier
                        .clip(MaterialTheme.shape.button)
                        .background(colorScheme.secondary)
                        .then(
                            if (onSecondaryClick != null) Modifier.clickable(onClick = onSecondaryClick)
                            else Modifier
                        )
                        .padding(horizontal = MaterialTheme.dimens.padding.xLarge)
                        .padding(vertical = MaterialTheme.dimens.padding.normal),
                    text = secondaryText,
                    color = colorScheme.onSecondary,
                    style = if (useWideLayout) {
                        MaterialTheme.typography.labelSmall
                    } else {
                        MaterialTheme.typography.bodyMedium
                    }
                )
            }
        }
    }
    // The border is drawn with the extraLarge shape. The card is then clipped to that same shape
    // before the container color is painted, so the background stays inside the rounded corners.
    Column(
        modifier
            .fillMaxWidth()
            .border(1.dp, colorScheme.border, MaterialTheme.shapes.extraLarge)
            .clip(MaterialTheme.shapes.extraLarge)
            .background(colorScheme.containerColor)
            .padding(MaterialTheme.dimens.padding.xLarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Padding is applied before size, so the glyph is 20.dp and the full icon box is 20.dp
            // plus normal padding on each side. The indent computed further down relies on this.
            // Aligning to Top keeps the icon level with the title when the text wraps.
            Icon(
                painter = painterResource(type.icon),
                contentDescription = null,
                modifier = Modifier
                    .clip(MaterialTheme.shapes.medium)
                    .background(colorScheme.color)
                    .padding(MaterialTheme.dimens.padding.normal)
                    .size(20.dp)
                    .align(Alignment.Top),
                tint = colorScheme.onColor
            )
            Spacer(modifier = Modifier.size(MaterialTheme.dimens.padding.large))
            // weight(1f) gives the title column all leftover width, which pushes the buttons and
            // the close icon to the end of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title,
                    color = colorScheme.onContainerPrimary,
                    style = MaterialTheme.typography.titleSmall
                )
                if (subtitle != null) {
                    Spacer(modifier = Modifier.size(MaterialTheme.dimens.padding.medium))
                    Text(
                        text = subtitle,
                        color = colorScheme.onContainerSecondary,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
            }
            // In the wide layout the buttons take part in the header row. The narrow block at the
            // bottom is skipped, so the movable content is placed only once.
            if (useWideLayout) {
                Spacer(modifier = Modifier.size(MaterialTheme.dimens.padding.large))
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    actionContent()
                }
            }
            if (showClose) {
                Spacer(modifier = Modifier.size(MaterialTheme.dimens.padding.large))
                // In the narrow layout the close icon is pinned to the top of the row. In the wide
                // layout it keeps the row's vertical centering.
                Icon(
                    painter = painterResource(R.drawable.ic_close_x_iconly),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(MaterialTheme.shape.button)
                        .background(colorScheme.secondary)
                        .clickable(onClick = onClose)
                        .padding(MaterialTheme.dimens.padding.normal)
                        .size(16.dp)
                        .then(
                            if (!useWideLayout) Modifier.align(Alignment.Top)
                            else Modifier
                        ),
                    tint = colorScheme.onSecondary
                )
            }
        }
        if (!useWideLayout) {
            val iconSize = 20.dp
            val iconPadding = MaterialTheme.dimens.padding.normal
            // This is the full width of the header icon box. For example, if normal padding were
            // 8.dp, it would be 20 + 2 × 8 = 36.dp.
            val spacerWidth = iconSize + (iconPadding * 2)

            Spacer(modifier = Modifier.size(MaterialTheme.dimens.padding.large))
            // The start padding equals the icon box plus the large spacer after it, which lines
            // the buttons up with the title column above.
            Row(
                modifier = Modifier.padding(start = MaterialTheme.dimens.padding.large + spacerWidth),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                actionContent()
            }
        }
    }
}

/**
 * Three cards are shown: a Warning card with no subtitle, an Info card with a subtitle, and a
 * Success card that adds a secondary button.
 */
@GalnenorPreview
@Composable

private fun SearchMapScreenPreview() {
    GalnenorPreviewTheme {
        NoticeCard(
            title = "کانال اذربایجان برای همه وظایف رفع عیب مناسب است.",
            subtitle = null,
            text = "اطلاعات بیشتر",
            type = CardColorType.Warning,
            onClick = {}
        )
        NoticeCard(
            title = "یک‌پارچه شوید. برای جابه‌جایی بین دستگاه‌ها",
            subtitle = "بهینه‌تر از همیشه. حالا با حساب کاربریتان وارد شوید",
            text = "ورود با حساب کاربری",
            type = CardColorType.Info,
            onClick = {}
        )
        NoticeCard(
            title = "یک‌پارچه شوید. برای جابه‌جایی بین دستگاه‌ها",
            subtitle = "بهینه‌تر از همیشه. حالا با حساب کاربریتان وارد شوید",
            text = "ورود با حساب کاربری",
            secondaryText = "ثبت‌نام",
            type = CardColorType.Success,
            onClick = {}
        )
    }
}
