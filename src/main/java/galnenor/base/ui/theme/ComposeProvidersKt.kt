/*
 * Declares the static composition locals that carry app-wide values: version, locale, dark mode,
 * shapes, window, dimensions, max width and navigator. Each local has a factory that runs only
 * when a composable reads it without an enclosing provider. Some factories return a default, such
 * as Persian locale, light mode or unspecified width. Others call error(), so a missing provider
 * fails on first read. Because the locals are static, changing a provided value recomposes the
 * whole provided subtree, not just its readers.
 */
package galnenor.base.ui.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp

import galnenor.base.domain.usecase.GalnenorNavigationUseCase
import galnenor.base.ui.window.UiWindow
import galnenor.domain.model.AppVersion
import galnenor.domain.model.GalnenorLocale

public val LocalAppVersion: ProvidableCompositionLocal<AppVersion> = staticCompositionLocalOf<AppVersion> { defaultAppVersion() }

public val LocalGalnenorLocale: ProvidableCompositionLocal<GalnenorLocale> = staticCompositionLocalOf<GalnenorLocale>
  { defaultGalnenorLocale() }

public val LocalDarkMode: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf<Boolean> {
    defaultDarkMode()
}

public val LocalShape: ProvidableCompositionLocal<GalnenorShapes> = staticCompositionLocalOf<GalnenorShapes>
  { defaultShape() }

public val LocalUiWindow: ProvidableCompositionLocal<UiWindow> = staticCompositionLocalOf<UiWindow> { defaultUiWindow() }

public val LocalDimens: ProvidableCompositionLocal<Dimen> = staticCompositionLocalOf<Dimen> { defaultDimens() }

public val LocalMaxWidth: ProvidableCompositionLocal<Dp> = staticCompositionLocalOf<Dp> { defaultMaxWidth() }

public val LocalAppNavigator: ProvidableCompositionLocal<GalnenorNavigationUseCase> =
    staticCompositionLocalOf<GalnenorNavigationUseCase> { defaultAppNavigator() }

/**
 * error() throws IllegalStateException with this message, so the declared return type is never
 * produced.
 */
private fun defaultAppVersion(): AppVersion {
  error("No App Version Provided!")
}

private fun defaultGalnenorLocale(): GalnenorLocale = GalnenorLocale.Persian

private fun defaultDarkMode(): Boolean = false

private fun defaultShape(): GalnenorShapes {
  error("No Galnenor Shapes Provided!")
}

private fun defaultUiWindow(): UiWindow {
  error("No Ui Window Applied!")
}

private fun defaultDimens(): Dimen {
  error("No Dimens Provided!")
}

/**
 * Dp.Unspecified is a sentinel that readers can detect with isSpecified, not a real width.
 */
private fun defaultMaxWidth(): Dp {
  return Dp.Unspecified
}

private fun defaultAppNavigator(): GalnenorNavigationUseCase {
  TODO("Not yet implemented")
}
