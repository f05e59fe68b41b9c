/*
 * Supplies text-layer editing to a BaseDesignTool. createTextLayer builds a TextLayerView itself
 * and attaches it to canvasBoard; every other method forwards its values to a CanvasLayerUtils
 * helper, with this container first. The two updateLayerPosition overloads differ only in whether
 * a StickType is given: the first forwards to alignSelectedFrameLayers, the second to
 * moveSelectedLayers.
 */
package galnenor.design.ui.containers.design

import android.content.Context
import androidx.annotation.ColorInt
import ir.tapsell.plus.CanvasLayerUtils
import galnenor.design.ui.layers.BlurLayer
import galnenor.design.ui.layers.EmbossLayer
import galnenor.design.ui.layers.LayerTypeface
import galnenor.design.ui.layers.LayerUpdateModel
import galnenor.design.ui.layers.TextLayer
import galnenor.design.ui.layers.text.TextAlignment
import galnenor.design.ui.layers.text.TextLayerView

interface TextLayersContainer : BaseDesignTool {

    /**
     * The factory takes its arguments in a different order from this method, with typeface before
     * textSize and canvasChildCount between them. That count is read before addView runs, so a
     * canvas with 3 children passes 3, and the returned view is already a child of canvasBoard.
     */
    fun createTextLayer(
        text: String,
        @ColorInt color: Int,
        textSize: Float,
        typeface: LayerTypeface,
        context: Context
    ): TextLayerView = TextLayerView.createTextLayer(
        text,
        color,
        typeface,
        canvasChildCount,
        textSize,
        context
    ).also {
        // Because the view is attached here, callers must not add it elsewhere: an Android View
        // can have only one parent.
        canvasBoard.addView(it)
    }

    fun updateLayerTextFrame(frame: Int?) =
        CanvasLayerUtils.setSelectedTextFrameWidth(this, frame)

    fun updateLayerTextSize(textSize: Float) =
        CanvasLayerUtils.setSelectedTextSize(this, textSize)

    fun updateLayersText(text: String) =
        CanvasLayerUtils.setSelectedTextString(this, text)

    fun updateLayerTextFont(typeface: LayerTypeface) =
        CanvasLayerUtils.setSelectedTextTypeface(this, typeface)

    fun updateLayerStroke(strokeColor: Int, strokeWidth: Int) = CanvasLayerUtils.setSelectedStrokes(
        this,
        strokeColor,
        strokeWidth
    )

    fun updateLayerShadow(shadowColor: Int, shadowRadius: Int, shadowX: Int, shadowY: Int) =
        CanvasLayerUtils.setSelectedShadows(
            this,
            shadowColor,
            shadowRadius,
            shadowX,
            shadowY
        )

    fun updateLayerStyles(textStyles: List<TextLayer.TextStyle>) =
        CanvasLayerUtils.setSelectedTextStyles(this, textStyles)

    fun updateLayerRotation(
        rotation: Float,
        scaleX: Float,
        scaleY: Float,
    ) = CanvasLayerUtils.setSelectedRotations(
        this,
        rotation,
        scaleX,
        scaleY
    )

    fun updateLayerTextLineHeight(lineHeight: Float) =
        CanvasLayerUtils.setSelectedTextLineHeight(this, lineHeight)

    fun updateLayerPosition(
        stick: LayerUpdateModel.ViewStick.StickType,
        horizontalPadding: Int,
        verticalPadding: Int
    ) = CanvasLayerUtils.alignSelectedFrameLayers(
        this,
        stick,
        horizontalPadding,
        verticalPadding
    )

    fun updateLayerPosition(
        horizontalPadding: Int,
        verticalPadding: Int
    ) = CanvasLayerUtils.moveSelectedLayers(
        this,
        horizontalPadding,
        verticalPadding
    )

    fun updateLayerColor(
        @ColorInt color: Int
    ) = CanvasLayerUtils.setSelectedColorLayer(this, color)

    /**
     * Carries no argument, so the resulting justification is decided entirely by the helper and
     * the current layers.
     */
    fun updateJustification() = CanvasLayerUtils.toggleSelectedTextJustified(this)

    fun updateAlignment(alignment: TextAlignment) =
        CanvasLayerUtils.setSelectedTextAlignment(this, alignment)

    fun updateLayerBlur(blur: BlurLayer.Blur) =
        CanvasLayerUtils.setSelectedBlur(this, blur)

    /**
     * Emboss is nullable while updateLayerBlur requires a value; updateLayerTextFrame likewise
     * accepts a null frame.
     */
    fun updateLayerEmboss(emboss: EmbossLayer.Emboss?) =
        CanvasLayerUtils.setSelectedEmboss(this, emboss)

}
