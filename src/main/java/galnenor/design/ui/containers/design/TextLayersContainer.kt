package galnenor.design.ui.containers.design

import android.content.Context
import androidx.annotation.ColorInt
import ir.tapsell.plus.f12
import galnenor.design.ui.layers.BlurLayer
import galnenor.design.ui.layers.EmbossLayer
import galnenor.design.ui.layers.LayerTypeface
import galnenor.design.ui.layers.LayerUpdateModel
import galnenor.design.ui.layers.TextLayer
import galnenor.design.ui.layers.text.TextAlignment
import galnenor.design.ui.layers.text.TextLayerView

interface TextLayersContainer : BaseDesignTool {

    /**
     * canvasChildCount is read while building the layer, before addView runs. For example, with 3
     * children the layer is built with 3, and then the canvas holds 4. Adding it first would pass
     * one more.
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
        // The same instance that was added to canvasBoard is returned to the caller.
        canvasBoard.addView(it)
    }

    fun updateLayerTextFrame(frame: Int?) =
        f12.r(this, frame)

    fun updateLayerTextSize(textSize: Float) =
        f12.t(this, textSize)

    fun updateLayersText(text: String) =
        f12.u(this, text)

    fun updateLayerTextFont(typeface: LayerTypeface) =
        f12.q(this, typeface)

    fun updateLayerStroke(strokeColor: Int, strokeWidth: Int) = f12.o(
        this,
        strokeColor,
        strokeWidth
    )

    fun updateLayerShadow(shadowColor: Int, shadowRadius: Int, shadowX: Int, shadowY: Int) =
        f12.n(
            this,
            shadowColor,
            shadowRadius,
            shadowX,
            shadowY
        )

    fun updateLayerStyles(textStyles: List<TextLayer.TextStyle>) =
        f12.p(this, textStyles)

    fun updateLayerRotation(
        rotation: Float,
        scaleX: Float,
        scaleY: Float,
    ) = f12.m(
        this,
        rotation,
        scaleX,
        scaleY
    )

    fun updateLayerTextLineHeight(lineHeight: Float) =
        f12.s(this, lineHeight)

    fun updateLayerPosition(
        stick: LayerUpdateModel.ViewStick.StickType,
        horizontalPadding: Int,
        verticalPadding: Int
    ) = f12.l(
        this,
        stick,
        horizontalPadding,
        verticalPadding
    )

    /**
     * This overload calls a different helper than the stick-type version above. It does not pass a
     * default stick type to that version.
     */
    fun updateLayerPosition(
        horizontalPadding: Int,
        verticalPadding: Int
    ) = f12.k(
        this,
        horizontalPadding,
        verticalPadding
    )

    fun updateLayerColor(
        @ColorInt color: Int
    ) = f12.i(this, color)

    fun updateJustification() = f12.g(this)

    fun updateAlignment(alignment: TextAlignment) =
        f12.f(this, alignment)

    fun updateLayerBlur(blur: BlurLayer.Blur) =
        f12.h(this, blur)

    fun updateLayerEmboss(emboss: EmbossLayer.Emboss?) =
        f12.j(this, emboss)

}
