package galnenor.design.ui

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import galnenor.design.R
import galnenor.design.domain.memento.Memento
import galnenor.design.domain.memento.MementoUiModel
import galnenor.design.ui.layers.LayerUpdateModel
import galnenor.design.ui.layers.text.TextLayerView
import galnenor.design.ui.screens.other.grid.GridLinesFragment
import galnenor.design.ui.screens.other.layers.LayersFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Layer order and lock in the design editor, through DesignActivity and its layer update handler. */
@RunWith(RobolectricTestRunner::class)
class LayerOrderAndLockTest {
    private val activity = Robolectric.buildActivity(DesignActivity::class.java).setup().get()

    /** Adds text layers bottom to top, each with its stacking index as indexId. */
    private fun layers(vararg texts: String) = texts.mapIndexed { index, text ->
        TextLayerView(activity).apply {
            id = android.view.View.generateViewId()
            textString = text
            indexId = index + 1
            setOnTouchListener(activity)
            activity.canvasBoard.addView(this)
        }
    }

    private fun order() = activity.canvasBoard.children.filterIsInstance<TextLayerView>().map { it.textString }.toList()

    /** Clicks a button of the editor, past the safe-click interval of the one before. */
    private fun click(id: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        activity.findViewById<View>(id).performClick()
    }

    /** The memento stacks are written on IO; the looper runs until the board shows [expected]. */
    private fun awaitOrder(expected: List<String>) {
        val end = System.currentTimeMillis() + 30_000
        while (order() != expected && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(expected, order())
    }

    private fun undo() {
        val undoButton = activity.findViewById<View>(R.id.designAppBarUndo)
        val end = System.currentTimeMillis() + 30_000
        while (!undoButton.isEnabled && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        click(R.id.designAppBarUndo)
    }

    @Test
    fun bringToFrontStacksTheSelectionOnTopAndOneUndoPutsItBack() {
        val (a, b) = layers("a", "b", "c", "d")
        activity.toggleLayerSelection(b.id, true)
        activity.toggleLayerSelection(a.id, true)

        click(R.id.bringFrontLayer)
        assertEquals(listOf("c", "d", "a", "b"), order())

        undo()
        awaitOrder(listOf("a", "b", "c", "d"))
    }

    @Test
    fun removingTheSelectionTakesOnlyItAndOneUndoBringsItBackInPlace() {
        val (a, _, c) = layers("a", "b", "c")
        activity.toggleLayerSelection(a.id, true)
        activity.toggleLayerSelection(c.id, true)

        click(R.id.removeLayers)
        assertEquals(listOf("b"), order())
        assertTrue(activity.selectedLayers.isEmpty())

        undo()
        awaitOrder(listOf("a", "b", "c"))
    }

    @Test
    fun theShortcutBarOpensTheLayersListTheGridSettingsAndItsColors() {
        click(R.id.layersImageView)
        assertTrue(activity.fragment is LayersFragment)

        click(R.id.gridLines)
        assertTrue(activity.fragment is GridLinesFragment)

        click(R.id.designPaletteShortcuts)
        assertTrue(activity.findViewById<View>(R.id.designShortcutColorHolder).isShown)
        click(R.id.designShortcutColorClose)
        assertTrue(activity.findViewById<View>(R.id.designShortcuts).isShown)
    }

    @Test
    fun theLayersListShowsARowForEachLayer() {
        layers("a", "b")
        click(R.id.layersImageView)
        fun rows() = activity.findViewById<ViewGroup?>(R.id.layersRecyclerView)?.childCount ?: 0
        val end = System.currentTimeMillis() + 30_000
        while (rows() < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(2, rows())
    }

    @Test
    fun theLockButtonLocksTheWholeSelectionUnlessAllOfItIsLocked() {
        val (a, b) = layers("a", "b")
        activity.toggleLayerSelection(a.id, true)
        activity.toggleLayerSelection(b.id, true)
        a.lock()

        activity.lockLayersClicked()

        assertTrue(a.isLocked && b.isLocked)
    }

    @Test
    fun theLockButtonUnlocksASelectionThatIsAllLocked() {
        val (a, b, c) = layers("a", "b", "c")
        listOf(a, b, c).forEach { it.lock() }
        activity.toggleLayerSelection(a.id, true)
        activity.toggleLayerSelection(b.id, true)

        activity.lockLayersClicked()

        assertFalse(a.isLocked || b.isLocked)
        assertTrue(c.isLocked)
    }

    @Test
    fun touchingALockedLayerLeavesTheSelectionAsItWas() {
        val (a, b) = layers("a", "b")
        activity.toggleLayerSelection(a.id, true)
        b.lock()

        val now = SystemClock.uptimeMillis()
        activity.onTouch(b, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 0f, 0))

        assertEquals(setOf(a.id), activity.selectedLayers)
    }

    @Test
    fun movingALayerInTheLayersListPutsItAtThatPlaceCountedFromTheTop() {
        val (a) = layers("a", "b", "c")

        LayerUpdatesObserver.handleLayerUpdate(activity, LayerUpdateModel.LayerMove(a.id, 0))
        assertEquals(listOf("b", "c", "a"), order())
    }

    @Test
    fun undoingAnOrderChangePutsTheLayerBackAtItsIndex() {
        layers("a", "b", "c")

        activity.applyMemento(MementoUiModel.SingleMemento(Memento.ViewIndexChanged(3, 0)), isUndo = true)

        assertEquals(listOf("c", "a", "b"), order())
    }
}
