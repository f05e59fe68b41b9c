package galnenor.design.ui

import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.allViews
import com.google.android.material.button.MaterialButton
import galnenor.design.R
import galnenor.design.data.repository.InMemoryLayerUpdateRepository
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase
import galnenor.design.ui.layers.LayerUpdateModel
import galnenor.design.ui.layers.text.TextLayerView
import galnenor.design.ui.screens.shared.calligraphy.CalligraphyFragment
import galnenor.design.ui.screens.shared.calligraphy.CalligraphyViewModel
import galnenor.design.ui.screens.shared.eraser.EraserFragment
import galnenor.design.ui.screens.shared.eyedrop.EyeDropFragment
import galnenor.design.ui.screens.shared.gradient.GradientFragment
import galnenor.design.ui.screens.shared.move.ViewMoveFragment
import galnenor.design.ui.screens.shared.rotate.ViewRotateFragment
import galnenor.design.ui.screens.shared.shadow.ShadowFragment
import galnenor.design.ui.screens.shared.stroke.StrokeFragment
import galnenor.design.ui.screens.shared.texture.TextureFragment
import galnenor.tools.palette.ui.ColorPaletteView
import galnenor.tools.widgets.gradient.GalnenorGradientBar
import galnenor.tools.widgets.gradient.GradientColor
import java.time.Duration
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The tools the text and sticker tabs share, called as the tabs call them. */
@RunWith(RobolectricTestRunner::class)
class DesignSharedToolsTest {
    private val activity = Robolectric.buildActivity(DesignActivity::class.java).setup().get()

    private val screens = listOf<Pair<(Boolean) -> Unit, Class<*>>>(
        activity::openMoveScreen to ViewMoveFragment::class.java,
        activity::openRotateScreen to ViewRotateFragment::class.java,
        activity::openStrokeScreen to StrokeFragment::class.java,
        activity::openShadowScreen to ShadowFragment::class.java,
        activity::openEraserScreen to EraserFragment::class.java,
        activity::openGradientScreen to GradientFragment::class.java,
        activity::openTextureScreen to TextureFragment::class.java,
        activity::openEyeDropScreen to EyeDropFragment::class.java,
        activity::openCalligraphyScreen to CalligraphyFragment::class.java,
    )

    /** Adds a text layer with the id a new layer gets (the canvas child count). */
    private fun textLayer(text: String) = TextLayerView(activity).apply {
        id = activity.canvasChildCount
        textString = text
        setOnTouchListener(activity)
        activity.canvasBoard.addView(this)
    }

    private fun texts() = activity.canvasBoard.children.filterIsInstance<TextLayerView>().toList()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun withATextLayerSelectedEachToolOpensItsScreenOverTheBoard() {
        activity.toggleLayerSelection(textLayer("a").id, true)

        screens.forEach { (open, screen) ->
            open(true)
            idle()
            assertTrue(screen.simpleName, screen.isInstance(activity.fragment))
            assertTrue(screen.simpleName, activity.fragment!!.isResumed)
        }
    }

    @Test
    fun withNothingSelectedNoToolOpensAndNothingIsCopied() {
        textLayer("a")

        (screens.map { it.first } + activity::replicateLayers).forEach { it(false) }
        idle()

        assertNull(activity.fragment)
        assertEquals(1, texts().size)
    }

    @Test
    fun withNothingSelectedAOneLayerToolAsksForALayer() {
        textLayer("a")

        activity.openCalligraphyScreen(false)
        idle()

        val shown = activity.window.decorView.allViews.filterIsInstance<TextView>().map { it.text.toString() }.toList()
        assertTrue(shown.toString(), activity.getString(R.string.design_error_no_layer) in shown)
    }

    /** With the selected hatch layer removed, a hatch goes on a new layer the list shows, not on the removed layer 1. */
    @Test
    fun aHatchAfterTheSelectedHatchLayerIsRemovedGoesOnANewLayer() {
        val updates = InMemoryLayerUpdateRepository()
        val model = CalligraphyViewModel(PublishLayerUpdateUseCase(updates)).apply {
            setLayers(listOf(1, 2))
            hatchLayerClicked(1)
            hatchLayerRemoved(1)
        }

        val hatch = runBlocking {
            val next = async(start = CoroutineStart.UNDISPATCHED) {
                withTimeoutOrNull(3_000) { updates.updates.filterIsInstance<LayerUpdateModel.Hatch>().first() }
            }
            model.hatchClicked(Color.RED)
            next.await()
        }

        assertEquals(listOf(2, 3), model.currentState.layers.map { it.id })
        assertEquals(LayerUpdateModel.Hatch(Color.RED, 3, false), hatch)
    }

    @Test
    fun theStrokeScreenOpensWithTheSelectedLayersStrokeAndItsChangeIsOneUndo() {
        val layer = textLayer("a").apply { setStroke(7, Color.BLUE) }
        activity.toggleLayerSelection(layer.id, true)

        activity.openStrokeScreen(true)
        val args = activity.fragment!!.requireArguments()
        assertEquals(Color.BLUE, args.getInt("color"))
        assertEquals(7, args.getInt("width"))

        LayerUpdatesObserver.handleLayerUpdate(activity, LayerUpdateModel.ViewStroke(Color.RED, 20))
        assertEquals(20, layer.getStrokeWidth())
        activity.popFragment()
        idle()
        val undo = activity.findViewById<View>(R.id.designAppBarUndo)
        await { undo.isEnabled }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        undo.performClick()
        await { layer.getStrokeWidth() == 7 }
        assertEquals(Color.BLUE, layer.getStrokeColor())
    }

    @Test
    fun theEraserViewShowsOnlyWhileAnEraserScreenIsOpen() {
        activity.toggleLayerSelection(textLayer("a").id, true)
        assertEquals(View.INVISIBLE, activity.eraserView.visibility)

        activity.openEraserScreen(false)
        idle()
        assertEquals(View.VISIBLE, activity.eraserView.visibility)

        activity.popFragment()
        idle()
        assertEquals(View.INVISIBLE, activity.eraserView.visibility)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theEyeDropperGivesTheSelectionTheBoardsColorUnderTheTouch() {
        val layer = textLayer("a")
        activity.toggleLayerSelection(layer.id, true)
        activity.canvasBoard.setBackgroundColor(Color.GREEN)
        activity.openEyeDropScreen(true)
        idle()

        val now = SystemClock.uptimeMillis()
        activity.eraserView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        idle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        activity.findViewById<View>(R.id.useColorButton).allViews.first { it is MaterialButton }.performClick()
        await { layer.color == Color.GREEN }
    }

    @Test
    fun aGradientStopDraggedPastItsNeighbourKeepsItsColourInThePalette() {
        activity.toggleLayerSelection(textLayer("a").id, true)
        activity.openGradientScreen(true)
        idle()
        val bar = activity.findViewById<GalnenorGradientBar>(R.id.gradientBar)
        bar.updateGradientColors(
            listOf(GradientColor(Color.RED, 0f), GradientColor(Color.GREEN, 0.4f), GradientColor(Color.BLUE, 0.6f))
        )

        val now = SystemClock.uptimeMillis()
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.width * 0.4f, 1f, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, bar.width * 0.7f, 1f, 0))

        val palette = activity.findViewById<ColorPaletteView>(R.id.colorPalette)
        assertEquals(Color.GREEN and 0xFFFFFF, palette.getColor() and 0xFFFFFF)
    }

    @Test
    fun replicatingCopiesEachSelectedLayerOnTopAndSelectsTheCopies() {
        val (a, b) = listOf(textLayer("a"), textLayer("b"), textLayer("c"))
        a.lock()
        activity.toggleLayerSelection(a.id, true)
        activity.toggleLayerSelection(b.id, true)

        activity.replicateLayers(true)

        val copies = texts().drop(3)
        assertEquals(listOf("a", "b"), copies.map { it.textString })
        assertEquals(copies.map { it.id }.toSet(), activity.selectedLayers)
        assertEquals(5, texts().map { it.id }.toSet().size)
        assertTrue(copies.none { it.isLocked })
    }

    /** The memento stacks are written on IO; the looper runs until [done] holds. */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }
}
