/*
 * Points a context's resources at a chosen locale. updateLocale sets the locale on the
 * configuration, as a LocaleList from API 24 or the single locale field below that. From API 25 it
 * builds a new configuration context; below that it updates the existing resources in place. It
 * returns the result wrapped in ContextUtils. updateResources builds the locale from a language
 * code and always updates in place.
 */
package com.ma.textgraphy.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.LocaleList
import java.util.Locale

open class ContextUtils(base: Context?) : ContextWrapper(base) {
    companion object {
        fun updateLocale(contextBase: Context?, localeToSwitchTo: Locale): ContextWrapper {
            var context = contextBase
            val res: Resources = context!!.resources
            val configuration: Configuration = res.getConfiguration()
            if (VERSION.SDK_INT >= VERSION_CODES.N) {
                val localeList = LocaleList(localeToSwitchTo)
                // This also replaces the process-wide default locale list, which affects later
                // default-locale lookups outside this context.
                LocaleList.setDefault(localeList)
                configuration.setLocales(localeList)
            }
            else configuration.locale = localeToSwitchTo
            if (VERSION.SDK_INT >= VERSION_CODES.N_MR1) {
                // On API 25+ the original context's resources are left unchanged; only the
                // returned wrapper carries the new locale.
                context = context.createConfigurationContext(configuration)
            }
            else res.updateConfiguration(configuration, res.getDisplayMetrics())
            return ContextUtils(context)
        }
        fun updateResources(baseContext: Context, language: String) {
            // Only a language code is given, so "fa" yields a locale with no country part.
            val locale = Locale(language)
            val res: Resources = baseContext.resources
            val configuration: Configuration = res!!.configuration
            if (VERSION.SDK_INT >= VERSION_CODES.N) {
                val localeList = LocaleList(locale)
                LocaleList.setDefault(localeList)
                configuration!!.setLocales(localeList)
            }
            else configuration!!.locale = locale
            res.updateConfiguration(configuration, res.displayMetrics)
        }
    }
}
