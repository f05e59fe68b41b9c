/*
 * Switches the app's language by building a Context whose configuration carries the chosen Locale.
 * onAttach reads the saved language name from LanguageManage and passes it to setLocale. setLocale
 * also sets the JVM default locale and returns the context that callers should use from then on.
 */
package com.ma.textgraphy.helper.utils

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import com.ma.textgraphy.helper.functionary.LanguageManage
import java.util.Locale

object LocaleHelper {


    fun setLocale(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLayoutDirection(locale)
        var context = context
        // From API 26 a LocaleList is set as well, and API 17 to 25 only calls setLocale. Below
        // that, the existing resources are updated in place and the original context is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val localeList = LocaleList(locale)
            val config = Configuration()
            config.setLocale(locale)
            config.setLocales(localeList)
            context = context.createConfigurationContext(config)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            val config = Configuration()
            config.setLocale(locale)
            context = context.createConfigurationContext(config)
        } else {
            val config = Configuration()
            config.locale = locale;
            context.resources.updateConfiguration(
                config, context.resources.displayMetrics
            )
        }
        return context
    }

    fun onAttach(context: Context): Context {
        val languageName = LanguageManage(context).LanguageName()
        return setLocale(context, languageName)
    }
}
