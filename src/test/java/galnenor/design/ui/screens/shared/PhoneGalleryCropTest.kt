package galnenor.design.ui.screens.shared

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick.RecyclerViewItemClickListener
import galnenor.base.ui.widget.button.HighlightButton
import galnenor.cropper.ui.CropperActivity
import galnenor.design.R
import galnenor.design.ui.DesignActivity
import galnenor.design.ui.tools.BackgroundItemType
import galnenor.design.ui.tools.DesignItemModel
import galnenor.design.ui.tools.backgroundItems
import galnenor.design.ui.viewmodels.background.BackgroundState
import java.io.File
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A photo picked in the background's phone gallery goes through the cropper onto the board. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhoneGalleryCropTest {

    private fun runLooper() = repeat(30) {
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun theCroppedPhotoBecomesTheBoardsBackground() {
        val editor = Robolectric.buildActivity(DesignActivity::class.java).setup()
        val design = editor.get()
        val item = backgroundItems.first { it.itemType == BackgroundItemType.PhoneGallery }
        @Suppress("UNCHECKED_CAST")
        (design.adapter.itemClickListener as RecyclerViewItemClickListener<DesignItemModel>).onItemClick(item, backgroundItems.indexOf(item))
        runLooper()
        design.findViewById<HighlightButton>(R.id.galleryButton).materialButton.performClick()
        val picker = shadowOf(design).nextStartedActivityForResult.intent
        val photo = File.createTempFile("photo", ".png").apply {
            outputStream().use { Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(design).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        runLooper()

        // The cropper covers the editor, as it does on a phone, and its result comes back as the editor starts again.
        val crop = shadowOf(design).nextStartedActivityForResult.intent
        editor.pause().stop()
        val cropper = Robolectric.buildActivity(CropperActivity::class.java, crop).setup().get()
        runLooper()
        cropper.findViewById<View>(tools.matnnegar.cropper.R.id.cropButtonContainer).performClick()
        runLooper()
        assertTrue(cropper.isFinishing)
        shadowOf(design).receiveResult(crop, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        editor.restart().resume()
        runLooper()

        assertTrue(design.boardBackground.backgroundState is BackgroundState.BackgroundBitmap)
    }
}
