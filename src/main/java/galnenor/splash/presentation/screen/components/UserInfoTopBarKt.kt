/*
 * Renders a tappable top bar for the current user, or for a guest when the state is null. It shows
 * an avatar, either a remote image or a drawn person icon, with a small badge pinned to its
 * bottom-end corner. Beside it are the name, an animated verification mark and a tier label. The
 * state picks the name or guest label, the crown or star badge, and the tier text. The two private
 * builders at the end draw the vector icons in code.
 */
package galnenor.splash.presentation.screen.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import galnenor.base.ui.coil.RemoteImage
import galnenor.base.ui.coil.RemoteImageDecodeSize
import galnenor.base.ui.theme.ColorFamily
import galnenor.base.ui.theme.dimens
import galnenor.base.ui.util.noRippleClickable
import galnenor.splash.R
import galnenor.splash.presentation.model.UserUiModel

@Composable
fun UserInfoTopBar(
    onClick: () -> Unit,
    state: UserUiModel?,
    colors: ColorFamily,
    backgroundColor: Color,
    modifier: Modifier = Modifier
) {
    // statusBarsPadding comes before height, so the toolbar height is laid out below the status
    // bar inset. Taps anywhere on the row, avatar and text alike, go to onClick without a ripple.
    Row(
        modifier = modifier.statusBarsPadding().fillMaxWidth()
            .height(MaterialTheme.dimens.size.toolbarHeight).noRippleClickable {
                onClick()
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Placeholder avatar shown when the user has no avatar
        val guestAvatar = remember<@Composable () -> Unit> {
            // The remember call has no keys, so this same lambda instance is kept across
            // recompositions. Its body still composes, and reads the theme, each time
            // guestAvatar() is called below.
            @Composable {
                Image(
                    modifier = Modifier.size(MaterialTheme.dimens.size.toolbarProfile)
                        .clip(MaterialTheme.shapes.large),
                    painter = rememberVectorPainter(createGuestIcon()),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onPrimaryContainer),
                )
            }
        }
        Box(contentAlignment = Alignment.TopStart) {
            // The guest icon shows both for a null state and for a non-null state whose avatar is
            // null. The decode size is given the same dimension as the displayed size.
            if (state?.avatar != null) RemoteImage(
                modifier = Modifier.size(MaterialTheme.dimens.size.toolbarProfile)
                    .clip(MaterialTheme.shapes.large),
                imageUrl = state.avatar,
                contentDescription = null,
                size = RemoteImageDecodeSize.Square(MaterialTheme.dimens.size.toolbarProfile),
                crossfade = true,
                crossfadeMillis = 200
            )
            else guestAvatar()
            // The modifier order builds a ringed badge. The offset pushes it 4dp right and 2dp
            // down past the avatar corner. The outer clip and background paint a ring in
            // backgroundColor, xSmall wide. The inner clip has a smaller radius (6dp inside 8dp),
            // so its colorContainer fill follows the ring's curve. The glyph is 6dp, so the badge
            // measures 6dp plus twice small plus twice xSmall. The crown shows only for a
            // non-null, subscribed state; guests and unsubscribed users both get the star.
            Icon(
                modifier = Modifier.align(Alignment.BottomEnd)
                    .offset(x = 4.dp, y = 2.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(backgroundColor)
                    .padding(MaterialTheme.dimens.padding.xSmall)
                    .clip(RoundedCornerShape(6.dp))
                    .background(colors.colorContainer)
                    .padding(MaterialTheme.dimens.padding.small)
                    .size(6.dp),
                painter = painterResource(
                    if (state != null && state.subscribed) R.drawable.ic_crown
                    else galnenor.base.R.drawable.ic_star_filled
                ),
                contentDescription = null,
                tint = colors.onColorContainer
            )
        }
        Spacer(modifier = Modifier.size(MaterialTheme.dimens.padding.large))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The guest label replaces the name only when state is null. A non-null state's
                // name is shown as it is.
                Text(
                    text = state?.name ?: stringResource(R.string.guest_label),
                    color = MaterialTheme.colorScheme.onBackground,
                    style = MaterialTheme.typography.titleSmall,
                )
                Spacer(modifier = Modifier.size(MaterialTheme.dimens.padding.medium))
                // The mark fades and expands in or out when verified changes. A null state counts
                // as unverified.
                AnimatedVisibility(
                    visible = state != null && state.verified,
                ) {
                    Image(
                        modifier = Modifier.size(MaterialTheme.dimens.size.toolbarVerification),
                        painter = rememberVectorPainter(createVerificationIcon()),
                        contentDescription = null,
                    )
                }
            }
            Spacer(modifier = Modifier.size(MaterialTheme.dimens.padding.small))
            // The null branch comes first, which lets the next branch smart-cast state. So null
            // gives the bronze label, subscribed gives the golden one, and any other state gives
            // silver. Clipping before background makes the label a pill. The explicit 10.sp
            // overrides the size from labelSmall.
            Text(
                text = when {
                    state == null -> stringResource(R.string.bronze_user_label)
                    state.subscribed -> stringResource(galnenor.base.R.string.golden_subscription)
                    else -> stringResource(R.string.silver_user_label)
                },
                modifier = Modifier.clip(MaterialTheme.shapes.medium)
                    .background(colors.color)
                    .padding(horizontal = MaterialTheme.dimens.padding.medium)
                    .padding(vertical = MaterialTheme.dimens.padding.xSmall),
                color = colors.onColor,
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}

/** A person (head and shoulders) on a 24 by 24 grid, tinted by its caller. */
private fun createGuestIcon(): ImageVector = ImageVector.Builder(
    defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f,
).path(fill = SolidColor(Color.Black)) {
    // From (12,12), two relative half-turn arcs of radius 4 go up to (12,4) and back. Together
    // they close a circle centred at (12,8), the head.
    moveTo(12f, 12f)
    arcToRelative(4f, 4f, 0f, true, false, 0f, -8f)
    arcToRelative(4f, 4f, 0f, true, false, 0f, 8f)
    close()
    // The shoulders curve out from (12,14) to (4,18), then drop to y 20, cross to x 20, rise to 18
    // and curve back. The fill spans x 4 to 20 and y 14 to 20.
    moveTo(12f, 14f)
    curveTo(9.33f, 14f, 4f, 15.34f, 4f, 18f)
    verticalLineTo(20f)
    horizontalLineTo(20f)
    verticalLineTo(18f)
    curveTo(20f, 15.34f, 14.67f, 14f, 12f, 14f)
    close()
}.build()

/** A white check mark on a blue disc, on a 24 by 24 grid. */
private fun createVerificationIcon(): ImageVector = ImageVector.Builder(
    defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f,
).path(fill = SolidColor(Color(0xFF1D9BF0))) {
    // Two radius-10 arcs go from (12,2) down to (12,22) and back. They make a disc centred at
    // (12,12) with a 2-unit margin.
    moveTo(12f, 2f)
    arcToRelative(10f, 10f, 0f, true, true, 0f, 20f)
    arcToRelative(10f, 10f, 0f, true, true, 0f, -20f)
    close()
}.path(
    stroke = SolidColor(Color.White), strokeLineWidth = 2f,
) {
    // This second path is stroked only and left open: a short down-right leg from (7.5,12.5), then
    // a longer up-right leg to (16.5,9).
    moveTo(7.5f, 12.5f)
    lineTo(10.5f, 15.5f)
    lineTo(16.5f, 9f)
}.build()
