/*
 * Defines the app's color values for light and dark modes: a small brand palette, Material 3 role
 * colors built partly from it, extra accent, tier and action roles, and two composable getters
 * that choose shimmer colors by mode. Many roles are aliases of brand colors or of other roles
 * rather than new literals, so editing one brand color moves every role that points at it. The
 * shimmer getters at the end are the file's only mode-dependent code, reading LocalDarkMode when
 * called from composition.
 */
package galnenor.base.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Several light roles below refer to these brand colors by name, so a change here spreads to the
 * primary, secondary, error, outline and text roles.
 */
val GalnenorBlue = Color(0xFF1275FC)
val GalnenorBlueDark = Color(0xFF0753BC)
val GalnenorBlueContainer = Color(0xFFE6ECFF)

val GalnenorTeal = Color(0xFF0CC89C)
val GalnenorTealDark = Color(0xFF009969)
val GalnenorTealContainer = Color(0xFFE0F7FA)

val GalnenorWhite = Color(0xFFFFFFFF)
val GalnenorBlack = Color(0xFF1B1B1B)
val GalnenorGrey = Color(0xFF757575)
val GalnenorOutline = Color(0xFFE4E4E4)

val GalnenorError = Color(0xFFEF394F)
val GalnenorErrorContainer = Color(0xFFFFEBEB)

val GalnenorSuccess = Color(0xFF0DA960)
val GalnenorWarning = Color(0xFFEF6D39)


/**
 * Each on-X value is the content color drawn on X; the primary and secondary container pairs use
 * the brand dark shade as content on the brand container, for example GalnenorBlueDark on
 * GalnenorBlueContainer.
 */
val primaryLight = GalnenorBlue
val onPrimaryLight = GalnenorWhite
val primaryContainerLight = GalnenorBlueContainer
val onPrimaryContainerLight = GalnenorBlueDark
val secondaryLight = GalnenorTeal
val onSecondaryLight = GalnenorWhite
val secondaryContainerLight = GalnenorTealContainer
val onSecondaryContainerLight = GalnenorTealDark
/**
 * Tertiary uses its own literals and does not follow brand edits.
 */
val tertiaryLight = Color(0xFF5B37B7)
val onTertiaryLight = Color(0xFFFFFFFF)
val tertiaryContainerLight = Color(0xFFDFD7F3)
val onTertiaryContainerLight = Color(0xFF433988)
/**
 * Only the error and error container roles take brand colors; their on-colors are literals, so
 * changing GalnenorError does not adjust the content drawn on it.
 */
val errorLight = GalnenorError
val onErrorLight = Color(0xFFFFFFFF)
val errorContainerLight = GalnenorErrorContainer
val onErrorContainerLight = Color(0xFFBA1A1A)
val backgroundLight = Color(0xFFFFFFFF)
val onBackgroundLight = GalnenorBlack
val surfaceLight = Color(0xFFFFFFFF)
/**
 * This chains to inverseSurfaceLight below, so changing GalnenorBlack changes text, surface
 * content and the inverse surface together.
 */
val onSurfaceLight = onBackgroundLight
val surfaceVariantLight = Color(0xFFF5F5F5)
val onSurfaceVariantLight = GalnenorGrey
val outlineLight = GalnenorOutline
val outlineVariantLight = Color(0xFFF0F0F0)
val scrimLight = Color(0xFF000000)
/**
 * In light mode the inverse surface equals the body text color, and the white
 * inverseOnSurfaceLight literal is what sits on it.
 */
val inverseSurfaceLight = onSurfaceLight
val inverseOnSurfaceLight = Color(0xFFFFFFFF)
val inversePrimaryLight = Color(0xFF9ECAFF)
val surfaceDimLight = Color(0xFFF0F0F0)
val surfaceBrightLight = Color(0xFFFFFFFF)
/**
 * The literals get darker step by step from lowest to highest, so each container level is a darker
 * grey than the one before.
 */
val surfaceContainerLowestLight = Color(0xFFFFFFFF)
val surfaceContainerLowLight = Color(0xFFFAFAFA)
val surfaceContainerLight = Color(0xFFF7F7F7)
val surfaceContainerHighLight = Color(0xFFF2F2F2)
val surfaceContainerHighestLight = Color(0xFFEBEBEB)
/**
 * In this dark block inversePrimaryDark is the one value that aliases another, so brand edits
 * other than GalnenorBlue leave the dark scheme unchanged.
 */
val primaryDark = Color(0xFF6BA3FF)
val onPrimaryDark = Color(0xFF00306B)
val primaryContainerDark = Color(0xFF004494)
val onPrimaryContainerDark = Color(0xFFD6E4FF)
val secondaryDark = Color(0xFF4DD9E8)
val onSecondaryDark = Color(0xFF00363D)
val secondaryContainerDark = Color(0xFF004F58)
val onSecondaryContainerDark = Color(0xFFB8F0F5)
val tertiaryDark = Color(0xFFCBBEFF)
val onTertiaryDark = Color(0xFF331E75)
val tertiaryContainerDark = Color(0xFF4A3491)
val onTertiaryContainerDark = Color(0xFFE8DEFF)
val errorDark = Color(0xFFFFB4AB)
val onErrorDark = Color(0xFF690005)
val errorContainerDark = Color(0xFF93000A)
val onErrorContainerDark = Color(0xFFFFDAD6)
val backgroundDark = Color(0xFF111315)
val onBackgroundDark = Color(0xFFE4E4E4)
val surfaceDark = Color(0xFF1A1D1F)
val onSurfaceDark = Color(0xFFE4E4E4)
val surfaceVariantDark = Color(0xFF282D31)
val onSurfaceVariantDark = Color(0xFFBDBDBD)
val outlineDark = Color(0xFF505559)
val outlineVariantDark = Color(0xFF3C3C3C)
val scrimDark = Color(0xFF000000)
val inverseSurfaceDark = Color(0xFFE4E4E4)
val inverseOnSurfaceDark = Color(0xFF1A1D1F)
/**
 * The dark inverse primary is the light primary, so it follows GalnenorBlue.
 */
val inversePrimaryDark = primaryLight
val surfaceDimDark = Color(0xFF111315)
val surfaceBrightDark = Color(0xFF39393F)
/**
 * The dark ladder runs the other way: each level from lowest to highest is lighter than the one
 * before.
 */
val surfaceContainerLowestDark = Color(0xFF0D0E10)
val surfaceContainerLowDark = Color(0xFF1A1D1F)
val surfaceContainerDark = Color(0xFF1E2124)
val surfaceContainerHighDark = Color(0xFF282D31)
val surfaceContainerHighestDark = Color(0xFF33383C)
/**
 * In light mode each on-container color is the same literal as its accent, for example orangeLight
 * and onOrangeContainerLight, so the accent is drawn on its pale container; they are separate
 * literals and must be edited together.
 */
val blueLight = Color(0xFF3690FA)
val onBlueLight = Color(0xFFFFFFFF)
val blueContainerLight = Color(0xFFEDF3FF)
val onBlueContainerLight = Color(0xFF3690FA)
val orangeLight = Color(0xFFF96F18)
val onOrangeLight = Color(0xFFFFFFFF)
val orangeContainerLight = Color(0xFFFDF2EC)
val onOrangeContainerLight = Color(0xFFF96F18)
val greenLight = Color(0xFF1AB48D)
val onGreenLight = Color(0xFFFFFFFF)
val greenContainerLight = Color(0xFFEFF9F8)
val onGreenContainerLight = Color(0xFF1AB48D)
val purpleLight = Color(0xFF9652F8)
val onPurpleLight = Color(0xFFFFFFFF)
val purpleContainerLight = Color(0xFFF4F3FF)
val onPurpleContainerLight = Color(0xFF9652F8)
val pinkLight = Color(0xFFD5537F)
val onPinkLight = Color(0xFFFFFFFF)
val pinkContainerLight = Color(0xFFFFF1F1)
val onPinkContainerLight = Color(0xFFD5537F)
/**
 * Used by the shimmer getters in dark mode only.
 */
val shimmerBackgroundDark = Color(0xFF1F242A)
val shimmerHighlightDark = Color(0xFF384049)
/**
 * Each of the five dark accent containers is the same literal as shimmerBackgroundDark, so in dark
 * mode the accents differ only by their base and content colors.
 */
val blueDark = Color(0xFF3690FA)
val onBlueDark = Color(0xFF002D6C)
val blueContainerDark = Color(0xFF1F242A)
val onBlueContainerDark = Color(0xFF4191F0)
val orangeDark = Color(0xFFF96F18)
val onOrangeDark = Color(0xFF4C2700)
val orangeContainerDark = Color(0xFF1F242A)
val onOrangeContainerDark = Color(0xFFF36D2E)
val greenDark = Color(0xFF1AB48D)
val onGreenDark = Color(0xFF003829)
val greenContainerDark = Color(0xFF1F242A)
val onGreenContainerDark = Color(0xFF1DB38E)
val purpleDark = Color(0xFF9652F8)
val onPurpleDark = Color(0xFF4C007C)
val purpleContainerDark = Color(0xFF1F242A)
val onPurpleContainerDark = Color(0xFF9C6AE3)
val pinkDark = Color(0xFFD5537F)
val onPinkDark = Color(0xFF650030)
val pinkContainerDark = Color(0xFF1F242A)
val onPinkContainerDark = Color(0xFFFB3DA1)
/**
 * Color(Long) reads the top byte as alpha, so neutralDark, neutralContainerDark and silverDark are
 * translucent and take much of their look from whatever is drawn behind them.
 */
val neutralDark = Color(0x0FFFFFFF)
val onNeutralDark = Color(0xFFFFFFFF)
val neutralContainerDark = Color(0x0FFFFFFF)
val onNeutralContainerDark = Color(0xFFFFFFFF)
val neutralLight = Color(0xFFF1EEE8)
val onNeutralLight = Color(0xFF1E1A14)
val neutralContainerLight = Color(0xFFF1EEE8)
val onNeutralContainerLight = Color(0xFF1E1A14)
/**
 * Tier roles invert the accent pattern: the base is a muted fill with the tier color as content,
 * and the container is the solid tier color with white content.
 */
val goldenDark = Color(0xFF2E2617)
val onGoldenDark = Color(0xFFD99A1B)
val goldenContainerDark = Color(0xFFD99A1B)
val onGoldenContainerDark = Color(0xFFFFFFFF)
val bronzeDark = Color(0xFF28201B)
val onBronzeDark = Color(0xFFB0703C)
val bronzeContainerDark = Color(0xFFB0703C)
val onBronzeContainerDark = Color(0xFFFFFFFF)
val silverDark = Color(0x0F232529)
val onSilverDark = Color(0xFF8A93A6)
val silverContainerDark = Color(0xFF8A93A6)
val onSilverContainerDark = Color(0xFFFFFFFF)
val goldenLight = Color(0xFFF6ECD8)
val onGoldenLight = Color(0xFFD99A1B)
val goldenContainerLight = Color(0xFFD99A1B)
val onGoldenContainerLight = Color(0xFFFFFFFF)
val bronzeLight = Color(0xFFF0E6DC)
val onBronzeLight = Color(0xFFB0703C)
val bronzeContainerLight = Color(0xFFB0703C)
val onBronzeContainerLight = Color(0xFFFFFFFF)
val silverLight = Color(0xFFEBEBEA)
val onSilverLight = Color(0xFF8B94A7)
val silverContainerLight = Color(0xFF8B94A7)
val onSilverContainerLight = Color(0xFFFFFFFF)
/**
 * The primary action inverts between modes: a black container with light content in light mode, a
 * white container with black content in dark mode; disabled content uses the same literal in both.
 */
val primaryActionContentLight = Color(0xFFEBEBEA)
val primaryActionContainerLight: Color = Color(0xFF000000)
val primaryActionDisabledContentLight = Color(0xFF282828)
/**
 * This resolves to GalnenorGrey through onSurfaceVariantLight, and the dark disabled container
 * below reuses it as well.
 */
val primaryActionDisabledContainerLight: Color = onSurfaceVariantLight
val primaryActionContentDark = Color(0xFF000000)
val primaryActionContainerDark: Color = Color(0xFFFFFFFF)
val primaryActionDisabledContentDark = Color(0xFF282828)
val primaryActionDisabledContainerDark: Color = primaryActionDisabledContainerLight
/**
 * Naked action containers are Color.Transparent in both modes, so only the content color sets them
 * apart from what lies behind.
 */
val nakedActionContentLight = Color(0xFF98917F)
val nakedActionContainerLight = Color.Transparent
val nakedActionContentDark = Color(0xFF7C7A82)
val nakedActionContainerDark = Color.Transparent

val MaterialTheme.shimmerBackground: Color
    @Composable
    get() = if (!LocalDarkMode.current) surfaceVariantLight else shimmerBackgroundDark

/**
 * Pairs with shimmerBackground; editing one side of a pair changes the shimmer contrast only in
 * that mode.
 */
val MaterialTheme.shimmerHighlight: Color
    @Composable
    get() = if (!LocalDarkMode.current) surfaceBrightLight else shimmerHighlightDark
