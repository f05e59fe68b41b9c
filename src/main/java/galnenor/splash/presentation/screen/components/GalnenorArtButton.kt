/*
 * Draws a clickable gradient card holding a plus icon, a title and a subtitle stacked in a column,
 * and a forward arrow that slides sideways without end. GalnenorArtButton gets the arrow's
 * position from the private arrowOffset helper, which keeps an infinite transition running for as
 * long as the button is in composition.
 */
package galnenor.splash.presentation.screen.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import galnenor.base.R
import galnenor.base.ui.theme.GalnenorPreview
import galnenor.base.ui.theme.GalnenorPreviewTheme
import galnenor.base.ui.theme.dimens
import galnenor.base.ui.theme.gradient
import galnenor.base.ui.theme.shape
import galnenor.splash.R as SplashR

@Composable
internal fun GalnenorArtButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The delegate reads State.value only where the arrowOffset name is used, which is inside the
    // offset lambda. That lambda runs during placement, so each animation frame moves the arrow
    // again without recomposing the Row.
    val arrowOffset by arrowOffset()
    // Modifier order matters here. Clip comes before clickable so the ripple stays inside the
    // extraLarge shape, and background comes before padding so the gradient also fills the padded
    // area. The three padding calls add up: xLarge on every side, then an extra small at the start
    // and an extra small at the top and bottom.
    Row(
        modifier = modifier
            .clip(MaterialTheme.shapes.extraLarge)
            .clickable(onClick = onClick)
            .background(MaterialTheme.gradient)
            .padding(MaterialTheme.dimens.padding.xLarge)
            .padding(start = MaterialTheme.dimens.padding.small)
            .padding(vertical = MaterialTheme.dimens.padding.small),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Null contentDescription leaves this decorative icon out of accessibility. The
        // translucent fill and border follow the iconButton shape, and the large padding sits
        // outside the 26dp glyph, so the icon's full width is 26dp plus twice the large padding.
        Icon(
            painter = painterResource(R.drawable.ic_plus_small),
            contentDescription = null,
            modifier = Modifier
                .clip(MaterialTheme.shape.iconButton)
                .background(Color.White.copy(alpha = 0.23f))
                .border(1.dp, Color.White.copy(alpha = 0.6f), MaterialTheme.shape.iconButton)
                .padding(MaterialTheme.dimens.padding.large)
                .size(26.dp),
            tint = Color.White
        )
        Spacer(modifier = Modifier.size(MaterialTheme.dimens.padding.large))
        // With weight(1f) the column takes all the width the two icons leave free, which pushes
        // the arrow to the end of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.new_design),
                style = MaterialTheme.typography.titleMedium,
                color = Color.White,
            )
            Spacer(modifier = Modifier.size(MaterialTheme.dimens.padding.small))
            Text(
                text = stringResource(SplashR.string.start_your_idea_label),
                style = MaterialTheme.typography.bodySmall,
                color = Color.White,
            )
        }

        Icon(
            painter = painterResource(SplashR.drawable.ic_arrow_forward_iconly),
            contentDescription = null,
            modifier = Modifier
                .offset {
                    // arrowOffset is a Float in dp, and roundToPx turns it into whole pixels. For
                    // example, a value of 8 at density 2.0 gives 16 px.
                    IntOffset(arrowOffset.dp.roundToPx(), 0)
                }.size(24.dp),
            tint = Color.White,
        )
    }
}

// Horizontal arrow offset in dp, swinging between the medium padding and zero.
@Composable
private fun arrowOffset(): State<Float> =
    rememberInfiniteTransition(label = "GalnenorArtButtonArrowAnimation").animateFloat(
        initialValue = MaterialTheme.dimens.padding.medium.value,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1400,
                easing = FastOutSlowInEasing,
            ),
            repeatMode = RepeatMode.Reverse
        ),
        label = "icon_offset",
    )

/**
 * The preview theme supplies the dimens, gradient and shape values the button reads from
 * MaterialTheme; onClick does nothing here.
 */
@GalnenorPreview
@Composable
private fun GalnenorArtButtonPreview() {
    GalnenorPreviewTheme {
        GalnenorArtButton(
            onClick = {},
        )
    }
}
