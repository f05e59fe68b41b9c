package galnenor.cropper.ui

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import galnenor.base.domain.model.GalnenorScreen
import galnenor.base.domain.usecase.navigator
import galnenor.base.domain.model.CropType
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The cropper crops a picked photo and hands it back (its toolbar took the whole screen, so the photo had no room and no crop came back). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CropperScreenTest {

    private fun runLooper() = repeat(30) {
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** The cropper as the profile asks for its avatar's crop. */
    private fun openCropper(showBottomBar: Boolean = false, aspects: List<Pair<Int, Int>> = listOf(1 to 1)): CropperActivity {
        val photo = File.createTempFile("photo", ".png").apply {
            outputStream().use { Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val intent = navigator.navigateTo(Robolectric.buildActivity(Activity::class.java).create().get(),
            GalnenorScreen.Cropper(80, Bitmap.CompressFormat.JPEG, showBottomBar, aspects, 300 to 300, Uri.fromFile(photo), CropType.Profile))
        return Robolectric.buildActivity(CropperActivity::class.java, intent).setup().get().also { runLooper() }
    }

    @Test
    fun cropsAPickedProfilePhoto() {
        val cropper = openCropper()
        cropper.findViewById<android.view.View>(tools.matnnegar.cropper.R.id.cropButtonContainer).performClick()
        runLooper()
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).resultCode)
    }

    /** The 1:1 crop's frame is drawn over the photo (the overlay's paints were never set, so nothing was). */
    @Test
    fun drawsTheCropFrame() {
        val overlay = openCropper().overlayView
        val frame = Bitmap.createBitmap(overlay.width, overlay.height, Bitmap.Config.ARGB_8888).also { overlay.draw(Canvas(it)) }
        assertEquals(Color.WHITE, frame.getPixel(overlay.cropViewRect.centerX().toInt(), overlay.cropViewRect.top.toInt()))
    }

    /** The fourth tab, the eraser as the code lists them, shows the background filters. */
    @Test
    fun theEraserTabShowsTheBackgroundFilters() {
        val cropper = openCropper()
        val tabs = cropper.findViewById<BottomNavigationView>(tools.matnnegar.cropper.R.id.nav_view)
        tabs.selectedItemId = tabs.menu.getItem(3).itemId
        runLooper()
        assertTrue(cropper.removeBackgroundLayout.isShown)
    }

    /** With the editor's ratio list, an unselected ratio's name (white, colorOnPrimary) shows on what the list is drawn on (it had no background and sat on the window's white). */
    @Test
    fun anUnselectedRatioShowsOnTheList() {
        val cropper = openCropper(true, emptyList())
        val list = cropper.aspectRecyclerView
        val name = list.getChildAt(1).findViewById<TextView>(tools.matnnegar.cropper.R.id.aspectRatioTextView)
        val window = cropper.window.decorView.let { Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888).also { b -> it.draw(Canvas(b)) } }
        val at = IntArray(2).also { list.getLocationInWindow(it) }
        val behind = window.getPixel(at[0] + list.width / 2, at[1] + list.height - 4)
        assertTrue(Math.abs(Color.luminance(name.currentTextColor) - Color.luminance(behind)) > 0.5f)
    }
}
