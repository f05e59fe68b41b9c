/*
 * Base activity that applies the stored app language to each screen and restarts the screen when
 * that language changes. The locale is wrapped into the base context at attach time and applied
 * again in onCreate before the superclass runs. The language read at that point is remembered and
 * compared in onResume, so a change made while this screen was hidden causes a restart. A restart
 * relaunches the same activity class with its original extras and finishes the current instance.
 */
package com.ma.textgraphy.helper.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat

import com.ma.textgraphy.Application
import com.ma.textgraphy.helper.functionary.LanguageManage

open class BaseLocalizationActivity : AppCompatActivity() {

    private lateinit var languageName: String
    lateinit var languageManage: LanguageManage

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the locale is set before the framework and subclasses
        // build the activity.
        languageManage = LanguageManage(Application.context)
        languageName = languageManage.LanguageName()
        LocaleHelper.setLocale(this, languageManage.LanguageName())
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        if (::languageManage.isInitialized) {
            // Recreate when the language was changed while this activity was in the background
            if (languageName != languageManage.LanguageName()) {
                recreateActivity(this@BaseLocalizationActivity, true)
            }
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase!!))
    }

    fun setLanguage(language: String) {
        val languageManage = LanguageManage(Application.context)
        // The comparison ignores case, so names that differ only in letter case cause no update
        // and no restart.
        if (!language.equals(languageManage.LanguageName(), ignoreCase = true)) {
            languageManage.updateLanguageLocale(language)
            recreateActivity(this@BaseLocalizationActivity, true)
        }
    }

    fun recreateActivity(activity: Activity, animate: Boolean) {
        // The new instance gets the old intent's extras, so it starts with the same input.
        // Finishing afterwards removes the old instance.
        val intent = Intent(activity, activity.javaClass)
        val extras = activity.intent.extras
        if (extras != null) {
            intent.putExtras(extras)
        }
        if (animate) {
            ActivityCompat.startActivity(
                activity, intent,
                ActivityOptionsCompat.makeCustomAnimation(
                    activity,
                    android.R.anim.fade_in, android.R.anim.fade_out
                ).toBundle()
            )
        } else {
            activity.startActivity(intent)
            // Zero animation ids turn off the transition, so the swap shows at once.
            activity.overridePendingTransition(0, 0)
        }
        activity.finish()
    }
}
