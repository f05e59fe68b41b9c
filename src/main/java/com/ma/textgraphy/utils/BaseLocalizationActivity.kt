/*
 * Applies a stored language to each activity that extends this class, and restarts the activity
 * when that language changes. onCreate reads the language name from LanguageManage and passes it
 * to LocaleHelper before the superclass runs. attachBaseContext wraps the incoming context through
 * LocaleHelper.onAttach. onResume compares the name captured in onCreate with the current one and
 * restarts the activity if they differ. setLanguage saves a new language and restarts the activity
 * at once.
 */
package com.ma.textgraphy.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import com.ma.textgraphy.helper.functionary.LanguageManage
import com.ma.textgraphy.G

// This class provides the solution for Change Language
@SuppressLint("Registered")
open class BaseLocalizationActivity : AppCompatActivity() {
    /**
     * Language name captured when the activity was created; onResume compares it with the current
     * name to detect a change.
     */
    private lateinit var languageName:String
     lateinit var languageManage: LanguageManage
     override fun onCreate(savedInstanceState: Bundle?) {
        languageManage  = LanguageManage(G.context)
        languageName = languageManage.LanguageName()
        // The locale is set before super.onCreate, so it is already in place when the superclass
        // creation runs.
        LocaleHelper.setLocale(this, languageManage.LanguageName())
         super.onCreate(savedInstanceState)
    }
    override fun onResume() {
        super.onResume()
        if (this::languageManage.isInitialized) {
            // If the language was created as "en" and another screen later switched it to "fa",
            // returning here restarts the activity.
            if (this.languageName != languageManage.LanguageName()) {
                recreateActivity(this, true)
            }
        }
    }
     override fun attachBaseContext(newBase: Context?) {
        // The !! throws if the framework passes a null context.
        super.attachBaseContext(LocaleHelper.onAttach(newBase!!))
    }
    fun setLanguage(language: String) {
        val languageManage = LanguageManage(G.context)
        val languageName = languageManage.LanguageName()
        // The comparison ignores case, so requesting "EN" while "en" is active neither saves nor
        // restarts.
        if (!language.equals(languageName, ignoreCase = true)) {
            languageManage.updateLanguageLocale(language)
            recreateActivity(this, true)
        }
    }
    /**
     * Starts a fresh instance of the activity's own class with the current intent's extras. It
     * cross-fades when animate is true and uses no transition otherwise, then finishes the old
     * instance.
     */
    fun recreateActivity(activity: Activity, animate: Boolean) {
        val intent: Intent = Intent(activity, activity.javaClass)
        if (animate) {
            val opts: ActivityOptionsCompat = ActivityOptionsCompat.makeCustomAnimation(
                activity,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
            if ((activity.getIntent().getExtras() != null)) intent.putExtras(activity.getIntent().getExtras()!!)
            ActivityCompat.startActivity(activity, intent, opts.toBundle())
        }
        else {
            if ((activity.getIntent().getExtras() != null)) intent.putExtras(activity.getIntent().getExtras()!!)
            activity.startActivity(intent)
            activity.overridePendingTransition(0, 0)
        }
        activity.finish()
    }
}
