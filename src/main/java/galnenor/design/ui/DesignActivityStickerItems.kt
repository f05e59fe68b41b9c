package galnenor.design.ui

import galnenor.base.domain.model.GalnenorSize
import galnenor.design.ui.containers.design.filterLayers
import galnenor.design.ui.containers.design.firstLayerOrNull
import galnenor.design.ui.layers.ColorLayer
import galnenor.design.ui.layers.LiquidGlassLayer
import galnenor.design.ui.layers.OpacityLayer
import galnenor.design.ui.layers.ResizableLayer
import galnenor.design.ui.layers.ShapeLayer
import galnenor.design.ui.layers.ShapeOptionsLayer
import galnenor.design.ui.layers.SizeLayer
import galnenor.design.ui.screens.shared.palette.PaletteFragment
import galnenor.design.ui.screens.shared.palette.PaletteType
import galnenor.design.ui.screens.sticker.edit.EditStickerData
import galnenor.design.ui.screens.sticker.edit.EditStickerFragment
import galnenor.design.ui.screens.sticker.glass.LiquidGlassFragment
import galnenor.design.ui.screens.sticker.paint.DrawingFragment
import galnenor.design.ui.tools.StickerItemType
import kotlin.math.roundToInt

/** Opens the screen of a sticker tool of the bottom bar, or applies the tool at once. */
internal fun DesignActivity.stickerItemClicked(type: StickerItemType) {
    when (type) {
        // The three sticker sources, as the edit-sticker screen routes them, here adding a layer.
        StickerItemType.AddSticker -> if (checkLayersLimits()) navigateToPhoneStickers(false)
        StickerItemType.OnlineSticker -> if (checkLayersLimits()) navigateToOnlineStickersScreen(false)
        StickerItemType.PencilCase -> if (checkLayersLimits()) navigateToVitrineStickers(false)
        StickerItemType.Paint -> if (checkLayersLimits()) {
            showFragment(DrawingFragment.create(GalnenorSize(canvasBoard.width, canvasBoard.height)))
        }
        StickerItemType.Shape -> if (checkLayersLimits()) navigateToShapesScreen()
        StickerItemType.EditSticker -> if (checkEditStickerAction()) {
            val layer = firstLayerOrNull<ResizableLayer>() ?: return
            val data = EditStickerData(
                width = (layer as SizeLayer).layerWidth,
                height = (layer as SizeLayer).layerHeight,
                alpha = (layer as OpacityLayer).opacity.roundToInt(),
                roundness = (layer as? ShapeOptionsLayer)?.roundness,
                thickness = (layer as? ShapeOptionsLayer)?.thickness,
                isShape = layer is ShapeLayer,
            )
            showToolScreen(
                EditStickerFragment.create(data, zoomView.width, zoomView.height),
                ::setEditStickerTemporaryMemento,
                ::storeEditStickerTemporaryMemento
            )
        }
        StickerItemType.LiquidGlass -> if (checkEditShapeAction()) {
            showFragment(LiquidGlassFragment.create(firstLayerOrNull<LiquidGlassLayer>()?.liquidGlass))
        }
        StickerItemType.StickerColor -> if (checkEditStickerAction()) {
            val layer = filterLayers<ResizableLayer>().firstNotNullOfOrNull { it as? ColorLayer } ?: return
            showToolScreen(
                PaletteFragment.create(layer.color, PaletteType.ColorLayer),
                ::setColorsTemporaryMemento,
                ::storeColorsTemporaryMemento
            )
        }
        StickerItemType.Move -> openMoveScreen(isFromText = false)
        StickerItemType.Rotate -> openRotateScreen(isFromText = false)
        StickerItemType.Stroke -> openStrokeScreen(isFromText = false)
        StickerItemType.Shadow -> openShadowScreen(isFromText = false)
        StickerItemType.Eraser -> openEraserScreen(isFromText = false)
        StickerItemType.Gradient -> openGradientScreen(isFromText = false)
        StickerItemType.Texture -> openTextureScreen(isFromText = false)
        StickerItemType.EyeDrop -> openEyeDropScreen(isFromText = false)
        StickerItemType.Calligraphy -> openCalligraphyScreen(isFromText = false)
        StickerItemType.Replicator -> replicateLayers(isFromText = false)
    }
}
