package galnenor.design.ui

import android.graphics.Color
import android.view.View
import galnenor.design.R
import galnenor.design.ui.containers.design.firstLayerOrNull
import galnenor.design.ui.layers.BlurLayer
import galnenor.design.ui.layers.ColorLayer
import galnenor.design.ui.layers.EmbossLayer
import galnenor.design.ui.layers.OpacityLayer
import galnenor.design.ui.layers.TextLayer
import galnenor.design.ui.screens.shared.opacity.OpacityFragment
import galnenor.design.ui.screens.shared.palette.PaletteFragment
import galnenor.design.ui.screens.shared.palette.PaletteType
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
import galnenor.design.ui.tools.TextItemType

/** Opens the screen of a text tool of the bottom bar, or applies the tool at once. */
internal fun DesignActivity.textItemClicked(type: TextItemType) {
    when (type) {
        TextItemType.AddText -> if (checkLayersLimits()) {
            // The new text replaces the selection and is typed into the edit screen, which starts
            // empty while the layer shows the placeholder.
            releaseAllLayers()
            zoomView.zoomOut()
            addTextLayer(createTextLayer(getString(R.string.text), textColor, textSize, textTypeface, this))
            showFragment(EditTextFragment.create(""))
        }

        TextItemType.EditText -> if (checkEditTextAction() && checkEditOnceLayer(true)) {
            val layer = firstLayerOrNull<TextLayer>() ?: return
            showToolScreen(EditTextFragment.create(layer.textString), { setTextsTemporaryMemento() }) {
                storeTextTemporaryMemento()
            }
        }

        TextItemType.TextSize -> if (checkEditTextAction()) {
            val layer = firstLayerOrNull<TextLayer>() ?: return
            showToolScreen(TextSizeFragment.create(layer.textUnitSize.first), { setTextSizeTemporaryMemento() }) {
                storeTextSizeTemporaryMemento()
            }
        }

        TextItemType.Font -> if (checkEditTextAction()) {
            val layer = firstLayerOrNull<TextLayer>() ?: return
            showToolScreen(TextFontFragment.create(layer.textUnitSize.first), { setFontsTemporaryMemento() }) {
                storeFontsTemporaryMemento()
            }
        }

        TextItemType.TextColor -> if (checkEditAnyLayer(true)) {
            // With no colored layer selected the palette starts at white.
            val color = firstLayerOrNull<ColorLayer>()?.color ?: Color.WHITE
            showToolScreen(PaletteFragment.create(color, PaletteType.ColorLayer), { setColorsTemporaryMemento() }) {
                storeColorsTemporaryMemento()
            }
        }

        TextItemType.TextStyle -> if (checkEditTextAction() && checkEditOnceLayer(true)) {
            val layer = firstLayerOrNull<TextLayer>() ?: return
            showToolScreen(TextStyleFragment.create(layer.textStyles().toList()), { setStylesTemporaryMemento() }) {
                storeStylesTemporaryMemento()
            }
        }

        TextItemType.Expand -> if (checkEditTextAction() && checkEditOnceLayer(true)) {
            val layer = firstLayerOrNull<TextLayer>() ?: return
            // A text without a fixed frame starts from its laid-out width.
            val width = layer.getTextFrame().getWidth() ?: (layer as View).width
            showToolScreen(TextWidthFragment.create(width), { setTextWidthTemporaryMemento() }) {
                storeTextWidthTemporaryMemento()
            }
        }

        TextItemType.Opacity -> if (checkEditTextAction()) {
            val layer = firstLayerOrNull<OpacityLayer>() ?: return
            showToolScreen(OpacityFragment.create(layer.opacity), { setOpacityTemporaryMemento() }) {
                storeOpacityTemporaryMemento()
            }
        }

        TextItemType.Blur -> if (checkEditTextAction() && checkEditOnceLayer(true)) {
            showToolScreen(BlurFragment.create(firstLayerOrNull<BlurLayer>()?.blur), { setBlurTemporaryMemento() }) {
                storeBlurTemporaryMemento()
            }
        }

        TextItemType.Emboss -> if (checkEditTextAction() && checkEditOnceLayer(true)) {
            showToolScreen(EmbossFragment.create(firstLayerOrNull<EmbossLayer>()?.emboss), { setEmbossTemporaryMemento() }) {
                storeEmbossTemporaryMemento()
            }
        }

        // A picked quote becomes a new text layer (LayerUpdatesObserver), so nothing needs a selection.
        TextItemType.Quote -> showFragment(QuoteFragment())

        TextItemType.LineHeight -> if (checkEditTextAction()) {
            val layer = firstLayerOrNull<TextLayer>() ?: return
            showToolScreen(LineHeightFragment.create(layer.textLineHeight), { setTextLineHeightTemporaryMemento() }) {
                storeTextLineHeightTemporaryMemento()
            }
        }

        TextItemType.Align -> if (checkEditTextAction()) {
            showToolScreen(TextAlignFragment(), { setTextAlignTemporaryMemento() }) {
                storeTextAlignTemporaryMemento()
            }
        }

        // Every selected layer is mirrored; one undo flips them back.
        TextItemType.Flip -> if (checkEditAnyLayer(true)) {
            setFlipMemento()
            selectedLayers.forEach { canvasBoard.findViewById<View>(it)?.flip() }
        }

        TextItemType.Replicator -> replicateLayers(true)
        TextItemType.Move -> openMoveScreen(true)
        TextItemType.Rotate -> openRotateScreen(true)
        TextItemType.Stroke -> openStrokeScreen(true)
        TextItemType.Shadow -> openShadowScreen(true)
        TextItemType.Eraser -> openEraserScreen(true)
        TextItemType.Gradient -> openGradientScreen(true)
        TextItemType.Texture -> openTextureScreen(true)
        TextItemType.EyeDrop -> openEyeDropScreen(true)
        TextItemType.Calligraphy -> openCalligraphyScreen(true)
    }
}
