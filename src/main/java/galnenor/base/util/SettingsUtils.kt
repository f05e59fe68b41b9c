/*
 * Adapts the stored locale and theme settings to Android: locales reach LocaleHelper by name, and
 * themes map to AppCompatDelegate night modes.
 */
package galnenor.base.util

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import galnenor.domain.model.GalnenorLocale
import galnenor.domain.model.GalnenorTheme

fun GalnenorLocale.attachContext(context: Context) = LocaleHelper.onAttach(context, name)

fun GalnenorLocale.updateResources(context: Context) = LocaleHelper.setLocale(context, name)

val GalnenorTheme.uiMode
    get() = when (this) {
        GalnenorTheme.LightMode -> AppCompatDelegate.MODE_NIGHT_NO
        GalnenorTheme.NightMode -> AppCompatDelegate.MODE_NIGHT_YES
        GalnenorTheme.System -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
    }

/**
 * Renamed on the JVM because the uiMode getter already compiles to getUiMode.
 */
@JvmName("uiModeOf")
fun GalnenorTheme.getUiMode() = uiMode
