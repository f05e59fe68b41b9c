/*
 * Base activity that applies the saved app locale, reports foreground and background state, and
 * listens for connectivity broadcasts while started. The locale wraps the base context before
 * creation and updates resources in onCreate, and its name is recorded so onResume or
 * setLocaleName can restart the activity once the setting differs. networkChangeReceiver and
 * setApplicationStateUseCase are lateinit, so they must be assigned before onStart, onResume or
 * onPause run, or access throws.
 */
package galnenor.base.ui.common.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import galnenor.base.receivers.NetworkChangeReceiver
import galnenor.base.ui.applyLandscapePadding
import galnenor.base.ui.util.enablePrimaryEdgeToEdge
import galnenor.base.util.attachContext
import galnenor.base.util.updateResources
import galnenor.domain.store.ApplicationState
import galnenor.domain.store.SetApplicationStateUseCase
import galnenor.domain.util.getAppSettings

abstract class GalnenorActivity : AppCompatActivity() {

    /**
     * Locale name captured in onCreate and compared on every resume to detect a language change
     * made elsewhere.
     */
    private lateinit var languageName: String

    private val intentFilter: IntentFilter =
        IntentFilter().apply {
            addAction("android.net.conn.CONNECTIVITY_CHANGE")
        }

    lateinit var networkChangeReceiver: NetworkChangeReceiver

    lateinit var setApplicationStateUseCase: SetApplicationStateUseCase

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(getAppSettings().currentLocale.attachContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so anything created during it sees the updated locale
        // resources.
        this.enablePrimaryEdgeToEdge()
        getAppSettings().currentLocale.updateResources(this)
        languageName = getAppSettings().currentLocale.name
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        setApplicationStateUseCase(ApplicationState.Background)
    }

    override fun onResume() {
        super.onResume()
        // E.g. returning from a screen that switched the language restarts this activity before it
        // reports Foreground.
        if (languageName != getAppSettings().currentLocale.name) this.recreateActivity()
        setApplicationStateUseCase(ApplicationState.Foreground)
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and unregistered in onStop, so broadcasts arrive only while the
        // activity is started.
        registerReceiver(networkChangeReceiver, intentFilter)
        networkChangeReceiver.activityStarted()
    }

    override fun onStop() {
        super.onStop()
        unregisterReceiver(networkChangeReceiver)
        networkChangeReceiver.activityStopped()
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        // Landscape padding is applied only to a non-null view, after it is set.
        if (view != null) view.applyLandscapePadding()
    }

    fun setLocaleName(locale: String) {
        if (languageName != locale) this.recreateActivity()
    }

    /**
     * Starts a new instance of the same class carrying the current extras, with fade animations,
     * then finishes this one.
     */
    private fun Activity.recreateActivity() {
        val intent = Intent(this, javaClass)
        this.intent.extras?.let { intent.putExtras(it) }
        ContextCompat.startActivity(
            this,
            intent,
            ActivityOptionsCompat.makeCustomAnimation(
                this,
                android.R.anim.fade_in,
                android.R.anim.fade_out,
            ).toBundle(),
        )
        finish()
    }
}
