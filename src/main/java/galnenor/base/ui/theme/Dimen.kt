/*
 * Holds three fixed sets of spacing, size and elevation values in Dp, one each for phone, tablet
 * and larger-tablet layouts. Each set is one immutable Dimen built from three nested groups, and
 * the companion object holds the three instances as ready-made constants. Padding and elevation
 * are identical in all three sets. Only the splash-related size entries differ between them, so
 * toolbar, star and badge sizes stay the same on every layout. Nothing here picks a set; callers
 * choose one of the instances.
 */
package galnenor.base.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/**
 * 👉 Dimensها: padding، elevation، size
 *
 * ⚠️ فقط با Dp کار میکنه!
 */

data class Dimen(
    val padding: Padding,
    val size: Size,
    val elevation: Elevation,
) {
    /**
     * The steps grow from 2 to 16dp in every set. The constructor has no defaults, so adding a
     * step means adding a value to each of the three instances.
     */
    data class Padding(
        val xSmall: Dp,   // 2dp
        val small: Dp,    // 4dp
        val normal: Dp,   // 6dp
        val medium: Dp,   // 8dp
        val large: Dp,    // 12dp
        val xLarge: Dp,   // 16dp
    )

    /**
     * splashArt is a DpSize holding a width and a height, while every other entry is a single Dp.
     * The phone set gives splashItemWidth as Dp.Infinity rather than a finite width, so adding to
     * or subtracting from it still yields Infinity.
     */
    data class Size(
        val splashLogo: Dp,
        val splashItemWidth: Dp,
        val toolbarProfile: Dp,
        val toolbarVerification: Dp,
        val userLevelStar: Dp,
        val splashArt: DpSize,
        val splashProduct: Dp,
        val toolbarHeight: Dp,
        val badgeDot: Dp,
    )

    /**
     * Elevation steps run from 1 to 12dp and are the same in all three sets.
     */
    data class Elevation(
        val xSmall: Dp,
        val small: Dp,
        val normal: Dp,
        val medium: Dp,
        val large: Dp,
        val xLarge: Dp,
    )

    /**
     * The three instances are built once, when the companion object is first used. Because Dimen
     * is a data class, a caller can call copy() to make a variant without changing these shared
     * constants.
     */
    companion object {
        // 🔹 Phone
        val dimen = Dimen(
            padding = Padding(
                xSmall = 2.dp,
                small = 4.dp,
                normal = 6.dp,
                medium = 8.dp,
                large = 12.dp,
                xLarge = 16.dp,
            ),
            size = Size(
                splashLogo = 92.dp,
                splashItemWidth = Dp.Infinity,
                toolbarProfile = 44.dp,
                toolbarVerification = 16.dp,
                userLevelStar = 18.dp,
                splashArt = DpSize(124.dp, 148.dp),
                splashProduct = 124.dp,
                toolbarHeight = 64.dp,
                badgeDot = 12.dp,
            ),
            elevation = Elevation(
                xSmall = 1.dp,
                small = 2.dp,
                normal = 4.dp,
                medium = 6.dp,
                large = 8.dp,
                xLarge = 12.dp,
            )
        )

        // 🔹 Tablet
        val tabletDimen = Dimen(
            padding = Padding(
                xSmall = 2.dp,
                small = 4.dp,
                normal = 6.dp,
                medium = 8.dp,
                large = 12.dp,
                xLarge = 16.dp,
            ),
            size = Size(
                splashLogo = 112.dp,
                splashItemWidth = 92.dp,
                toolbarProfile = 44.dp,
                toolbarVerification = 16.dp,
                userLevelStar = 18.dp,
                splashArt = DpSize(152.dp, 176.dp),
                splashProduct = 152.dp,
                toolbarHeight = 64.dp,
                badgeDot = 12.dp,
            ),
            elevation = Elevation(
                xSmall = 1.dp,
                small = 2.dp,
                normal = 4.dp,
                medium = 6.dp,
                large = 8.dp,
                xLarge = 12.dp,
            )
        )

        // 🔹 X-Tablet
        val xTabletDimen = Dimen(
            padding = Padding(
                xSmall = 2.dp,
                small = 4.dp,
                normal = 6.dp,
                medium = 8.dp,
                large = 12.dp,
                xLarge = 16.dp,
            ),
            size = Size(
                splashLogo = 112.dp,
                splashItemWidth = 96.dp,
                toolbarProfile = 44.dp,
                toolbarVerification = 16.dp,
                userLevelStar = 18.dp,
                splashArt = DpSize(152.dp, 176.dp),
                splashProduct = 152.dp,
                toolbarHeight = 64.dp,
                badgeDot = 12.dp,
            ),
            elevation = Elevation(
                xSmall = 1.dp,
                small = 2.dp,
                normal = 4.dp,
                medium = 6.dp,
                large = 8.dp,
                xLarge = 12.dp,
            )
        )
    }
}
