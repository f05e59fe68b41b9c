/*
 * Provides themed button composables that wrap Material 3 Button, OutlinedButton and TextButton,
 * each taking a label, a click callback, a modifier and an enabled flag. Three variants also
 * accept an optional icon painter and lay out icon, gap, label and a trailing gap in a row, while
 * the other four show only the label and enforce a minimum height. Colors, shapes, typography and
 * spacing are all read from MaterialTheme at composition, so the buttons follow the current theme.
 * The gradient and naked variants set the Material content padding to zero and apply their own
 * padding on an inner box instead.
 */
package galnenor.base.ui.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/**
 * Minimum height for the four label-only buttons, applied with heightIn after the caller's
 * modifier; heightIn stays within incoming constraints, so a fixed smaller height set by the
 * caller still wins.
 */
private val ButtonHeight = 48.dp
/**
 * Horizontal inset shared by every variant. Most pass it as Material contentPadding; the gradient
 * and naked buttons apply it as padding on their inner box, because they set contentPadding to
 * zero.
 */
private val ButtonHorizontalPadding = 24.dp

/**
 * Filled button coloured by the theme's primary extended action colors. Its icon is drawn at 16dp,
 * smaller than the 20dp used by the gradient and naked variants. The icon has no content
 * description, so only the label text is announced.
 */
@Composable
fun GalnenorButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: Painter? = null,
    isEnabled: Boolean = true
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = isEnabled,
        shape = MaterialTheme.shape.button,
        colors = MaterialTheme.extendedActionColorScheme.primary.buttonColors,
        contentPadding = PaddingValues(horizontal = ButtonHorizontalPadding)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // With an icon, the row is icon, gap, label, gap. With a null icon only the label is
            // composed, so no stray spacing is left.
            icon?.let {
                Icon(
                    painter = it,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
                Spacer(modifier = Modifier.size(MaterialTheme.dimens.padding.medium))
            }
            Text(
                text = text,
                style = MaterialTheme.typography.labelLarge
            )
            // This trailing gap matches the gap after the icon, so the label has equal gaps on
            // both sides; the icon's own width still keeps the label off the row's centre.
            if (icon != null) Spacer(modifier = Modifier.size(MaterialTheme.dimens.padding.medium))
        }
    }
}

/**
 * The visible fill comes from MaterialTheme.backgroundGradient painted on an inner box, not from
 * the container color. Zero contentPadding lets the gradient reach the button's shaped edges
 * instead of leaving a band of container color. The background modifier comes before both padding
 * calls, so the gradient also covers the padded area: 24dp on each side and the theme's xLarge
 * padding above and below.
 */
@Composable
fun GalnenorGradientButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: Painter? = null,
    isEnabled: Boolean = true
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = isEnabled,
        shape = MaterialTheme.shape.iconButton,
        colors = MaterialTheme.gradientButton,
        contentPadding = PaddingValues()
    ) {
        // The caller's modifier is applied to the button only. The gradient box takes the
        // button's whole width through its weight, so a wide button is filled edge to edge.
        Box(
            modifier = Modifier
                .weight(1f)
                .defaultMinSize(
                    minWidth = ButtonDefaults.MinWidth,
                    minHeight = ButtonDefaults.MinHeight
                )
                .background(MaterialTheme.backgroundGradient)
                .padding(horizontal = ButtonHorizontalPadding, vertical = 0.dp)
                .padding(horizontal = 0.dp, vertical = MaterialTheme.dimens.padding.xLarge),
            contentAlignment = Alignment.Center
        ) {
            // Label uses titleSmall here, larger than the labelLarge of the plain variants.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                icon?.let {
                    Icon(
                        painter = it,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp)
                    )
                    Spacer(modifier = Modifier.size(MaterialTheme.dimens.padding.medium))
                }
                Text(
                    text = text,
                    style = MaterialTheme.typography.titleSmall
                )
                if (icon != null) Spacer(modifier = Modifier.size(MaterialTheme.dimens.padding.medium))
            }
        }
    }
}

/**
 * Flat variant coloured by the naked extended scheme. The inner box supplies the minimum size and
 * horizontal padding but has no weight and no vertical padding. In a button wider than its
 * content, the box therefore stays content-sized and is centred by the button's own row.
 */
@Composable
fun GalnenorNakedButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: Painter? = null,
    isEnabled: Boolean = true
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = isEnabled,
        shape = MaterialTheme.shape.button,
        colors = MaterialTheme.extendedActionColorScheme.naked.buttonColors,
        contentPadding = PaddingValues()
    ) {
        // The caller's modifier is applied to the button only, not to the inner box.
        Box(
            modifier = Modifier
                .defaultMinSize(
                    minWidth = ButtonDefaults.MinWidth,
                    minHeight = ButtonDefaults.MinHeight
                )
                .padding(horizontal = ButtonHorizontalPadding, vertical = 0.dp),
            contentAlignment = Alignment.Center
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                icon?.let {
                    Icon(
                        painter = it,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp)
                    )
                    Spacer(modifier = Modifier.size(MaterialTheme.dimens.padding.medium))
                }
                Text(
                    text = text,
                    style = MaterialTheme.typography.labelMedium
                )
                if (icon != null) Spacer(modifier = Modifier.size(MaterialTheme.dimens.padding.medium))
            }
        }
    }
}

/**
 * Label-only filled button built from plain colorScheme colors rather than the extended scheme,
 * using primary and onPrimary while enabled.
 */
@Composable
fun GalnenorPrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true
) {
    // When disabled it switches to surfaceContainerHighest and onSurfaceVariant.
    // GalnenorSecondaryButton uses the same pair, so the two look identical when disabled.
    Button(
        onClick = onClick,
        modifier = modifier
            .heightIn(min = ButtonHeight),
        enabled = isEnabled,
        shape = MaterialTheme.shape.button,
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.primary,
            contentColor = MaterialTheme.colorScheme.onPrimary,
            disabledContainerColor = MaterialTheme.colorScheme.surfaceContainerHighest,
            disabledContentColor = MaterialTheme.colorScheme.onSurfaceVariant
        ),
        contentPadding = PaddingValues(horizontal = ButtonHorizontalPadding)
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.labelLarge
        )
    }
}

/**
 * Only the content color is overridden, to primary. The border, container and disabled colors are
 * left to OutlinedButton and ButtonDefaults.outlinedButtonColors.
 */
@Composable
fun GalnenorPrimaryOutlinedButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier
            .heightIn(min = ButtonHeight),
        enabled = isEnabled,
        shape = MaterialTheme.shape.button,
        colors = ButtonDefaults.outlinedButtonColors(
            contentColor = MaterialTheme.colorScheme.primary
        ),
        contentPadding = PaddingValues(horizontal = ButtonHorizontalPadding)
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.labelLarge
        )
    }
}

/**
 * Same structure as GalnenorPrimaryButton, but uses secondary and onSecondary while enabled.
 */
@Composable
fun GalnenorSecondaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true
) {
    Button(
        onClick = onClick,
        modifier = modifier
            .heightIn(min = ButtonHeight),
        enabled = isEnabled,
        shape = MaterialTheme.shape.button,
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.secondary,
            contentColor = MaterialTheme.colorScheme.onSecondary,
            disabledContainerColor = MaterialTheme.colorScheme.surfaceContainerHighest,
            disabledContentColor = MaterialTheme.colorScheme.onSurfaceVariant
        ),
        contentPadding = PaddingValues(horizontal = ButtonHorizontalPadding)
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.labelLarge
        )
    }
}

/**
 * Borderless button with primary content color. It shares the 48dp minimum height and horizontal
 * inset of the filled variants, so tap target and label position match across the family.
 */
@Composable
fun GalnenorTextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
) {
    TextButton(
        onClick = onClick,
        modifier = modifier
            .heightIn(min = ButtonHeight),
        enabled = isEnabled,
        shape = MaterialTheme.shape.button,
        colors = ButtonDefaults.textButtonColors(
            contentColor = MaterialTheme.colorScheme.primary
        ),
        contentPadding = PaddingValues(horizontal = ButtonHorizontalPadding)
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.labelLarge
        )
    }
}
