package galnenor.settings

import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import galnenor.base.domain.model.GalnenorScreen
import galnenor.base.domain.usecase.navigator
import galnenor.settings.presentation.SettingsActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A screen the navigator opens directly (About, the home's info tile and the about link) stands in
 * the settings activity's place, so back leaves it; a screen opened from a settings row comes back.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsNavigationTest {

    private fun runLooper() = repeat(20) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun open(screen: GalnenorScreen): SettingsActivity {
        val intent = navigator.navigateTo(ApplicationProvider.getApplicationContext<android.content.Context>(), screen)
        return Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get().also { runLooper() }
    }

    private fun SettingsActivity.navController(): NavController =
        supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().navController

    @Test
    fun backFromAboutOpenedByTheNavigatorLeavesSettings() {
        val activity = open(GalnenorScreen.About)
        assertEquals(R.id.aboutFragment, activity.navController().currentDestination?.id)

        activity.onBackPressedDispatcher.onBackPressed()
        runLooper()

        assertTrue(activity.isFinishing)
    }

    @Test
    fun backFromAboutOpenedFromTheSettingsRowReturnsToSettings() {
        val activity = open(GalnenorScreen.Settings)
        activity.findViewById<android.view.View>(R.id.settingsAboutContainer).performClick()
        runLooper()
        assertEquals(R.id.aboutFragment, activity.navController().currentDestination?.id)

        activity.onBackPressedDispatcher.onBackPressed()
        runLooper()

        assertFalse(activity.isFinishing)
        assertEquals(R.id.settingsFragment, activity.navController().currentDestination?.id)
    }
}
