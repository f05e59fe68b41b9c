package galnenor.splash

import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import galnenor.splash.presentation.SplashActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home screen's own navigation: from the logo to home and out of the app. */
@RunWith(RobolectricTestRunner::class)
class HomeNavigationTest {

    private fun runLooper() = repeat(30) {
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun backOnHomeLeavesTheAppInsteadOfReturningToTheLogo() {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(RuntimeEnvironment.getApplication(), SplashActivity::class.java.name)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        runLooper()
        val navController = splash.supportFragmentManager.fragments
            .filterIsInstance<NavHostFragment>().single().navController
        assertEquals(R.id.splashMainFragment, navController.currentDestination?.id)

        splash.onBackPressedDispatcher.onBackPressed()
        runLooper()

        assertTrue(splash.isFinishing)
    }
}
