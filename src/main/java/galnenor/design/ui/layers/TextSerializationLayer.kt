/*
 * Holds a text layer's content, effects, position and styling as a kotlinx-serializable snapshot.
 * buildView turns the snapshot into an Android View, and scale returns a resized copy without
 * changing the original.
 */
package galnenor.design.ui.layers

import android.content.Context
import android.view.View
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName fixes the type name written into polymorphic output, so renaming the class keeps
 * stored data readable.
 */
@Serializable
@SerialName("TextSerializationLayer")
data class TextSerializationLayer(
    val text: String,
    val brush: SerializedBrush,
    val erases: List<SerializedErase>,
    val hatches: List<SerializedHatch>,
    val blur: SerializedBlur? = null,
    val x: Float,
    val y: Float,
    val rotation: SerializedRotation,
    val isLocked: Boolean,
    val shadow: SerializedShadow? = null,
    val stroke: SerializedStroke? = null,
    val emboss: SerializedEmboss? = null,
    val isVisible: Boolean,
    val opacity: Float,
    val lineHeight: Float,
    val frame: Int? = null,
    val styles: SerializedTextStyles,
    val alignment: SerializedAlignment,
    val typeface: SerializedTypeface,
    override val index: Int,
    val size: SerializedTextSize,
    val indexId: Int,
    val scaleX: Float = 1f,
    val isJustified: Boolean = false,
) : SerializedLayer() {

    /**
     * Fixed at true for every instance, whatever its fields hold.
     */
    override val shouldRemeasure: Boolean
        get() = true

    override fun buildView(id: Int, context: Context, isFromHQ: Boolean): View {
        return toTextView(context = context, id = id, isFromHQ = isFromHQ)
    }

    override fun scale(scale: Float): SerializedLayer {
        val myScale = scale
        // Only geometric values are multiplied; text, rotation, opacity, flags, styles, scaleX and
        // both indexes are copied unchanged. frame is truncated toward zero: 5 at scale 1.5 gives
        // 7.5, stored as 7, and null stays null.
        return copy(
            brush = brush.scale(myScale),
            erases = this.erases.map { it.scale(myScale) },
            hatches = this.hatches.map { it.scale(myScale) },
            blur = blur?.scale(scale = scale),
            x = x * myScale,
            y = y * myScale,
            shadow = shadow?.scale(scale = myScale),
            stroke = stroke?.scale(myScale),
            emboss = emboss?.scale(scale = myScale),
            lineHeight = lineHeight * myScale,
            frame = (frame?.times(myScale))?.toInt(),
            size = size.scale(myScale)
        )
    }
}
