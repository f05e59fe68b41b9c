package galnenor.splash

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import galnenor.feature.aida.ui.AidaActivity
import galnenor.splash.domain.model.SplashListItemType
import galnenor.splash.domain.model.SplashPost
import galnenor.splash.presentation.SplashActivity
import galnenor.splash.presentation.fragment.MainFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app starts from the launcher to the home screen, and each home tile opens its screen. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private fun runLooper() = repeat(30) {
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun startsToHomeAndEveryTileOpensItsScreen() {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(RuntimeEnvironment.getApplication(), SplashActivity::class.java.name)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        runLooper()
        val grids = listOf(
            splash.findViewById<RecyclerView>(galnenor.splash.R.id.mainGridItemsRv),
            splash.findViewById<RecyclerView>(galnenor.splash.R.id.bottomGridItemsRv),
        )
        val titles = grids.flatMap { grid ->
            (0 until grid.childCount).map {
                grid.getChildAt(it).findViewById<TextView>(galnenor.splash.R.id.splashGridItemTextView).text.toString()
            }
        }
        assertEquals(listOf("Projects", "Vitrine", "Photos", "Settings"), titles.take(4))
        val failed = grids.flatMap { grid -> (0 until grid.childCount).map { grid.getChildAt(it) } }.mapNotNull { tile ->
            val title = tile.findViewById<TextView>(galnenor.splash.R.id.splashGridItemTextView).text
            tile.performClick()
            val next = shadowOf(splash).nextStartedActivity ?: return@mapNotNull "$title: nothing started"
            val name = next.component?.className ?: return@mapNotNull null
            runCatching {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildActivity(Class.forName(name) as Class<out Activity>, next).setup()
                runLooper()
            }.exceptionOrNull()?.let { "$title: $name: $it" }
        }
        // Support asks for a video ad instead of opening a screen; the ad stand-ins load none.
        assertEquals(listOf("Support us: nothing started"), failed)
    }

    @Test
    fun theAidaTileOpensAida() {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(RuntimeEnvironment.getApplication(), SplashActivity::class.java.name)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        runLooper()
        val grid = splash.findViewById<RecyclerView>(galnenor.splash.R.id.mainGridItemsRv)
        val tile = (0 until grid.childCount).map { grid.getChildAt(it) }.single {
            it.findViewById<TextView>(galnenor.splash.R.id.splashGridItemTextView).text == splash.getString(galnenor.splash.R.string.aida_title)
        }
        tile.performClick()
        assertEquals(AidaActivity::class.java.name, shadowOf(splash).nextStartedActivity?.component?.className)
    }

    @Test
    fun homeShowsTheServersLists() {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(RuntimeEnvironment.getApplication(), SplashActivity::class.java.name)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        runLooper()
        val home = splash.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<MainFragment>().single()
        home.setApiListItems(listOf(SplashListItemType.AppPosts(listOf(SplashPost(1, "Welcome", "Write on photos", "")))))
        runLooper()
        // The list and its rows' lists lay out their items (without layout managers they stayed empty).
        fun texts(view: View): List<String> = (view as? TextView)?.let { listOf(it.text.toString()) }
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } }.orEmpty()
        assertTrue("Welcome" in texts(splash.findViewById<RecyclerView>(galnenor.splash.R.id.remoteSplashListRv)))
    }
}
