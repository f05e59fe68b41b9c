// Compose internals are reached the way the compiled library code does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package ir.tapsell.plus

import android.net.Uri
import android.view.View

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.runtime.SnapshotMutableLongStateImpl
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.internal.throwIllegalArgumentException
import androidx.compose.ui.internal.throwIllegalStateException
import androidx.compose.ui.layout.DefaultIntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.IntrinsicMinMax
import androidx.compose.ui.layout.IntrinsicWidthHeight
import androidx.compose.ui.layout.IntrinsicsMeasureScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LookaheadScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.modifier.EmptyMap
import androidx.compose.ui.modifier.ModifierLocal
import androidx.compose.ui.modifier.ModifierLocalModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.pop
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import androidx.core.view.children
import androidx.media3.common.util.Log
import androidx.navigation.NavDestination

import kotlin.math.roundToInt

import galnenor.base.ui.util.visibleIf
import galnenor.design.domain.memento.Memento
import galnenor.design.domain.memento.MementoUiModel
import galnenor.design.ui.CanvasBoardSize
import galnenor.design.ui.containers.design.LockLayersContainer
import galnenor.design.ui.containers.design.MementoContainer
import galnenor.design.ui.flip
import galnenor.design.ui.layers.BlurLayer
import galnenor.design.ui.layers.ColorLayer
import galnenor.design.ui.layers.EmbossLayer
import galnenor.design.ui.layers.EraseLayer
import galnenor.design.ui.layers.GradientLayer
import galnenor.design.ui.layers.HatchingLayer
import galnenor.design.ui.layers.IndexableLayer
import galnenor.design.ui.layers.LayerTypeface
import galnenor.design.ui.layers.LiquidGlassLayer
import galnenor.design.ui.layers.LockableLayer
import galnenor.design.ui.layers.MaskLayer
import galnenor.design.ui.layers.MovableLayer
import galnenor.design.ui.layers.OpacityLayer
import galnenor.design.ui.layers.ResizableLayer
import galnenor.design.ui.layers.RotatableLayer
import galnenor.design.ui.layers.SerializableLayer
import galnenor.design.ui.layers.SerializedLayer
import galnenor.design.ui.layers.ShadowLayer
import galnenor.design.ui.layers.ShapeLayer
import galnenor.design.ui.layers.ShapeOptionsLayer
import galnenor.design.ui.layers.SizeLayer
import galnenor.design.ui.layers.StickerLayer
import galnenor.design.ui.layers.StrokeLayer
import galnenor.design.ui.layers.TextLayer
import galnenor.design.ui.layers.TextureLayer

/**
 * Takes any boxed number and narrows it with toLong, so a Double 2.9 is stored as 2. A null or
 * non-numeric value makes the cast throw.
 */
fun setLongStateImplBoxedValue(impl: SnapshotMutableLongStateImpl, value: Any?) {
    impl.value = (value as Number).toLong()
}

/**
 * Records the view's current visibility as an undo entry. When no view on the canvas board has
 * this id, nothing is recorded.
 */
fun MementoContainer.addVisibilityUndo(id: Int) {
    canvasBoard.findViewById<View?>(id)?.let { view ->
        mementoViewModel.addUndoList(listOf(Memento.Visibility(view.id, view.visibility == View.VISIBLE)))
    }
}

/**
 * Snapshots the current background mask as a temporary undo memento. With no mask, the memento's
 * mask is null, and applyMemento turns that into removeMask.
 */
fun MementoContainer.storeBackgroundMaskMemento() {
    mementoViewModel.storeTemporaryUndoMemento(
        listOf(
            Memento.BackgroundMask(
                mask = boardBackground
                    .mask
                    ?.run {
                        // Copies the mask's uri, size and alpha into the memento type, so later
                        // edits to the live mask do not show in the snapshot.
                        Memento.BackgroundMask.Mask(
                            uri = uri,
                            size = size,
                            alpha = alpha
                        )
                    }
            )
        )
    )
}

/**
 * Saves the current image of every selected sticker as a temporary undo memento. An empty
 * selection, or one with no sticker, stores nothing.
 */
fun MementoContainer.storeStickerImageMementos() {
    // Sized to the selection. Ids that are not on the board add a null here, and filterIsInstance
    // drops those nulls later.
    val views = ArrayList<View?>(selectedLayers.size)
    for (id in selectedLayers) addViewById(id, views)
    // Each image Uri is saved through toString, and applyMemento parses it back with Uri.parse.
    views
        .filterIsInstance<StickerLayer>()
        .map { Memento.StickerImage((it as View).id, it.stickerImage.toString()) }
        .nullIfEmpty()
        ?.let { mementoViewModel.storeTemporaryUndoMemento(it) }
}

// Applies the memento to the board and returns the memento that reverts it.
fun MementoContainer.applyMemento(memento: Memento): Memento? = when (memento) {
    is Memento.Background ->
        boardBackground.backgroundState.buildMemento(boardBackground).also {
            // The undo memento has already been built from the current background state by the
            // enclosing call. Only then is the background reset, so a memento with neither color
            // nor uri leaves a plain reset background.
            resetBackground()
            val newColor = memento.color
            val newUri = memento.uri
            // A color takes priority. The uri branch runs only when the color is null.
            if (newColor != null) {
                setBackgroundColor(newColor)
            } else if (newUri != null) {
                // A regular filter is preferred over a LUT filter. When both are null, the uri is
                // set with no filter.
                val newFilter = memento.filter?.createFilter() ?: memento.lutFilter?.createFilter()
                setBackgroundUri(newUri, newFilter, memento.colorFilter)
            }
            // The canvas frame size is applied in every case, including when neither color nor uri
            // is present.
            setCanvasFrame(CanvasBoardSize(memento.width, memento.height))
        }

    is Memento.ViewMoved -> canvasBoard.findViewById<View?>(memento.id)?.let { view ->
        (view as? MovableLayer)?.let { layer ->
            Memento.ViewMoved(
                memento.id,
                layer.layerX,
                layer.layerY
            ).also {
                // The old position was captured in the undo memento just above, so these writes do
                // not affect what the undo restores.
                layer.layerX = memento.x
                layer.layerY = memento.y
            }
        }
    }

    is Memento.Visibility -> canvasBoard.findViewById<View?>(memento.id)?.let { view ->
        val undoMemento = Memento.Visibility(memento.id, view.visibility == View.VISIBLE)
        // The previous visibility was saved first. Undoing a hide gives isVisible = true, and the
        // reverse also holds.
        view.visibleIf(memento.isVisible)
        undoMemento
    }

    is Memento.ViewFlipped -> canvasBoard.findViewById<View?>(memento.id)
        ?.let { view -> Memento.ViewFlipped(view.id).also { view.flip() } }

    is Memento.Alignment -> canvasBoard.findViewById<View?>(memento.id)?.let { view ->
        (view as? TextLayer)?.let {
            // Saves both the alignment and the justified flag, because the apply step below
            // overwrites both.
            val undoMemento = Memento.Alignment(
                memento.id,
                it.getAlignment(),
                it.isJustified
            )
            it.setAlignment(memento.alignment)
            it.isJustified = memento.isJustified
            undoMemento
        }
    }

    is Memento.TextWidth -> canvasBoard.findViewById<View?>(memento.id)?.let { view ->
        (view as? TextLayer)?.let {
            // Records the current text frame width so that the undo can set it back explicitly.
            val undoMemento = Memento.TextWidth(memento.id, it.getTextFrame().getWidth())
            val newWidth = memento.width
            // A null width in the memento means "no fixed width", so the frame width is reset
            // instead of set.
            if (newWidth != null) it.setTextFrameWidth(newWidth)
            else it.resetTextFrameWidth()
            undoMemento
        }
    }

    is Memento.TextChanged -> canvasBoard.findViewById<View?>(memento.id)?.let { view ->
        (view as? TextLayer)?.let {
            val undoMemento = Memento.TextChanged(memento.id, it.textString)
            it.textString = memento.text
            undoMemento
        }
    }

    is Memento.TextSize -> canvasBoard.findViewById<View?>(memento.id)?.let { view ->
        (view as? TextLayer)?.let {
            // Stores the size together with its unit in stored form. TextSizeUnit.fromUnit turns
            // that form back into the enum when the memento is applied.
            val undoMemento = Memento.TextSize(
                memento.id,
                it.textUnitSize.first,
                it.textUnitSize.second.getUnit()
            )
            it.setTextSize(memento.size, TextLayer.TextSizeUnit.fromUnit(memento.unit))
            undoMemento
        }
    }

    is Memento.TextStyleChanged -> canvasBoard.findViewById<View?>(memento.id)?.let { view ->
        (view as? TextLayer)?.let {
            // Styles are kept as enum names. They are restored with valueOf, which throws for a
            // name that matches no TextStyle.
            val undoMemento = Memento.TextStyleChanged(
                memento.id,
                it.textStyles().toList().map { style -> style.name }
            )
            it.setTextStyles(memento.style.map { style -> TextLayer.TextStyle.valueOf(style) })
            undoMemento
        }
    }

    is Memento.TextLineHeight -> canvasBoard.findViewById<View?>(memento.id)?.let { view ->
        (view as? TextLayer)?.let {
            // Same capture-then-apply order as the other cases: the old line height goes into the
            // undo memento before the new one is set.
            val undoMemento = Memento.TextLineHeight(memento.id, it.textLineHeight)
            it.textLineHeight = memento.size
            undoMemento
        }
    }

    is Memento.ViewColored -> canvasBoard.findViewById<View?>(memento.id)?.let { view ->
        (view as? ColorLayer)?.let {
            // For a gradient layer, createColorMemento may return a gradient memento, so the undo
            // can restore the gradient as well as the plain color.
            val undoMemento = it.createColorMemento()
            it.setColorLayer(memento.color)
            // The gradient is applied only when the memento carries one and the view is also a
            // GradientLayer. A null gradient leaves the layer's gradient as it is.
            memento.gradient?.let { gradientValue ->
                val newGradient = GradientLayer.Gradient.fromMemento(gradientValue)
                (view as? GradientLayer)?.gradient = newGradient
            }
            // The texture is handled like the gradient: only a non-null texture on a TextureLayer
            // is written.
            memento.texture?.let { textureValue ->
                (view as? TextureLayer)?.texture = (
                    TextureLayer.Texture(
                        textureValue.size,
                        textureValue.uri
                    )
                )
            }
            undoMemento
        }
    }

    is Memento.Blurred -> canvasBoard.findViewById<View?>(memento.id)?.let { view ->
        (view as? BlurLayer)?.let {
            // When the layer has no blur, the undo memento holds null radius and style.
            val blur = it.blur
            val undoMemento = Memento.Blurred(memento.id, blur?.radius, blur?.type?.index)
            // A null radius becomes 0f and a null style becomes entry 0. A non-null style must be
            // a valid index into BlurType.entries, or the lookup throws.
            it.blur = (
                BlurLayer.Blur(
                    memento.radius ?: 0f,
                    BlurLayer.Blur.BlurType.entries[memento.style ?: 0]
                )
            )
            undoMemento
        }
    }

    is Memento.BackgroundMask -> {
        // Targets the board background directly rather than a view looked up by id, so this case
        // never yields null.
        val mask = boardBackground.mask
        Memento.BackgroundMask(mask = mask?.run {
            Memento.BackgroundMask.Mask(uri, size, alpha)
        }).also {
            val newMask = memento.mask
            // A null mask in the memento removes the mask. Otherwise a new MaskLayer.Mask is built
            // from the saved uri, size and alpha.
            if (newMask == null) boardBackground.removeMask() else boardBackground.mask =
                MaskLayer.Mask(newMask.uri, newMask.size, newMask.alpha)
        }
    }

    is Memento.EditStickerMemento -> canvasBoard.findViewById<View?>(memento.id)?.let { view ->
        (view as? ResizableLayer)?.let {
            // createEditStickerMemento casts the layer to SizeLayer and OpacityLayer. A resizable
            // layer reaching this case must therefore implement both interfaces, or the casts
            // throw.
            val undoMemento = it.createEditStickerMemento()
            val opacityLayer = it as OpacityLayer
            val shapeOptionsLayer = it as? ShapeOptionsLayer
            it.setLayerHeight(memento.height)
            it.setLayerWidth(memento.width)
            // Alpha is an Int. Because the undo memento rounds opacity, an opacity of 2.6 is
            // restored as 3.0.
            opacityLayer.opacity = memento.alpha.toFloat()
            // Roundness and thickness are set only when the memento has them and the layer also
            // implements ShapeOptionsLayer. Otherwise they are left unchanged.
            memento.roundness?.let { roundness -> shapeOptionsLayer?.setRoundness(roundness) }
            memento.thickness?.let { thickness -> shapeOptionsLayer?.setThickness(thickness) }
            undoMemento
        }
    }

    is Memento.ShapeMemento -> canvasBoard.findViewById<View?>(memento.id)?.let { view ->
        (view as? ShapeLayer)?.let {
            // Saves both the shape type and the draw type, since both are overwritten below.
            val undoMemento = Memento.ShapeMemento(
                memento.id,
                it.layerShape,
                it.shapeDrawType
            )
            it.layerShape = memento.shapeType
            it.shapeDrawType = memento.shapeDrawType
            undoMemento
        }
    }

    is Memento.ViewRotated -> canvasBoard.findViewById<View?>(memento.id)?.let { view ->
        (view as? RotatableLayer)?.let {
            // All three rotation values are saved and restored together, so the undo brings back
            // the full rotation state.
            val undoMemento = Memento.ViewRotated(
                memento.id,
                it.defaultRotation,
                it.horizontalRotation,
                it.verticalRotation
            )
            it.defaultRotation = memento.rotate
            it.horizontalRotation = memento.horizontalRotate
            it.verticalRotation = memento.verticalRotate
            undoMemento
        }
    }

    is Memento.ViewShadowed -> canvasBoard.findViewById<View?>(memento.id)?.let { view ->
        (view as? ShadowLayer)?.let {
            // Null shadow offsets are stored as 0, which keeps the memento's x and y non-null.
            val undoMemento = Memento.ViewShadowed(
                memento.id,
                it.shadowLayerColor,
                it.shadowBlur,
                it.shadowX ?: 0,
                it.shadowY ?: 0
            )
            val newColor = memento.color
            val newBlur = memento.blur
            // A shadow is set only when both color and blur are present. An undo memento taken
            // from a layer with no shadow carries a null color, so applying it removes the shadow.
            if (newColor != null && newBlur != null) {
                it.setShadow(
                    newColor,
                    memento.x,
                    memento.y,
                    newBlur
                )
            } else it.removeShadow()
            undoMemento
        }
    }

    is Memento.ViewStroked -> canvasBoard.findViewById<View?>(memento.id)?.let { view ->
        (view as? StrokeLayer)?.let {
            // Captures the current stroke. Reading from a layer with no stroke may yield null
            // values, and those lead to removeStroke below.
            val undoMemento = Memento.ViewStroked(
                memento.id,
                it.getStrokeColor(),
                it.getStrokeWidth()
            )
            val newColor = memento.color
            val newWidth = memento.width
            // Both width and color are needed to set a stroke. If either is missing, the stroke is
            // removed.
            if (newColor != null && newWidth != null) {
                it.setStroke(newWidth, newColor)
            } else it.removeStroke()
            undoMemento
        }
    }

    is Memento.Opacity -> canvasBoard.findViewById<View?>(memento.id)?.let { view ->
        (view as? OpacityLayer)?.let {
            // Opacity is copied as a float here, unlike EditStickerMemento, which rounds it to an
            // Int.
            val undoMemento = Memento.Opacity(memento.id, it.opacity)
            it.opacity = memento.opacity
            undoMemento
        }
    }

    is Memento.ViewErased -> canvasBoard.findViewById<View?>(memento.id)?.let { view ->
        (view as? EraseLayer)?.let { eraseLayer ->
            val undoMemento = eraseLayer.buildMemento(eraseLayer as View)
            // The layer's erase state is replaced with the data rebuilt from the memento. The
            // previous state was already captured through buildMemento.
            eraseLayer.setErases(EraseLayer.EraseData.fromMemento(memento))
            undoMemento
        }
    }

    is Memento.Embossed -> canvasBoard.findViewById<View?>(memento.id)?.let { view ->
        (view as? EmbossLayer)?.let {
            // Each field is null when the layer has no emboss.
            val undoMemento = Memento.Embossed(
                memento.id,
                it.emboss?.directionX,
                it.emboss?.directionY,
                it.emboss?.directionZ,
                it.emboss?.ambient,
                it.emboss?.specular,
                it.emboss?.blurRadius
            )
            // Null fields become 0f, so applying an undo taken from a layer with no emboss sets an
            // all-zero emboss instead of clearing it.
            it.setEmboss(
                memento.directionX ?: 0f,
                memento.directionY ?: 0f,
                memento.directionZ ?: 0f,
                memento.ambient ?: 0f,
                memento.specular ?: 0f,
                memento.blurRadius ?: 0f
            )
            undoMemento
        }
    }

    is Memento.Font -> canvasBoard.findViewById<View?>(memento.id)?.let { view ->
        (view as? TextLayer)?.let {
            // Only one of the two uris is non-null, depending on whether the current typeface
            // comes from assets or from a file.
            val undoMemento = Memento.Font(
                memento.id,
                (it.textTypeface as? LayerTypeface.Assets)?.uri,
                (it.textTypeface as? LayerTypeface.File)?.uri
            )
            (memento.assets?.let { assets -> LayerTypeface.Assets(assets) }
                ?: memento.uri?.let { uri -> LayerTypeface.File(uri) })
                ?.let { typeface -> it.textTypeface = typeface }
            // Assets are preferred over a file uri. When both are null the typeface is left
            // unchanged, but the undo memento is still returned.
            undoMemento
        }
    }

    is Memento.StickerImage -> canvasBoard.findViewById<View?>(memento.id)?.let { view ->
        (view as? StickerLayer)?.let {
            // The Uri is stored as text and parsed back when applied, so the round trip goes
            // through Uri.toString and Uri.parse.
            val undoMemento = Memento.StickerImage(memento.id, it.stickerImage.toString())
            it.stickerImage = Uri.parse(memento.uri)
            undoMemento
        }
    }

    is Memento.ViewIndexChanged -> canvasBoard.children
        .mapIndexedNotNull { index, view -> (view as? IndexableLayer)?.let { index to it } }
        .firstOrNull { (_, layer) -> memento.id == layer.indexId }
        ?.let { (index, layer) ->
            val undoMemento = Memento.ViewIndexChanged(memento.id, index)
            // The index found above counts all children of the board, not only indexable ones.
            // Only layers that are Views can be moved.
            if (layer is View) {
                // The view is removed before it is re-added, because a child cannot be added while
                // it still has a parent. memento.index must lie between 0 and the reduced child
                // count, or addView throws.
                canvasBoard.removeView(layer)
                canvasBoard.addView(layer, memento.index)
            }
            // The undo memento holds the old position, so applying it moves the layer back.
            undoMemento
        }

    is Memento.ViewHatched -> canvasBoard.findViewById<View?>(memento.id)?.let { view ->
        (view as? HatchingLayer)?.let { hatchingLayer ->
            val undoMemento = hatchingLayer.buildHatchMemento(hatchingLayer as View)
            // Replaces the hatch data in the same capture-then-apply order as the erase case.
            hatchingLayer.setHatches(HatchingLayer.HatchData.fromMemento(memento))
            undoMemento
        }
    }

    is Memento.ViewAdded -> canvasBoard.children
        .mapIndexedNotNull { index, view -> (view as? SerializableLayer)?.let { index to it } }
        .firstOrNull { (_, layer) -> layer is View && layer.id == memento.id }
        ?.let { (index, layer) ->
            canvasBoard.removeView(layer as View)
            // Undoing an addition is a removal. The layer is serialized with the index it had
            // before being removed, so re-applying the returned ViewRemoved puts it back in the
            // same slot.
            Memento.ViewRemoved(
                memento.id,
                Memento.ViewRemoved.ViewRemovedMemento(layer.serialize(index))
            )
        }

    is Memento.ViewRemoved -> {
        // Rebuilds the view from its serialized attributes, with the original id, inside the
        // container's context.
        val view = memento.attributes.attributes.buildView(memento.id, requireContext())
        canvasBoard
            .addView(view, memento.attributes.attributes.index.coerceIn(0, canvasBoard.childCount))
        // Lets the container handle the new view as if the user had just added it.
        viewAdded(view)
        // The ViewAdded and ViewRemoved cases return each other, so repeated undo and redo toggle
        // between the two.
        Memento.ViewAdded(view.id)
    }

    is Memento.LiquidGlassed -> canvasBoard.findViewById<View?>(memento.id)?.let { view ->
        (view as? LiquidGlassLayer)?.let { layer ->
            val glass = layer.liquidGlass
            // All four glass settings are captured, then replaced together with a new LiquidGlass
            // value.
            Memento.LiquidGlassed(
                memento.id,
                glass.enabled,
                glass.blur,
                glass.edgeStretch,
                glass.distortionPower
            ).also {
                layer.liquidGlass = LiquidGlassLayer.LiquidGlass(
                    enabled = memento.enabled,
                    blur = memento.blur,
                    edgeStretch = memento.edgeStretch,
                    distortionPower = memento.distortionPower
                )
            }
        }
    }
}

/**
 * Each getXMementos function follows one pattern. It resolves the selected ids to views, keeps
 * only the layers of one interface, and snapshots their current state. It returns null instead of
 * an empty list, so callers can skip saving with ?.
 */
fun MementoContainer.getBlurMementos(): List<Memento>? {
    val views = ArrayList<View?>(selectedLayers.size)
    for (id in selectedLayers) addViewById(id, views)
    return views
        .filterIsInstance<BlurLayer>()
        .map {
            val blur = it.blur
            // A layer with no blur gives null radius and style. Applying that memento later sets a
            // radius of 0 and the first blur type.
            Memento.Blurred((it as View).id, blur?.radius, blur?.type?.index)
        }.nullIfEmpty()
}

fun MementoContainer.getColorMementos(): List<Memento>? {
    val views = ArrayList<View?>(selectedLayers.size)
    for (id in selectedLayers) addViewById(id, views)
    return views
        .filterIsInstance<ColorLayer>()
        .map { it.createColorMemento() }
        .nullIfEmpty()
}

/**
 * Snapshots size, rounded opacity and shape options of each selected resizable layer. Every such
 * layer must also be a SizeLayer and an OpacityLayer.
 */
fun MementoContainer.getResizableMementos(): List<Memento>? {
    val views = ArrayList<View?>(selectedLayers.size)
    for (id in selectedLayers) addViewById(id, views)
    return views
        .filterIsInstance<ResizableLayer>()
        .map { it.createEditStickerMemento() }
        .nullIfEmpty()
}

fun MementoContainer.getEmbossMementos(): List<Memento>? {
    val views = ArrayList<View?>(selectedLayers.size)
    for (id in selectedLayers) addViewById(id, views)
    return views
        .filterIsInstance<EmbossLayer>()
        .map {
            // Reads emboss once, so all six fields come from the same value. Every field is null
            // when no emboss is set.
            val emboss = it.emboss
            Memento.Embossed(
                (it as View).id,
                emboss?.directionX,
                emboss?.directionY,
                emboss?.directionZ,
                emboss?.ambient,
                emboss?.specular,
                emboss?.blurRadius
            )
        }.nullIfEmpty()
}

/**
 * Each memento is built by the layer itself from its own view.
 */
fun MementoContainer.getEraseMementos(): List<Memento>? {
    val views = ArrayList<View?>(selectedLayers.size)
    for (id in selectedLayers) addViewById(id, views)
    return views
        .filterIsInstance<EraseLayer>()
        .map { it.buildMemento(it as View) }
        .nullIfEmpty()
}

fun MementoContainer.getFontMementos(): List<Memento>? {
    val views = ArrayList<View?>(selectedLayers.size)
    for (id in selectedLayers) addViewById(id, views)
    return views
        .filterIsInstance<TextLayer>()
        .map {
            // The typeface is split by type: an asset typeface fills the first uri and a file
            // typeface fills the second.
            Memento.Font(
                (it as View).id,
                (it.textTypeface as? LayerTypeface.Assets)?.uri,
                (it.textTypeface as? LayerTypeface.File)?.uri
            )
        }.nullIfEmpty()
}

/**
 * Same as the erase collector, but for hatch data.
 */
fun MementoContainer.getHatchMementos(): List<Memento>? {
    val views = ArrayList<View?>(selectedLayers.size)
    for (id in selectedLayers) addViewById(id, views)
    return views
        .filterIsInstance<HatchingLayer>()
        .map { it.buildHatchMemento(it as View) }
        .nullIfEmpty()
}

fun MementoContainer.getLiquidGlassMementos(): List<Memento>? {
    val views = ArrayList<View?>(selectedLayers.size)
    for (id in selectedLayers) addViewById(id, views)
    return views
        .filterIsInstance<LiquidGlassLayer>()
        .map {
            // liquidGlass is read as non-null here, so every LiquidGlassLayer always has a glass
            // value to snapshot.
            val glass = it.liquidGlass
            Memento.LiquidGlassed(
                (it as View).id,
                glass.enabled,
                glass.blur,
                glass.edgeStretch,
                glass.distortionPower
            )
        }.nullIfEmpty()
}

/**
 * The casts require every ResizableLayer to also be a View, a SizeLayer and an OpacityLayer.
 * Opacity is rounded to the nearest Int, so 2.6 becomes 3.
 */
fun ResizableLayer.createEditStickerMemento() =
    Memento.EditStickerMemento(
        id = (this as View).id,
        width = (this as SizeLayer).layerWidth,
        height = (this as SizeLayer).layerHeight,
        alpha = (this as OpacityLayer).opacity.roundToInt(),
        roundness = (this as? ShapeOptionsLayer)?.roundness,
        thickness = (this as? ShapeOptionsLayer)?.thickness
    )

// A gradient layer reports its gradient memento; otherwise the plain color and texture are kept.
fun ColorLayer.createColorMemento(): Memento {
    (this as? GradientLayer)?.gradient?.buildMemento(this as View)?.let { return it }
    // Plain color memento with no gradient. A texture is copied only when the layer is also a
    // TextureLayer that has one.
    return Memento.ViewColored(
        id = (this as View).id,
        color = color,
        gradient = null,
        texture = (this as? TextureLayer)?.texture?.let {
            Memento.ViewColored.Texture(it.uri, it.size)
        }
    )
}

/**
 * Keeps the exact float opacity for each selected OpacityLayer.
 */
fun MementoContainer.getOpacityMementos(): List<Memento>? {
    val views = ArrayList<View?>(selectedLayers.size)
    for (id in selectedLayers) addViewById(id, views)
    return views
        .filterIsInstance<OpacityLayer>()
        .map { Memento.Opacity((it as View).id, it.opacity) }
        .nullIfEmpty()
}

fun MementoContainer.getMovableMementos(): List<Memento>? {
    val views = ArrayList<View?>(selectedLayers.size)
    for (id in selectedLayers) addViewById(id, views)
    return views
        .filterIsInstance<MovableLayer>()
        .map {
            // Saves layerX and layerY. Applying the memento writes them back.
            Memento.ViewMoved(
                (it as View).id,
                it.layerX,
                it.layerY
            )
        }.nullIfEmpty()
}

fun MementoContainer.getRotatableMementos(): List<Memento>? {
    val views = ArrayList<View?>(selectedLayers.size)
    for (id in selectedLayers) addViewById(id, views)
    return views
        .filterIsInstance<RotatableLayer>()
        .map {
            // Saves the default, horizontal and vertical rotations in the order that ViewRotated
            // and the apply step expect.
            Memento.ViewRotated(
                (it as View).id,
                it.defaultRotation,
                it.horizontalRotation,
                it.verticalRotation
            )
        }.nullIfEmpty()
}

fun MementoContainer.getShadowMementos(): List<Memento>? {
    val views = ArrayList<View?>(selectedLayers.size)
    for (id in selectedLayers) addViewById(id, views)
    return views
        .filterIsInstance<ShadowLayer>()
        .map {
            // Null offsets become 0, matching the undo memento built in applyMemento.
            Memento.ViewShadowed(
                (it as View).id,
                it.shadowLayerColor,
                it.shadowBlur,
                it.shadowX ?: 0,
                it.shadowY ?: 0
            )
        }.nullIfEmpty()
}

fun MementoContainer.getShapeMementos(): List<Memento>? {
    val views = ArrayList<View?>(selectedLayers.size)
    for (id in selectedLayers) addViewById(id, views)
    return views
        .filterIsInstance<ShapeLayer>()
        .map { Memento.ShapeMemento((it as View).id, it.layerShape, it.shapeDrawType) }
        .nullIfEmpty()
}

fun MementoContainer.getStrokeMementos(): List<Memento>? {
    val views = ArrayList<View?>(selectedLayers.size)
    for (id in selectedLayers) addViewById(id, views)
    return views
        .filterIsInstance<StrokeLayer>()
        .map { Memento.ViewStroked((it as View).id, it.getStrokeColor(), it.getStrokeWidth()) }
        .nullIfEmpty()
}

fun MementoContainer.getTextStyleMementos(): List<Memento>? {
    val views = ArrayList<View?>(selectedLayers.size)
    for (id in selectedLayers) addViewById(id, views)
    return views
        .filterIsInstance<TextLayer>()
        .map { (it as View).id to it.textStyles().toList() }
        .map {
            // First pairs each id with its style set, then turns the styles into names.
            // applyMemento turns the names back with valueOf.
            Memento.TextStyleChanged(
                it.first,
                it.second.map { style -> style.name }
            )
        }.nullIfEmpty()
}

fun MementoContainer.getAlignmentMementos(): List<Memento>? {
    val views = ArrayList<View?>(selectedLayers.size)
    for (id in selectedLayers) addViewById(id, views)
    return views
        .filterIsInstance<TextLayer>()
        .map {
            // Captures alignment and the justified flag together, as the Alignment case restores
            // both.
            Memento.Alignment(
                (it as View).id,
                it.getAlignment(),
                it.isJustified
            )
        }.nullIfEmpty()
}

fun MementoContainer.getTextLineHeightMementos(): List<Memento>? {
    val views = ArrayList<View?>(selectedLayers.size)
    for (id in selectedLayers) addViewById(id, views)
    return views
        .filterIsInstance<TextLayer>()
        .map { Memento.TextLineHeight((it as View).id, it.textLineHeight) }
        .nullIfEmpty()
}

fun MementoContainer.getTextSizeMementos(): List<Memento>? {
    val views = ArrayList<View?>(selectedLayers.size)
    for (id in selectedLayers) addViewById(id, views)
    return views
        .filterIsInstance<TextLayer>()
        .map {
            // textUnitSize is a pair of size and unit. The unit is stored through getUnit and
            // restored with TextSizeUnit.fromUnit.
            Memento.TextSize(
                (it as View).id,
                it.textUnitSize.first,
                it.textUnitSize.second.getUnit()
            )
        }.nullIfEmpty()
}

fun MementoContainer.getTextChangedMementos(): List<Memento>? {
    val views = ArrayList<View?>(selectedLayers.size)
    for (id in selectedLayers) addViewById(id, views)
    return views
        .filterIsInstance<TextLayer>()
        .map { Memento.TextChanged((it as View).id, it.textString) }
        .nullIfEmpty()
}

/**
 * True only when the selection is non-empty and every selected id resolves to a LockableLayer that
 * is locked. With 3 selected and 2 locked, 2 differs from 3, so the result is false. An empty
 * selection also gives false, because of the isNotEmpty check.
 */
fun LockLayersContainer.areAllLayersLocked(): Boolean = selectedLayers
    .mapNotNull { id ->
        (canvasBoard.findViewById<View?>(id) as? LockableLayer)?.takeIf { it.isLocked }
            ?.let { id }
    }.let { lockedIds -> lockedIds.size == selectedLayers.size && lockedIds.isNotEmpty() }

fun MementoContainer.getTextWidthMementos(): List<Memento>? {
    val views = ArrayList<View?>(selectedLayers.size)
    for (id in selectedLayers) addViewById(id, views)
    return views
        .filterIsInstance<TextLayer>()
        .map { Memento.TextWidth((it as View).id, it.getTextFrame().getWidth()) }
        .nullIfEmpty()
}

fun MementoContainer.applyMementoUiModel(
    mementoUiModel: MementoUiModel,
    notify: Boolean
) {
    // Applies one memento or a list of them and collects the mementos that revert them. Entries
    // whose target view is missing yield null and are dropped. For example, a list of 3 with one
    // missing view gives 2 reverse mementos.
    when (mementoUiModel) {
        is MementoUiModel.SingleMemento -> {
            applyMemento(mementoUiModel.memento)
                ?.let { listOf(it) }
        }

        is MementoUiModel.MementoList -> {
            mementoUiModel.mementos.mapNotNull { memento ->
                applyMemento(memento)
            }.takeIf { it.isNotEmpty() }
        }
    }?.also {
        // The view model is told only when at least one memento was applied, and it receives the
        // reverse mementos together with the notify flag.
        mementoViewModel.mementoApplied(it, notify)
    }
    // Runs whether or not anything was applied, so the container always gets the callback after an
    // apply attempt.
    mementoApplied()
}

/**
 * Numbers the indexable children from 1 in board order, counting only indexable ones. For children
 * [A indexable, B plain, C indexable], this gives A = 1 and C = 2. The numbers already rise, so
 * sortedBy keeps that order.
 */
fun MementoContainer.getViewIndexMementos(): List<Memento>? = canvasBoard.children
    .filter { it is IndexableLayer }
    .toList()
    .map { it as IndexableLayer }
    .mapIndexed { index, childView ->
        Memento.ViewIndexChanged(childView.indexId, index + 1)
    }
    .sortedBy { it.index }
    .nullIfEmpty()

/**
 * Searches up the modifier tree for the nearest ancestor that provides this local. The search
 * starts at the node's parent in its own layout node, then moves to each ancestor layout node. If
 * no provider is found, it falls back to the local's default factory.
 */
fun <T> getModifierLocalValue(node: ModifierLocalModifierNode, local: ModifierLocal<T>): T? {
    if (!node.node.isAttached) {
        throwIllegalArgumentException("ModifierLocal accessed from an unattached node")
    }
    // Kind mask of the nodes that provide modifier locals
    val localsMask = 32
    if (!node.node.isAttached) {
        throwIllegalStateException("visitAncestors called on an unattached node")
    }
    // Starts at the parent, so the node's own provided values are never returned to itself.
    var current: Modifier.Node? = node.node.parent
    var layoutNode: LayoutNode? = node.requireLayoutNode()
    while (layoutNode != null) {
        // Skips a whole layout node when none of its modifier nodes has the locals kind bit in the
        // aggregate set.
        if ((layoutNode.nodes.head.aggregateChildKindSet and localsMask) != 0) {
            while (current != null) {
                if ((current.kindSet and localsMask) != 0) {
                    // Walks one ancestor depth-first through its delegates. The stack holds
                    // delegates still waiting to be visited.
                    var branch: Modifier.Node? = current
                    var stack: MutableVector<Modifier.Node>? = null
                    while (branch != null) {
                        if (branch is ModifierLocalModifierNode) {
                            // The first provider that contains the key wins, even if a node
                            // further up also provides it.
                            if (branch.providedValues.contains(local)) {
                                return branch.providedValues[local]
                            }
                        } else if ((branch.kindSet and localsMask) != 0 && branch is DelegatingNode) {
                            // Counts the delegates that carry the kind bit. With exactly one, the
                            // walk moves straight into it without using the stack.
                            var matches = 0
                            var child = branch.delegate
                            while (child != null) {
                                if ((child.kindSet and localsMask) != 0) {
                                    matches++
                                    if (matches == 1) {
                                        branch = child
                                    } else {
                                        // The stack starts with capacity 16 and is created only
                                        // once a second matching delegate appears.
                                        if (stack == null) {
                                            stack = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                        }
                                        // When a second match is found, the first match held in
                                        // branch is pushed as well, so both are visited later from
                                        // the stack.
                                        if (branch != null) {
                                            stack.add(branch)
                                            branch = null
                                        }
                                        stack.add(child)
                                    }
                                }
                                child = child.child
                            }
                            // With a single matching delegate, branch already points at it, so the
                            // loop continues into it instead of popping.
                            if (matches == 1) {
                                continue
                            }
                        }
                        // Takes the next pending delegate, if any, once this branch is finished,
                        // has no matches, or has more than one.
                        branch = stack.pop()
                    }
                }
                current = current.parent
            }
        }
        layoutNode = layoutNode.parent
        // Moves to the parent layout node and starts from the tail of its chain, walking toward
        // the head through parent links.
        current = layoutNode?.nodes?.tail
    }
    // Reached only when no ancestor provides the key.
    return CanvasLayerUtils.modifierLocalDefaultFactory(local).invoke()
}

/**
 * Lets callers write list.nullIfEmpty()?.let { … }, so that empty memento lists are never stored.
 */
fun List<Memento>.nullIfEmpty(): List<Memento>? = takeIf { it.isNotEmpty() }

fun getFloatStateValue(state: MutableFloatState): Float? = state.floatValue

fun lookaheadPositionOf(
    scope: LookaheadScope,
    coordinates: LayoutCoordinates,
    sourceCoordinates: LayoutCoordinates,
    includeMotionFrame: Boolean,
    defaultsMask: Int
): Offset = with(scope) {
    // Measures the source's position relative to these coordinates, using the lookahead position
    // and the zero offset as the point.
    coordinates.localLookaheadPositionOf(
        sourceCoordinates,
        Offset.Zero,
        if ((defaultsMask and 4) != 0) true else includeMotionFrame
    )
}

fun getFloatStateImplValue(impl: SnapshotMutableFloatStateImpl): Float? = impl.value

/**
 * Folds the Dp's hash into a running hash. For a hash of 0 and a multiplier of 31, the result is
 * 31 times the Dp's hash.
 */
fun combineDpHash(value: Float, hash: Int, multiplier: Int): Int =
    (Dp(value).hashCode() + hash) * multiplier

fun getIntStateValue(state: MutableIntState): Int? = state.intValue

/**
 * The Long is reinterpreted as a ULong with the same bits, wrapped as a packed Color, and its hash
 * is folded in like the Dp case.
 */
fun combineColorHash(value: Long, hash: Int, multiplier: Int): Int =
    (Color(value.toULong()).hashCode() + hash) * multiplier

fun getIntStateImplValue(impl: SnapshotMutableIntStateImpl): Int? = impl.value

// Compares two longs as unsigned values.
fun compareUnsignedLongs(first: Long, second: Long): Int =
    (first xor Long.MIN_VALUE).compareTo(second xor Long.MIN_VALUE)

fun getLongStateValue(state: MutableLongState): Long? = state.longValue

/**
 * Starts a new path at (x, y) with a vertical line down to endY. With (2, 0, 8), the path goes
 * from (2,0) to (2,8). The returned builder can be extended by the other path helpers.
 */
fun startPathWithVerticalLine(x: Float, y: Float, endY: Float): PathBuilder {
    val builder = PathBuilder()
    builder.moveTo(x, y)
    builder.verticalLineTo(endY)
    return builder
}

fun getLongStateImplValue(impl: SnapshotMutableLongStateImpl): Long? = impl.value

/**
 * Starts a new path with three steps. For (0, 0, 10, 5, 3), it goes from (0,0) to (0,10), then to
 * (5,10), then relatively by +3 to (5,13).
 */
fun startPathWithSteps(x: Float, y: Float, endY: Float, endX: Float, dy: Float): PathBuilder {
    val builder = PathBuilder()
    builder.moveTo(x, y)
    builder.verticalLineTo(endY)
    builder.horizontalLineTo(endX)
    builder.verticalLineToRelative(dy)
    return builder
}

/**
 * Resolves each selected id and keeps only LockableLayers in a new ArrayList. Ids that are missing
 * or not lockable are dropped.
 */
fun getLockableLayers(container: LockLayersContainer): ArrayList<LockableLayer> = container
    .selectedLayers
    .map { id -> container.canvasBoard.findViewById<View?>(id) }
    .filterIsInstanceTo(ArrayList<LockableLayer>())

/**
 * Writes the value as a Dp under name into the given sequence. It then returns info.properties,
 * not the sequence that was passed in.
 */
fun setDpProperty(
    value: Float,
    properties: ValueElementSequence,
    name: String,
    info: InspectorInfo
): ValueElementSequence {
    properties[name] = Dp(value)
    return info.properties
}

/**
 * Computes a max intrinsic height through the policy's normal measure. Each child is wrapped so
 * that the policy sees its max intrinsic height in place of a real measurement, and only the
 * resulting height is read.
 */
fun maxIntrinsicHeightOf(
    policy: MultiContentMeasurePolicy,
    scope: IntrinsicMeasureScope,
    measurables: List<List<IntrinsicMeasurable>>,
    width: Int
): Int {
    val wrapped = ArrayList<List<Measurable>>(measurables.size)
    for (index in measurables.indices) {
        val group = measurables[index]
        val wrappedGroup = ArrayList<Measurable>(group.size)
        for (groupIndex in group.indices) {
            wrappedGroup.add(
                DefaultIntrinsicMeasurable(group[groupIndex], IntrinsicMinMax.Max, IntrinsicWidthHeight.Height)
            )
        }
        wrapped.add(wrappedGroup)
    }
    // Only the width is bounded. The minimum width is 0 and the height is unbounded, so the height
    // reflects content at this width.
    val constraints = Constraints(maxWidth = width)
    return with(policy) {
        // The intrinsics scope keeps the original density and layout direction, and the measure
        // result is used only for its size.
        IntrinsicsMeasureScope(scope, scope.layoutDirection).measure(wrapped, constraints)
    }.height
}

/**
 * Appends to the existing builder and returns its whole contents. A builder holding "w=" with 5
 * and "px" gives "w=5px".
 */
fun appendLongAndGet(builder: StringBuilder, value: Long, suffix: String): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

/**
 * Width counterpart of maxIntrinsicHeightOf. Children report max intrinsic widths, and the height
 * is the only bound.
 */
fun maxIntrinsicWidthOf(
    policy: MultiContentMeasurePolicy,
    scope: IntrinsicMeasureScope,
    measurables: List<List<IntrinsicMeasurable>>,
    height: Int
): Int {
    val wrapped = ArrayList<List<Measurable>>(measurables.size)
    for (index in measurables.indices) {
        val group = measurables[index]
        val wrappedGroup = ArrayList<Measurable>(group.size)
        for (groupIndex in group.indices) {
            wrappedGroup.add(
                DefaultIntrinsicMeasurable(group[groupIndex], IntrinsicMinMax.Max, IntrinsicWidthHeight.Width)
            )
        }
        wrapped.add(wrappedGroup)
    }
    val constraints = Constraints(maxHeight = height)
    return with(policy) {
        IntrinsicsMeasureScope(scope, scope.layoutDirection).measure(wrapped, constraints)
    }.width
}

/**
 * The number goes after the prefix, not first. ("id ", 3, "a", "b", "c") gives "id 3abc". The
 * result is the builder itself, not a String.
 */
fun concatFiveParts(number: Int, prefix: String, first: String, second: String, third: String) =
    StringBuilder(prefix).append(number).append(first).append(second).append(third)

/**
 * Like maxIntrinsicHeightOf, but each child reports its min intrinsic height.
 */
fun minIntrinsicHeightOf(
    policy: MultiContentMeasurePolicy,
    scope: IntrinsicMeasureScope,
    measurables: List<List<IntrinsicMeasurable>>,
    width: Int
): Int {
    val wrapped = ArrayList<List<Measurable>>(measurables.size)
    for (index in measurables.indices) {
        val group = measurables[index]
        val wrappedGroup = ArrayList<Measurable>(group.size)
        for (groupIndex in group.indices) {
            wrappedGroup.add(
                DefaultIntrinsicMeasurable(group[groupIndex], IntrinsicMinMax.Min, IntrinsicWidthHeight.Height)
            )
        }
        wrapped.add(wrappedGroup)
    }
    val constraints = Constraints(maxWidth = width)
    return with(policy) {
        IntrinsicsMeasureScope(scope, scope.layoutDirection).measure(wrapped, constraints)
    }.height
}

/**
 * Continues an existing path: a line to (x, y), a vertical line to endY, then closing back to the
 * subpath start. It returns every node the builder holds, not only these three.
 */
fun closePathAfterLineAndVertical(builder: PathBuilder, x: Float, y: Float, endY: Float): List<PathNode> {
    builder.lineTo(x, y)
    builder.verticalLineTo(endY)
    builder.close()
    return builder.nodes
}

/**
 * Like maxIntrinsicWidthOf, but each child reports its min intrinsic width.
 */
fun minIntrinsicWidthOf(
    policy: MultiContentMeasurePolicy,
    scope: IntrinsicMeasureScope,
    measurables: List<List<IntrinsicMeasurable>>,
    height: Int
): Int {
    val wrapped = ArrayList<List<Measurable>>(measurables.size)
    for (index in measurables.indices) {
        val group = measurables[index]
        val wrappedGroup = ArrayList<Measurable>(group.size)
        for (groupIndex in group.indices) {
            wrappedGroup.add(
                DefaultIntrinsicMeasurable(group[groupIndex], IntrinsicMinMax.Min, IntrinsicWidthHeight.Width)
            )
        }
        wrapped.add(wrappedGroup)
    }
    val constraints = Constraints(maxHeight = height)
    return with(policy) {
        IntrinsicsMeasureScope(scope, scope.layoutDirection).measure(wrapped, constraints)
    }.width
}

/**
 * Adds four relative or absolute steps from the current point and closes. Starting at (0,0) with
 * (4, 2, 3, 0), it goes to (4,0), (4,2), (7,2), then (7,0), and closes.
 */
fun closePathAfterRelativeSteps(
    builder: PathBuilder,
    dx: Float,
    dy: Float,
    secondDx: Float,
    endY: Float
): List<PathNode> {
    builder.horizontalLineToRelative(dx)
    builder.verticalLineToRelative(dy)
    builder.horizontalLineToRelative(secondDx)
    builder.verticalLineTo(endY)
    builder.close()
    return builder.nodes
}

fun zeroVelocity(): Velocity? = Velocity.Zero

/**
 * The value is appended straight after the message with no separator, so "count: " with 4 logs
 * "count: 4".
 */
fun logWarning(value: Int, message: String, tag: String) {
    Log.w(tag, StringBuilder(message).append(value).toString())
}

fun noVelocity(): Velocity? = Velocity.Zero

/**
 * Continues from the current point. From (1,1) with (2, 2, 6, -1), it goes to (3,3), then (6,3),
 * then (6,2). The path is left open for further steps.
 */
fun addRelativeLineAndSteps(builder: PathBuilder, dx: Float, dy: Float, endX: Float, secondDy: Float) {
    builder.lineToRelative(dx, dy)
    builder.horizontalLineTo(endX)
    builder.verticalLineToRelative(secondDy)
}

fun zeroOffset() = Offset.Zero

/**
 * Appends in argument order: 3, "x", 4 and "" give "3x4".
 */
fun appendIntPairs(builder: StringBuilder, first: Int, firstSuffix: String, second: Int, secondSuffix: String) {
    builder.append(first)
    builder.append(firstSuffix)
    builder.append(second)
    builder.append(secondSuffix)
}

/**
 * Replaces the value of a key that the node already provides. The node must override
 * providedValues, and the key must already be in that map. New keys cannot be added here.
 */
fun <T> provideModifierLocal(node: ModifierLocalModifierNode, local: ModifierLocal<T>, value: T) {
    if (node.providedValues === EmptyMap) {
        throwIllegalArgumentException("In order to provide locals you must override providedValues: ModifierLocalMap")
    }
    if (!node.providedValues.contains(local)) {
        throwIllegalArgumentException(
            "Any provided key must be initially provided in the overridden providedValues: ModifierLocalMap property. Key " +
                local + " was not found."
        )
    }
    node.providedValues[local] = value
}

/**
 * May add null when the id is not on the board. The collectors drop such nulls later with
 * filterIsInstance.
 */
fun MementoContainer.addViewById(id: Int, views: ArrayList<View?>) {
    views.add(canvasBoard.findViewById(id))
}

/**
 * Same snapshot as storeBackgroundMaskMemento, but passed to addTemporaryMemento instead of
 * storeTemporaryUndoMemento.
 */
fun MementoContainer.addBackgroundMaskMemento() {
    mementoViewModel.addTemporaryMemento(
        listOf(
            Memento.BackgroundMask(
                mask = boardBackground
                    .mask
                    ?.run {
                        Memento.BackgroundMask.Mask(
                            uri = uri,
                            size = size,
                            alpha = alpha
                        )
                    }
            )
        )
    )
}

fun isNavDestinationNonNull(
    destination: NavDestination?,
) = destination != null

/**
 * Undoing a flip is flipping again, so each memento carries only the view id. Nothing is recorded
 * when no selected id resolves to a view.
 */
fun addFlippedViewsUndo(container: MementoContainer) {
    val views = ArrayList<View?>(container.selectedLayers.size)
    for (id in container.selectedLayers) container.addViewById(id, views)
    views
        .filterIsInstance<View>()
        .takeIf { it.isNotEmpty() }
        ?.map { Memento.ViewFlipped(it.id) }
        ?.let { container.mementoViewModel.addUndoList(it) }
}

fun closePathAfterMixedSteps(builder: PathBuilder, dx: Float, dy: Float, endX: Float, endY: Float): List<PathNode> {
    builder.horizontalLineToRelative(dx)
    builder.verticalLineToRelative(dy)
    builder.horizontalLineTo(endX)
    builder.verticalLineTo(endY)
    builder.close()
    return builder.nodes
}

/**
 * Each removed layer is turned into a ViewRemoved undo entry from its id and serialized
 * attributes. Applying it rebuilds the view. An empty input list still results in an addUndoList
 * call with an empty list.
 */
fun addRemovedViewsUndo(
    container: MementoContainer,
    mementos: List<Pair<Int, SerializedLayer>>
) {
    container.mementoViewModel.addUndoList(
        mementos.map { (id, attributes) ->
            Memento.ViewRemoved(id, Memento.ViewRemoved.ViewRemovedMemento(attributes))
        }
    )
}

/**
 * Moves to (x, y) and adds two steps. With (0, 0, 5, 4), the points are (0,0), (5,0) and (5,4).
 * The path is left open.
 */
fun moveAndAddSteps(builder: PathBuilder, x: Float, y: Float, dx: Float, endY: Float) {
    builder.moveTo(x, y)
    builder.horizontalLineToRelative(dx)
    builder.verticalLineTo(endY)
}

fun setFloatStateImplValue(impl: SnapshotMutableFloatStateImpl, value: Float) {
    impl.floatValue = value
}

/**
 * From (0,0) with (2, 2, 3, -2): a line to (2,2), then (2,5), then (0,5), then close. Like the
 * other closing helpers, it returns all of the builder's nodes.
 */
fun closePathAfterLineAndRelativeSteps(builder: PathBuilder, x: Float, y: Float, dy: Float, dx: Float): List<PathNode> {
    builder.lineTo(x, y)
    builder.verticalLineToRelative(dy)
    builder.horizontalLineToRelative(dx)
    builder.close()
    return builder.nodes
}

/**
 * Narrows any boxed number to Float. A null or non-numeric value makes the cast throw.
 */
fun setFloatStateImplBoxedValue(impl: SnapshotMutableFloatStateImpl, value: Any?) {
    impl.value = (value as Number).toFloat()
}

/**
 * Like closePathAfterLineAndVertical with one extra horizontal step. It closes the path but
 * returns nothing, so the caller reads builder.nodes itself.
 */
fun closePathAfterLineAndCorner(builder: PathBuilder, x: Float, y: Float, endY: Float, endX: Float) {
    builder.lineTo(x, y)
    builder.verticalLineTo(endY)
    builder.horizontalLineTo(endX)
    builder.close()
}

fun setIntStateImplValue(impl: SnapshotMutableIntStateImpl, value: Int) {
    impl.intValue = value
}

/**
 * Continues from the current point. From (0,0) with (2, 3, 1, 4), it goes to (0,2), then (3,3),
 * then (3,7).
 */
fun addVerticalAndRelativeLine(builder: PathBuilder, dy: Float, lineDx: Float, lineDy: Float, endDy: Float) {
    builder.verticalLineToRelative(dy)
    builder.lineToRelative(lineDx, lineDy)
    builder.verticalLineToRelative(endDy)
}

/**
 * Narrows any boxed number with toInt, so 3.8 becomes 3. A null or non-numeric value makes the
 * cast throw.
 */
fun setIntStateImplBoxedValue(impl: SnapshotMutableIntStateImpl, value: Any?) {
    impl.value = (value as Number).toInt()
}

/**
 * Mixes absolute and relative steps from the current point. From (0,0) with (5, 2, 1, 9), it goes
 * to (0,5), (2,5), (2,6), then (9,6).
 */
fun addVerticalAndHorizontalSteps(builder: PathBuilder, endY: Float, dx: Float, dy: Float, endX: Float) {
    builder.verticalLineTo(endY)
    builder.horizontalLineToRelative(dx)
    builder.verticalLineToRelative(dy)
    builder.horizontalLineTo(endX)
}

fun setLongStateImplValue(impl: SnapshotMutableLongStateImpl, value: Long) {
    impl.longValue = value
}
