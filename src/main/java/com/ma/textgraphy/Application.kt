/*
 * Sets up process-wide state at startup. It wraps the base context with the saved locale and
 * applies the theme and language before super.onCreate. It then turns on Crashlytics collection,
 * publishes the static context, applies the night mode stored in ThemeOptions, and initializes
 * TapsellPlus. context stays null until onCreate assigns it, so code running earlier sees null.
 */
package com.ma.textgraphy

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ma.textgraphy.helper.functionary.LanguageManage
import com.ma.textgraphy.helper.functionary.ThemeOptions
import com.ma.textgraphy.helper.utils.LocaleHelper
import ir.tapsell.plus.TapsellPlus
import ir.tapsell.plus.TapsellPlusInitListener
import ir.tapsell.plus.model.AdNetworkError
import ir.tapsell.plus.model.AdNetworks

class Application : MultiDexApplication() {
    lateinit var themeOptions: ThemeOptions

    companion object {
        /**
         * Null until the running application has set it, so callers must handle null. Java reads it
         * as getContext().
         */
        @JvmStatic
        var context: Context? = null
            internal set
    }

    override fun attachBaseContext(base: Context?) {
        // The locale wrapping happens here so resource lookups through this context use the chosen
        // language. base is forced non-null, so a null would throw.
        super.attachBaseContext(LocaleHelper.onAttach(base!!))
    }

    override fun onCreate() {
        setTheme(R.style.GalnenorTheme_AppTheme)
        val languageManage = LanguageManage(this)
        LocaleHelper.setLocale(this, languageManage.LanguageName())
        super.onCreate()

        //for firebase custom crash report
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.setCrashlyticsCollectionEnabled(true)

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // From this point StatusEnum.getColor resolves real colors instead of falling back to
        // black.
        context = this
        themeOptions = ThemeOptions(this)
        AppCompatDelegate.setDefaultNightMode(themeOptions.uiMode)

        try {
            TapsellPlus.initialize(
                    this,
                    "YOUR_TAPSELL_KEY",
                    object : TapsellPlusInitListener {
                        override fun onInitializeSuccess(adNetworks: AdNetworks) {}
                        override fun onInitializeFailed(adNetworks: AdNetworks, adNetworkError: AdNetworkError) {}
                    })
            TapsellPlus.setGDPRConsent(this, true)
        } catch (ignored : Throwable) {}
    }
}
