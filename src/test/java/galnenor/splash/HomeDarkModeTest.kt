package galnenor.splash

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import galnenor.base.util.uiMode
import galnenor.domain.model.GalnenorTheme
import galnenor.splash.presentation.SplashActivity
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The home in dark mode: the words on its tiles stay readable on the tiles' grounds. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeDarkModeTest {

    private fun runLooper() = repeat(30) {
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun tileLabelsReadOnTheirTilesInDarkMode() {
        // The dark mode sheet's Active mode, given to this home alone: setDefaultNightMode would also
        // recreate the activities that earlier tests in this JVM left behind.
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(RuntimeEnvironment.getApplication(), SplashActivity::class.java.name)
        val controller = Robolectric.buildActivity(SplashActivity::class.java, launch)
        controller.get().delegate.localNightMode = GalnenorTheme.NightMode.uiMode
        val splash = controller.setup().get()
        runLooper()

        val label = textViews(splash.window.decorView).first { it.id == R.id.splashGridItemTextView && it.text == splash.getString(R.string.vitrine) }
        var tile: View = label
        while (tile.findViewById<View>(R.id.splashGridItemBackground) == null) tile = tile.parent as View
        val ground = (tile.findViewById<ImageView>(R.id.splashGridItemBackground).drawable as BitmapDrawable).bitmap
        val groundColor = ground.getPixel(ground.width / 2, ground.height / 2)
        val contrast = ColorUtils.calculateContrast(label.currentTextColor, groundColor)
        assertTrue("the label reads on its tile: contrast $contrast", contrast >= 4.5)
    }
}
