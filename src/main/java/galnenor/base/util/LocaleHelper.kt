/*
 * Switches the app language by setting the JVM default locale and returning a Context whose
 * configuration carries that locale.
 */
package galnenor.base.util

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import java.util.Locale

object LocaleHelper {

    fun onAttach(context: Context, localeName: String): Context =
        setLocale(context, localeName)

    @Suppress("DEPRECATION")
    fun setLocale(context: Context, language: String): Context {
        val locale =
            withMinSdkOptional(36 /* Build.VERSION_CODES.BAKLAVA */, { Locale(language) }) { Locale(language) }!!
        Locale.setDefault(locale)
        val resources = context.resources
        Configuration(resources.configuration).setLayoutDirection(locale)
        withMinSdkOptional(Build.VERSION_CODES.O) {
            val localList = LocaleList(locale)
            val configuration = Configuration()
            configuration.setLocale(locale)
            configuration.setLocales(localList)
            val localizedContext = context.createConfigurationContext(configuration)
            // This is a non-local return from the inlined lambda. On Android O and later,
            // setLocale exits here with a LocaleList context, so the code below runs only on older
            // versions.
            return localizedContext
        }
        val configuration = Configuration()
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }
}
