package galnenor.design.ui

import android.os.Looper
import android.view.View
import androidx.core.view.children
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.design.R
import galnenor.design.ui.layers.LayerUpdateModel
import galnenor.design.ui.layers.TextLayer
import galnenor.design.ui.layers.text.TextLayerView
import galnenor.design.ui.screens.shared.opacity.OpacityFragment
import galnenor.design.ui.screens.shared.palette.PaletteFragment
import galnenor.design.ui.screens.text.align.TextAlignFragment
import galnenor.design.ui.screens.text.blur.BlurFragment
import galnenor.design.ui.screens.text.edit.EditTextFragment
import galnenor.design.ui.screens.text.emboss.EmbossFragment
import galnenor.design.ui.screens.text.font.TextFontFragment
import galnenor.design.ui.screens.text.lineheight.LineHeightFragment
import galnenor.design.ui.screens.text.quotes.fragment.QuoteFragment
import galnenor.design.ui.screens.text.size.TextSizeFragment
import galnenor.design.ui.screens.text.style.TextStyleFragment
import galnenor.design.ui.screens.text.width.TextWidthFragment
import galnenor.design.ui.tools.DesignItemModel
import galnenor.design.ui.tools.TextItemType
import galnenor.design.ui.tools.textItems
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The text tab's own tools, clicked in the bottom bar of DesignActivity. */
@RunWith(RobolectricTestRunner::class)
class DesignTextItemsTest {
    private val activity = Robolectric.buildActivity(DesignActivity::class.java).setup().get()

    private fun texts() = activity.canvasBoard.children.filterIsInstance<TextLayerView>().toList()

    /** A row click of the text tab, as the bar's adapter passes it on; the screen it opens is built. */
    @Suppress("UNCHECKED_CAST")
    private fun click(type: TextItemType) {
        val index = textItems.indexOfFirst { it.itemType == type }
        (activity.adapter.itemClickListener as RecyclerViewItemClick.RecyclerViewItemClickListener<DesignItemModel>)
            .onItemClick(textItems[index], index)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private val screens = mapOf(
        TextItemType.EditText to EditTextFragment::class,
        TextItemType.TextSize to TextSizeFragment::class,
        TextItemType.Font to TextFontFragment::class,
        TextItemType.TextColor to PaletteFragment::class,
        TextItemType.TextStyle to TextStyleFragment::class,
        TextItemType.Expand to TextWidthFragment::class,
        TextItemType.Opacity to OpacityFragment::class,
        TextItemType.Blur to BlurFragment::class,
        TextItemType.Emboss to EmbossFragment::class,
        TextItemType.LineHeight to LineHeightFragment::class,
        TextItemType.Align to TextAlignFragment::class,
    )

    @Test
    fun addTextPutsOneSelectedTextOnTheBoardAndOpensItsEditScreen() {
        click(TextItemType.AddText)

        val text = texts().single()
        assertEquals(activity.getString(R.string.text), text.textString)
        assertEquals(setOf(text.id), activity.selectedLayers)
        assertTrue(activity.fragment is EditTextFragment)
    }

    @Test
    fun eachTextToolOpensItsScreenOnTheSelectedText() {
        click(TextItemType.AddText)

        (screens + (TextItemType.Quote to QuoteFragment::class)).forEach { (type, screen) ->
            activity.popFragment()
            click(type)
            assertEquals(type.name, screen, activity.fragment?.let { it::class })
        }
    }

    @Test
    fun withNoTextSelectedNoToolOpensAndTheErrorsAddStartsANewText() {
        (screens.keys + TextItemType.Flip).forEach {
            click(it)
            assertNull(it.name, activity.fragment)
        }

        activity.errorActionClicked(DesignErrorMessage.Action.NewText)
        assertEquals(1, texts().size)
        assertTrue(activity.fragment is EditTextFragment)
    }

    /** A text added as a loaded project would, so that no undo comes before the tool's own. */
    private fun selectedText() = TextLayerView(activity).apply {
        id = View.generateViewId()
        activity.canvasBoard.addView(this)
        activity.toggleLayerSelection(id, true)
    }

    /** The memento stacks are written on IO: waits for the undo, clicks it, waits for [undone]. */
    private fun undo(undone: () -> Boolean) {
        val undoButton = activity.findViewById<View>(R.id.designAppBarUndo)
        val end = System.currentTimeMillis() + 10_000
        while (!undoButton.isEnabled && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        undoButton.performClick()
        while (!undone() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun flipMirrorsTheSelectionAndOneUndoTurnsItBack() {
        val text = selectedText()

        click(TextItemType.Flip)
        assertEquals(-1f, text.scaleX)

        undo { text.scaleX == 1f }
        assertEquals(1f, text.scaleX)
    }

    @Test
    fun aTextTurnedOnEachAxisReadsBackTheSameTurns() {
        val text = selectedText().apply { horizontalRotation = 30f; verticalRotation = 10f }
        assertEquals(listOf(30f, 10f, 30f, 10f), listOf(text.horizontalRotation, text.verticalRotation, text.rotationY, text.rotationX))
    }

    @Test
    fun whatAScreenChangedIsOneUndoOnceItCloses() {
        val text = selectedText().apply { setTextSize(20f, TextLayer.TextSizeUnit.Px) }

        click(TextItemType.TextSize)
        LayerUpdatesObserver.handleLayerUpdate(activity, LayerUpdateModel.TextSize(45f))
        activity.popFragment()
        assertEquals(45f, text.textUnitSize.first)

        undo { text.textUnitSize.first == 20f }
        assertEquals(20f, text.textUnitSize.first)
    }
}
