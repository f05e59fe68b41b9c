package galnenor.design.ui

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.design.ui.layers.image.StickerLayerView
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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
    fun withoutTheirKindOfLayerSelectedTheLayerToolsOpenNothing() {
        listOf(StickerItemType.EditSticker, StickerItemType.LiquidGlass, StickerItemType.StickerColor)
            .forEach { assertNull(it.name, click(it)) }

        select(StickerLayerView(activity))
        assertNull(click(StickerItemType.LiquidGlass))
    }
}
