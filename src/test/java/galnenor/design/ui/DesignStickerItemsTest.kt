package galnenor.design.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.design.R
import galnenor.design.ui.layers.image.ShadowChangeIoTask
import galnenor.design.ui.layers.image.StickerLayerView
import galnenor.design.ui.layers.image.StrokeChangeObserver
import galnenor.design.ui.layers.shape.ShapeDrawType
import galnenor.design.ui.layers.shape.ShapeLayerView
import galnenor.design.ui.layers.shape.ShapeType
import galnenor.design.ui.screens.shared.gallery.PhoneGalleryFragment
import galnenor.design.ui.screens.shared.palette.PaletteFragment
import galnenor.design.ui.screens.sticker.edit.EditStickerData
import galnenor.design.ui.screens.sticker.edit.EditStickerFragment
import galnenor.design.ui.screens.sticker.glass.LiquidGlassFragment
import galnenor.design.ui.screens.sticker.online.OnlineStickerFragment
import galnenor.design.ui.screens.sticker.paint.DrawingFragment
import galnenor.design.ui.screens.sticker.shape.ShapesFragment
import galnenor.design.ui.screens.sticker.vitrine.VitrineStickerFragment
import galnenor.design.ui.tools.DesignItemModel
import galnenor.design.ui.tools.StickerItemType
import galnenor.design.ui.tools.stickerItems
import java.io.File
import java.time.Duration
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The sticker tab's own items of the editor's bottom bar, clicked as a row click does. */
@RunWith(RobolectricTestRunner::class)
class DesignStickerItemsTest {
    private val activity = Robolectric.buildActivity(DesignActivity::class.java).setup().get()

    /** Clicks the sticker row of [type] and lets the screen it opens come up. */
    @Suppress("UNCHECKED_CAST")
    private fun click(type: StickerItemType): Fragment? {
        val listener = activity.adapter.itemClickListener as RecyclerViewItemClick.RecyclerViewItemClickListener<DesignItemModel>
        listener.onItemClick(stickerItems.first { it.itemType == type }, 0)
        shadowOf(Looper.getMainLooper()).idle()
        return activity.fragment
    }

    private fun select(layer: View) {
        layer.id = View.generateViewId()
        activity.canvasBoard.addView(layer)
        activity.toggleLayerSelection(layer.id, true)
    }

    @Test
    fun theStickerSourcesOpenTheirScreensToAddALayer() {
        mapOf(
            StickerItemType.AddSticker to PhoneGalleryFragment::class,
            StickerItemType.OnlineSticker to OnlineStickerFragment::class,
            StickerItemType.PencilCase to VitrineStickerFragment::class,
            StickerItemType.Paint to DrawingFragment::class,
            StickerItemType.Shape to ShapesFragment::class,
        ).forEach { (type, screen) -> assertEquals(type.name, screen, click(type)!!::class) }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aShapePickedInThePanelShowsAndAddsAShapeLayerToTheBoard() {
        val list = click(StickerItemType.Shape)!!.requireView().findViewById<RecyclerView>(R.id.shapesRecyclerView)
        val item = list.getChildAt(0)
        // The panel's item draws its shape.
        val shape = item.findViewById<ShapeLayerView>(R.id.shapeView)
        val bitmap = Bitmap.createBitmap(shape.width, shape.height, Bitmap.Config.ARGB_8888)
        shape.draw(Canvas(bitmap))
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        assertTrue(pixels.count { it ushr 24 != 0 } > pixels.size / 4)

        // The item's safe click listener takes no click in the clock's first second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        item.performClick()
        // The pick is published on IO; the looper runs until the board has the shape.
        val end = System.currentTimeMillis() + 10_000
        while (activity.canvasBoard.childCount == 1 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(ShapeType.Rectangle, (activity.canvasBoard.getChildAt(1) as? ShapeLayerView)?.layerShape)
    }

    @Test
    fun whileThePaintPanelIsOpenTheToolbarsUndoRedoAndSaveActOnItsStrokes() {
        val paint = click(StickerItemType.Paint) as DrawingFragment
        val canvas = paint.requireView().findViewById<View>(R.id.drawingView)
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 40f, MotionEvent.ACTION_UP to 40f).forEach { (action, at) ->
            canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at, at, 0))
        }
        val undo = activity.findViewById<View>(R.id.designAppBarUndo)
        val redo = activity.findViewById<View>(R.id.designAppBarRedo)
        // The buttons' safe click listeners take no click in the clock's first second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        undo.performClick()
        assertEquals(listOf(false, true), listOf(undo.isEnabled, redo.isEnabled))
        redo.performClick()
        assertEquals(listOf(true, false), listOf(undo.isEnabled, redo.isEnabled))
        // Save keeps the panel, which saves the drawing as a sticker, in place of the export screen.
        activity.findViewById<View>(R.id.designAppBarSaveButton).performClick()
        assertEquals(paint, activity.fragment)
    }

    @Test
    fun aSelectedShapeOpensTheEditGlassAndColorScreens() {
        val shape = ShapeLayerView.createShapeLayer(0, ShapeType.RoundRect, ShapeDrawType.Stroke, 200, 150, activity)
        select(shape)

        val edit = click(StickerItemType.EditSticker) as EditStickerFragment
        val data = edit.requireArguments().getSerializable("editStickerData") as EditStickerData
        assertEquals(listOf(200, 150, true), listOf(data.width, data.height, data.isShape))
        assertEquals(LiquidGlassFragment::class, click(StickerItemType.LiquidGlass)!!::class)
        assertEquals(shape.color, (click(StickerItemType.StickerColor) as PaletteFragment).requireArguments().getInt("color"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aStrokeClearedWithinTheDebounceLeavesNoStrokeBitmap() {
        val file = File.createTempFile("sticker", ".png").apply {
            outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val sticker = StickerLayerView(activity).apply { stickerImage = Uri.fromFile(file); setLayerWidth(40) }
        val observer = sticker.launch { StrokeChangeObserver(sticker).observe() }
        Thread.sleep(100)
        sticker.setStroke(4, Color.BLUE)
        Thread.sleep(50)
        sticker.removeStroke()
        val end = System.currentTimeMillis() + 1_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        observer.cancel()
        assertNull(sticker.strokeBitmap)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aShadowClearedWithinTheDebounceLeavesNoShadowBitmap() {
        val file = File.createTempFile("sticker", ".png").apply {
            outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val sticker = StickerLayerView(activity).apply { stickerImage = Uri.fromFile(file); setLayerWidth(40) }
        val task = sticker.launch { ShadowChangeIoTask(sticker).run() }
        Thread.sleep(100)
        sticker.setShadow(Color.BLACK, 2, 2, 4)
        Thread.sleep(50)
        sticker.removeShadow()
        val end = System.currentTimeMillis() + 1_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        task.cancel()
        assertNull(sticker.shadowBitmap)
    }

    @Test
    fun withoutTheirKindOfLayerSelectedTheLayerToolsOpenNothing() {
        listOf(StickerItemType.EditSticker, StickerItemType.LiquidGlass, StickerItemType.StickerColor)
            .forEach { assertNull(it.name, click(it)) }

        select(StickerLayerView(activity))
        assertNull(click(StickerItemType.LiquidGlass))
    }
}
