package galnenor.design.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick.RecyclerViewItemClickListener
import galnenor.design.R
import galnenor.design.ui.layers.MaskLayer
import galnenor.design.ui.screens.background.edit.PhotoFilterFragment
import galnenor.design.ui.screens.background.filter.OnlinePhotoFilterFragment
import galnenor.design.ui.screens.background.frame.BackgroundFrameSizeFragment
import galnenor.design.ui.screens.background.mask.OnlineMaskFragment
import galnenor.design.ui.screens.background.onlinegallery.fragment.OnlineGalleryFragment
import galnenor.design.ui.screens.background.vitrine.VitrineBackgroundFragment
import galnenor.design.ui.screens.shared.gallery.PhoneGalleryFragment
import galnenor.design.ui.screens.shared.palette.PaletteFragment
import galnenor.design.ui.tools.BackgroundItemType
import galnenor.design.ui.tools.DesignItemModel
import galnenor.design.ui.tools.backgroundItems
import galnenor.design.ui.viewmodels.background.BackgroundState
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The background tab of the editor's bottom bar, clicked as a row click of the items list. */
@RunWith(RobolectricTestRunner::class)
class DesignBackgroundItemsTest {
    private val activity = Robolectric.buildActivity(DesignActivity::class.java).setup().get()

    private fun click(type: BackgroundItemType) {
        val item = backgroundItems.first { it.itemType == type }
        @Suppress("UNCHECKED_CAST")
        val listener = activity.adapter.itemClickListener as RecyclerViewItemClickListener<DesignItemModel>
        listener.onItemClick(item, backgroundItems.indexOf(item))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The state flows run on IO; the looper runs until [done] holds. */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    @Test
    fun eachBackgroundToolOpensItsScreen() {
        val screens = mapOf<BackgroundItemType, Class<out Fragment>>(
            BackgroundItemType.OnlineGallery to OnlineGalleryFragment::class.java,
            BackgroundItemType.PencilCase to VitrineBackgroundFragment::class.java,
            BackgroundItemType.PhoneGallery to PhoneGalleryFragment::class.java,
            BackgroundItemType.PhotoSize to BackgroundFrameSizeFragment::class.java,
            BackgroundItemType.EditPhoto to PhotoFilterFragment::class.java,
            BackgroundItemType.PhotoFilter to OnlinePhotoFilterFragment::class.java,
            BackgroundItemType.PhotoColor to PaletteFragment::class.java,
            BackgroundItemType.ColorFilter to PaletteFragment::class.java,
            BackgroundItemType.Mask to OnlineMaskFragment::class.java,
        )
        screens.forEach { (type, screen) ->
            click(type)
            val fragment = activity.fragment
            assertEquals(type.name, screen, fragment?.javaClass)
            assertNotNull(type.name, fragment!!.view)
        }
        click(BackgroundItemType.PhotoFilter)
        // The filter strip's layout gives its list the layout manager that lays out the packs.
        assertNotNull((activity.fragment as OnlinePhotoFilterFragment).layoutManager)
    }

    @Test
    fun removeBackgroundClearsTheBoardAndOneUndoBringsItBack() {
        activity.designBackgroundViewModel.colorChosen(Color.RED)
        await { activity.boardBackground.backgroundState == BackgroundState.BackgroundColor(Color.RED) }

        click(BackgroundItemType.RemoveBackground)
        await { activity.boardBackground.backgroundState == BackgroundState.None }
        assertEquals(null, activity.fragment)

        val undo = activity.findViewById<View>(R.id.designAppBarUndo)
        await { undo.isEnabled }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        undo.performClick()
        await { activity.boardBackground.backgroundState == BackgroundState.BackgroundColor(Color.RED) }
        assertEquals(Color.RED, (activity.boardBackground.background as ColorDrawable).color)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aMaskWhoseFileFailsToLoadDrawsNothingWhenItsAlphaChanges() {
        val board = activity.boardBackground
        fun drawn() = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).also { board.draw(Canvas(it)) }.getPixel(5, 5)
        val before = drawn()
        board.mask = MaskLayer.Mask("file:///missing/mask.png", 250, 100)
        board.setMaskAlpha(50)
        assertEquals(before, drawn())
    }
}
