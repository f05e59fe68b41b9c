package galnenor.base.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalConfiguration
import galnenor.base.ui.window.UiWindow
import galnenor.domain.model.AppVersion

private val lightScheme = lightColorScheme(
    primary = primaryLight,
    onPrimary = onPrimaryLight,
    primaryContainer = primaryContainerLight,
    onPrimaryContainer = onPrimaryContainerLight,
    secondary = secondaryLight,
    onSecondary = onSecondaryLight,
    secondaryContainer = secondaryContainerLight,
    onSecondaryContainer = onSecondaryContainerLight,
    tertiary = tertiaryLight,
    onTertiary = onTertiaryLight,
    tertiaryContainer = tertiaryContainerLight,
    onTertiaryContainer = onTertiaryContainerLight,
    error = errorLight,
    onError = onErrorLight,
    errorContainer = errorContainerLight,
    onErrorContainer = onErrorContainerLight,
    background = backgroundLight,
    onBackground = onBackgroundLight,
    surface = surfaceLight,
    onSurface = onSurfaceLight,
    surfaceVariant = surfaceVariantLight,
    onSurfaceVariant = onSurfaceVariantLight,
    outline = outlineLight,
    outlineVariant = outlineVariantLight,
    scrim = scrimLight,
    inverseSurface = inverseSurfaceLight,
    inverseOnSurface = inverseOnSurfaceLight,
    inversePrimary = inversePrimaryLight,
    surfaceDim = surfaceDimLight,
    surfaceBright = surfaceBrightLight,
    surfaceContainerLowest = surfaceContainerLowestLight,
    surfaceContainerLow = surfaceContainerLowLight,
    surfaceContainer = surfaceContainerLight,
    surfaceContainerHigh = surfaceContainerHighLight,
    surfaceContainerHighest = surfaceContainerHighestLight,
)

private val darkScheme = darkColorScheme(
    primary = primaryDark,
    onPrimary = onPrimaryDark,
    primaryContainer = primaryContainerDark,
    onPrimaryContainer = onPrimaryContainerDark,
    secondary = secondaryDark,
    onSecondary = onSecondaryDark,
    secondaryContainer = secondaryContainerDark,
    onSecondaryContainer = onSecondaryContainerDark,
    tertiary = tertiaryDark,
    onTertiary = onTertiaryDark,
    tertiaryContainer = tertiaryContainerDark,
    onTertiaryContainer = onTertiaryContainerDark,
    error = errorDark,
    onError = onErrorDark,
    errorContainer = errorContainerDark,
    onErrorContainer = onErrorContainerDark,
    background = backgroundDark,
    onBackground = onBackgroundDark,
    surface = surfaceDark,
    onSurface = onSurfaceDark,
    surfaceVariant = surfaceVariantDark,
    onSurfaceVariant = onSurfaceVariantDark,
    outline = outlineDark,
    outlineVariant = outlineVariantDark,
    scrim = scrimDark,
    inverseSurface = inverseSurfaceDark,
    inverseOnSurface = inverseOnSurfaceDark,
    inversePrimary = inversePrimaryDark,
    surfaceDim = surfaceDimDark,
    surfaceBright = surfaceBrightDark,
    surfaceContainerLowest = surfaceContainerLowestDark,
    surfaceContainerLow = surfaceContainerLowDark,
    surfaceContainer = surfaceContainerDark,
    surfaceContainerHigh = surfaceContainerHighDark,
    surfaceContainerHighest = surfaceContainerHighestDark,
)

private val extendedLight = ExtendedColorScheme(
    blue = ColorFamily(blueLight, onBlueLight, blueContainerLight, onBlueContainerLight),
    orange = ColorFamily(orangeLight, onOrangeLight, orangeContainerLight, onOrangeContainerLight),
    green = ColorFamily(greenLight, onGreenLight, greenContainerLight, onGreenContainerLight),
    purple = ColorFamily(purpleLight, onPurpleLight, purpleContainerLight, onPurpleContainerLight),
    pink = ColorFamily(pinkLight, onPinkLight, pinkContainerLight, onPinkContainerLight),
    neutral = ColorFamily(neutralLight, onNeutralLight, neutralContainerLight, onNeutralContainerLight),
    golden = ColorFamily(goldenLight, onGoldenLight, goldenContainerLight, onGoldenContainerLight),
    silver = ColorFamily(silverLight, onSilverLight, silverContainerLight, onSilverContainerLight),
    bronze = ColorFamily(bronzeLight, onBronzeLight, bronzeContainerLight, onBronzeContainerLight),
)

private val extendedDark = ExtendedColorScheme(
    blue = ColorFamily(blueDark, onBlueDark, blueContainerDark, onBlueContainerDark),
    orange = ColorFamily(orangeDark, onOrangeDark, orangeContainerDark, onOrangeContainerDark),
    green = ColorFamily(greenDark, onGreenDark, greenContainerDark, onGreenContainerDark),
    purple = ColorFamily(purpleDark, onPurpleDark, purpleContainerDark, onPurpleContainerDark),
    pink = ColorFamily(pinkDark, onPinkDark, pinkContainerDark, onPinkContainerDark),
    neutral = ColorFamily(neutralDark, onNeutralDark, neutralContainerDark, onNeutralContainerDark),
    golden = ColorFamily(goldenDark, onGoldenDark, goldenContainerDark, onGoldenContainerDark),
    silver = ColorFamily(silverDark, onSilverDark, silverContainerDark, onSilverContainerDark),
    bronze = ColorFamily(bronzeDark, onBronzeDark, bronzeContainerDark, onBronzeContainerDark),
)

/**
 * Disabled naked actions keep their transparent container and dim the content to 38%.
 */
private val extendedActionLight = ExtendedActionColorScheme(
    primary = ActionColorFamily(
        primaryActionContentLight, primaryActionContainerLight,
        primaryActionDisabledContentLight, primaryActionDisabledContainerLight
    ),
    naked = ActionColorFamily(
        nakedActionContentLight, nakedActionContainerLight,
        nakedActionContentLight.copy(alpha = 0.38f), nakedActionContainerLight
    ),
)

private val extendedActionDark = ExtendedActionColorScheme(
    primary = ActionColorFamily(
        primaryActionContentDark, primaryActionContainerDark,
        primaryActionDisabledContentDark, primaryActionDisabledContainerDark
    ),
    naked = ActionColorFamily(
        nakedActionContentDark, nakedActionContainerDark,
        nakedActionContentDark.copy(alpha = 0.38f), nakedActionContainerDark
    ),
)

/**
 * Like cardsColorScheme, these follow LocalDarkMode rather than the system setting.
 */
val MaterialTheme.extendedColorScheme: ExtendedColorScheme
    @Composable
    get() = if (LocalDarkMode.current) extendedDark else extendedLight

val MaterialTheme.extendedActionColorScheme: ExtendedActionColorScheme
    @Composable
    get() = if (LocalDarkMode.current) extendedActionDark else extendedActionLight

val MaterialTheme.dimens: Dimen
    @Composable
    get() = LocalDimens.current

val MaterialTheme.shape: GalnenorShapes
    @Composable
    get() = LocalShape.current

/**
 * The window class by screen width: under 600dp a phone, then the three tablet widths.
 */
@Composable
private fun currentUiWindow(): UiWindow {
    val width = LocalConfiguration.current.screenWidthDp
    return when {
        width < 600 -> UiWindow.Phone
        width < 840 -> UiWindow.Tablet620
        width < 1280 -> UiWindow.Tablet840
        else -> UiWindow.Tablet1280
    }
}

/**
 * Provides the app's colors, shapes, dimens and window class. LocalAppVersion is left to the
 * caller.
 */
@Composable
fun GalnenorTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    val uiWindow = currentUiWindow()
    val dimens = when (uiWindow) {
        UiWindow.Phone -> Dimen.dimen
        UiWindow.Tablet620, UiWindow.Tablet840 -> Dimen.tabletDimen
        UiWindow.Tablet1280 -> Dimen.xTabletDimen
    }
    CompositionLocalProvider(
        LocalDarkMode provides darkTheme,
        LocalShape provides GalnenorShapes.shapes,
        LocalDimens provides dimens,
        LocalUiWindow provides uiWindow,
    ) {
        MaterialTheme(
            colorScheme = if (darkTheme) darkScheme else lightScheme,
            shapes = AppShapes,
            content = content,
        )
    }
}

/**
 * GalnenorTheme with an app version, for previews that have no activity to provide one.
 */
@Composable
fun GalnenorPreviewTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(LocalAppVersion provides AppVersion("preview")) {
        GalnenorTheme(darkTheme = darkTheme, content = content)
    }
}

@JvmName("extendedColorSchemeOf")
@Composable
fun MaterialTheme.getExtendedColorScheme() = extendedColorScheme

@JvmName("xGradientOf")
@Composable
fun MaterialTheme.getXGradient() = xGradient

val localUiWindow get() = LocalUiWindow
