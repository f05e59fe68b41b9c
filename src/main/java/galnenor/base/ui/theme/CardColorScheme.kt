/*
 * Defines fixed light and dark color sets for four card kinds (error, success, warning, info) and
 * exposes the active set through MaterialTheme. Each kind's eight top-level Color values are
 * packed into a CardColor, the four CardColors go into a CardColorScheme, and the composable
 * cardsColorScheme getter picks the light or dark scheme by reading LocalDarkMode during
 * composition.
 */
package galnenor.base.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Card Color
 * error
 * success
 * warning
 * info
 * */
data class CardColorScheme(
    val error: CardColor,
    val success: CardColor,
    val warning: CardColor,
    val info: CardColor
)

/**
 * Each Color here takes a 32-bit ARGB Long; the leading FF alpha byte makes every swatch in this
 * file fully opaque.
 */
val infoPrimaryColorLight = Color(0xFF307DEF)
val infoSecondaryColorLight = Color(0xFFE7EBF1)
val infoContainerColorLight = Color(0xFFF0F1F6)
/**
 * In all four light families onPrimary is white and onSecondary is black, while the dark families
 * use white for both.
 */
val infoOnPrimaryColorLight = Color(0xFFFFFFFF)
val infoOnSecondaryColorLight = Color(0xFF000000)
val infoBorderColorLight = Color(0xFFCBDDF3)
val infoOnContainerPrimaryColorLight = Color(0xFF000000)
/**
 * Every light family shares black for onContainerPrimary and 0xFF2A2A2A for onContainerSecondary,
 * so changing one family's value here leaves it unlike the other three.
 */
val infoOnContainerSecondaryColorLight = Color(0xFF2A2A2A)

/**
 * Arguments are positional and map in CardColor's declaration order: primary to color, container
 * to containerColor, onPrimary to onColor. All eight are Color, so reordering CardColor's
 * properties would still compile but silently swap colors in every card built this way.
 */
val infoCardLight = CardColor(
    infoPrimaryColorLight,
    infoSecondaryColorLight,
    infoContainerColorLight,
    infoOnPrimaryColorLight,
    infoOnSecondaryColorLight,
    infoBorderColorLight,
    infoOnContainerPrimaryColorLight,
    infoOnContainerSecondaryColorLight
)

val warningPrimaryColorLight = Color(0xFFDC860A)
val warningSecondaryColorLight = Color(0xFFF1EEE7)
val warningContainerColorLight = Color(0xFFFAF3E9)
val warningOnPrimaryColorLight = Color(0xFFFFFFFF)
val warningOnSecondaryColorLight = Color(0xFF000000)
val warningBorderColorLight = Color(0xFFFBE4C4)
val warningOnContainerPrimaryColorLight = Color(0xFF000000)
val warningOnContainerSecondaryColorLight = Color(0xFF2A2A2A)

val warningCardLight = CardColor(
    warningPrimaryColorLight,
    warningSecondaryColorLight,
    warningContainerColorLight,
    warningOnPrimaryColorLight,
    warningOnSecondaryColorLight,
    warningBorderColorLight,
    warningOnContainerPrimaryColorLight,
    warningOnContainerSecondaryColorLight
)

/**
 * Error primary 0xFFEE4444 is identical in the dark palette, so the error accent does not change
 * between modes.
 */
val errorPrimaryColorLight = Color(0xFFEE4444)
val errorSecondaryColorLight = Color(0xFFF1E7E7)
val errorContainerColorLight = Color(0xFFF9EEEC)
val errorOnPrimaryColorLight = Color(0xFFFFFFFF)
val errorOnSecondaryColorLight = Color(0xFF000000)
val errorBorderColorLight = Color(0xFFF4D0D2)
val errorOnContainerPrimaryColorLight = Color(0xFF000000)
val errorOnContainerSecondaryColorLight = Color(0xFF2A2A2A)

val errorCardLight = CardColor(
    errorPrimaryColorLight,
    errorSecondaryColorLight,
    errorContainerColorLight,
    errorOnPrimaryColorLight,
    errorOnSecondaryColorLight,
    errorBorderColorLight,
    errorOnContainerPrimaryColorLight,
    errorOnContainerSecondaryColorLight
)

/**
 * Success primary 0xFF23C55E is likewise the same in light and dark.
 */
val successPrimaryColorLight = Color(0xFF23C55E)
val successSecondaryColorLight = Color(0xFFE7F1E9)
val successContainerColorLight = Color(0xFFEFF4EE)
val successOnPrimaryColorLight = Color(0xFFFFFFFF)
val successOnSecondaryColorLight = Color(0xFF000000)
val successBorderColorLight = Color(0xFFCBEAD8)
val successOnContainerPrimaryColorLight = Color(0xFF000000)
val successOnContainerSecondaryColorLight = Color(0xFF2A2A2A)

val successCardLight = CardColor(
    successPrimaryColorLight,
    successSecondaryColorLight,
    successContainerColorLight,
    successOnPrimaryColorLight,
    successOnSecondaryColorLight,
    successBorderColorLight,
    successOnContainerPrimaryColorLight,
    successOnContainerSecondaryColorLight
)

/**
 * Argument order must follow CardColorScheme(error, success, warning, info), not the order the
 * families are defined above; swapping two would compile because all four are CardColor.
 */
val cardColorLight = CardColorScheme(errorCardLight, successCardLight, warningCardLight, infoCardLight)

/**
 * In each dark family the container color is darker than the secondary color, for example info
 * container 0xFF151B27 against secondary 0xFF242833.
 */
val infoPrimaryColorDark = Color(0xFF2E7DF6)
val infoSecondaryColorDark = Color(0xFF242833)
val infoContainerColorDark = Color(0xFF151B27)
val infoOnPrimaryColorDark = Color(0xFFFFFFFF)
val infoOnSecondaryColorDark = Color(0xFFFFFFFF)
val infoBorderColorDark = Color(0xFF222F5B)
val infoOnContainerPrimaryColorDark = Color(0xFFFFFFFF)
/**
 * All four dark families share 0xFF96969A for onContainerSecondary and white for
 * onContainerPrimary.
 */
val infoOnContainerSecondaryColorDark = Color(0xFF96969A)

/**
 * Same positional mapping as infoCardLight; every dark CardColor below follows it too.
 */
val infoCardDark = CardColor(
    infoPrimaryColorDark,
    infoSecondaryColorDark,
    infoContainerColorDark,
    infoOnPrimaryColorDark,
    infoOnSecondaryColorDark,
    infoBorderColorDark,
    infoOnContainerPrimaryColorDark,
    infoOnContainerSecondaryColorDark
)

val warningPrimaryColorDark = Color(0xFFF49E0B)
val warningSecondaryColorDark = Color(0xFF312A22)
val warningContainerColorDark = Color(0xFF251E14)
val warningOnPrimaryColorDark = Color(0xFFFFFFFF)
val warningOnSecondaryColorDark = Color(0xFFFFFFFF)
val warningBorderColorDark = Color(0xFF523B0F)
val warningOnContainerPrimaryColorDark = Color(0xFFFFFFFF)
val warningOnContainerSecondaryColorDark = Color(0xFF96969A)

val warningCardDark = CardColor(
    warningPrimaryColorDark,
    warningSecondaryColorDark,
    warningContainerColorDark,
    warningOnPrimaryColorDark,
    warningOnSecondaryColorDark,
    warningBorderColorDark,
    warningOnContainerPrimaryColorDark,
    warningOnContainerSecondaryColorDark
)

val errorPrimaryColorDark = Color(0xFFEE4444)
val errorSecondaryColorDark = Color(0xFF302426)
val errorContainerColorDark = Color(0xFF251619)
val errorOnPrimaryColorDark = Color(0xFFFFFFFF)
val errorOnSecondaryColorDark = Color(0xFFFFFFFF)
val errorBorderColorDark = Color(0xFF542022)
val errorOnContainerPrimaryColorDark = Color(0xFFFFFFFF)
val errorOnContainerSecondaryColorDark = Color(0xFF96969A)

val errorCardDark = CardColor(
    errorPrimaryColorDark,
    errorSecondaryColorDark,
    errorContainerColorDark,
    errorOnPrimaryColorDark,
    errorOnSecondaryColorDark,
    errorBorderColorDark,
    errorOnContainerPrimaryColorDark,
    errorOnContainerSecondaryColorDark
)

val successPrimaryColorDark = Color(0xFF23C55E)
val successSecondaryColorDark = Color(0xFF222D27)
val successContainerColorDark = Color(0xFF15221B)
val successOnPrimaryColorDark = Color(0xFFFFFFFF)
val successOnSecondaryColorDark = Color(0xFFFFFFFF)
val successBorderColorDark = Color(0xFF144528)
val successOnContainerPrimaryColorDark = Color(0xFFFFFFFF)
val successOnContainerSecondaryColorDark = Color(0xFF96969A)

val successCardDark = CardColor(
    successPrimaryColorDark,
    successSecondaryColorDark,
    successContainerColorDark,
    successOnPrimaryColorDark,
    successOnSecondaryColorDark,
    successBorderColorDark,
    successOnContainerPrimaryColorDark,
    successOnContainerSecondaryColorDark
)

/**
 * Same positional order as cardColorLight: error, success, warning, info.
 */
val cardColorDark = CardColorScheme(errorCardDark, successCardDark, warningCardDark, infoCardDark)

/**
 * Extension on the MaterialTheme object, so callers write MaterialTheme.cardsColorScheme beside
 * the built-in theme values.
 */
val MaterialTheme.cardsColorScheme: CardColorScheme
    /**
     * Composable getter because it reads a CompositionLocal value, so it cannot be called outside
     * composition.
     */
    @Composable
    get() {
        // A true LocalDarkMode gives cardColorDark and false gives cardColorLight; both are
        // top-level vals, so each call returns an existing scheme and builds no new objects.
        return if (LocalDarkMode.current) cardColorDark else cardColorLight
    }
