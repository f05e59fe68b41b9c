package galnenor.design.ui

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import galnenor.base.domain.Granted
import galnenor.base.domain.model.GalnenorScreen
import galnenor.base.domain.model.GalnenorSize
import galnenor.base.domain.usecase.navigator
import galnenor.design.R
import galnenor.design.ui.layers.text.TextLayerView
import galnenor.design.ui.screens.background.onlinegallery.fragment.OnlineGalleryFragment
import galnenor.design.ui.screens.other.export.SavePhotoFragment
import galnenor.design.ui.screens.other.export.SavePhotoState
import galnenor.design.ui.screens.other.project.LoadProjectFragment
import galnenor.design.ui.screens.text.quotes.fragment.QuoteFragment
import galnenor.design.ui.tools.backgroundItems
import galnenor.design.ui.tools.TextItemType
import galnenor.design.ui.tools.stickerItems
import galnenor.design.ui.tools.textItems
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The editor's own buttons and the screens its opening intent asks for. */
@RunWith(RobolectricTestRunner::class)
class DesignActivityTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun texts(activity: DesignActivity) =
        activity.canvasBoard.children.filterIsInstance<TextLayerView>().map { it.textString }.toList()

    @Test
    fun eachBottomTabShowsItsTools() {
        val activity = Robolectric.buildActivity(DesignActivity::class.java).setup().get()
        activity.tabLayout.getTabAt(1)!!.select()
        idle()
        assertEquals(backgroundItems, activity.adapter.items)
        activity.tabLayout.getTabAt(2)!!.select()
        idle()
        assertEquals(stickerItems, activity.adapter.items)
    }

    /** Each tab keeps its own scroll: the text tools come back where they were left, not where the background's were. */
    @Test
    fun aTabComesBackOnItsOwnScroll() {
        val activity = Robolectric.buildActivity(DesignActivity::class.java).setup().get()
        val layoutManager = activity.recyclerView.layoutManager as LinearLayoutManager
        activity.recyclerView.scrollToPosition(textItems.lastIndex)
        idle()
        val left = layoutManager.findFirstVisibleItemPosition()
        activity.tabLayout.getTabAt(1)!!.select()
        idle()
        activity.tabLayout.getTabAt(0)!!.select()
        idle()
        assertEquals(left, layoutManager.findFirstVisibleItemPosition())
    }

    @Test
    fun theSaveButtonOpensTheExportScreen() {
        val activity = Robolectric.buildActivity(DesignActivity::class.java).setup().get()
        idle()
        activity.findViewById<View>(R.id.designAppBarSaveButton).performClick()
        assertTrue(activity.fragment is SavePhotoFragment)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theExportedPhotoShowsNoFrameOnTheSelectedText() {
        val activity = Robolectric.buildActivity(DesignActivity::class.java).setup().get()
        activity.textItemClicked(TextItemType.AddText)
        idle()
        val text = activity.canvasBoard.children.filterIsInstance<TextLayerView>().single()
        activity.findViewById<View>(R.id.designAppBarSaveButton).performClick()
        idle()

        // The frame's black dashes run along the layer's top edge, where the text leaves the board bare.
        val photo = (activity.findViewById<ImageView>(R.id.photoImageView).drawable as BitmapDrawable).bitmap
        val topEdge = (0 until text.width).map { photo.getPixel(text.x.toInt() + it, text.y.toInt()) }
        assertTrue(topEdge.none { it == Color.BLACK })
    }

    /** A new state on the export screen adds no second watcher to the size fields. */
    @Test
    fun anotherExportStateAddsNoSizeWatcher() {
        val activity = Robolectric.buildActivity(DesignActivity::class.java).setup().get()
        idle()
        activity.findViewById<View>(R.id.designAppBarSaveButton).performClick()
        idle()
        val screen = activity.fragment as SavePhotoFragment
        val width = activity.findViewById<EditText>(R.id.widthInput)
        val state = SavePhotoState("card", "card", GalnenorSize(20, 10))

        screen.onPermissionDataChanged(Granted(state))
        val watchers = shadowOf(width).watchers.size
        screen.onPermissionDataChanged(Granted(state.copy(isCustomSize = true)))

        assertEquals(watchers, shadowOf(width).watchers.size)
    }

    @Test
    fun theNavigatorsEditorScreensOpenOverTheBoard() {
        mapOf(
            GalnenorScreen.DesignProject("poster.mp", true) to LoadProjectFragment::class.java,
            GalnenorScreen.DesignGallery to OnlineGalleryFragment::class.java,
            GalnenorScreen.DesignQuotes to QuoteFragment::class.java,
        ).forEach { (screen, fragment) ->
            val intent = navigator.navigateTo(Robolectric.buildActivity(DesignActivity::class.java).get(), screen)
            val activity = Robolectric.buildActivity(DesignActivity::class.java, intent).setup().get()
            assertEquals(fragment, activity.fragment?.javaClass)
        }
    }

    @Test
    fun aBoardLeftInTheBackgroundIsOfferedBackInTheNextEditor() {
        val first = Robolectric.buildActivity(DesignActivity::class.java).setup()
        first.get().canvasBoard.addView(TextLayerView(first.get()).apply {
            id = View.generateViewId()
            textString = "kept"
            indexId = 1
        })
        first.pause().stop()

        val second = Robolectric.buildActivity(DesignActivity::class.java).setup().get()
        idle()
        val restore = listOf(R.id.actionButtonWarning, R.id.actionButtonPrimary, R.id.actionButtonDanger, R.id.actionButtonSuccess)
            .mapNotNull { second.findViewById<View>(it) }
            .first { it.visibility == View.VISIBLE }
        restore.performClick()
        assertEquals(listOf("kept"), texts(second))
    }
}
