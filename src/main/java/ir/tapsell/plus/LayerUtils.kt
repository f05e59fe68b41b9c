/*
 * Gathers stateless helpers of three kinds: step sequences that extend a Compose PathBuilder,
 * compare-and-set retry loops, and edits to the layers selected on a design canvas. Most layer
 * helpers follow one pattern: read the ids in container.selectedLayers, look each up in
 * canvasBoard, keep only views that implement the needed layer interface, and apply one change to
 * each. Erase and hatch first pass each layer through computeEraserOffset, which maps the eraser
 * into the layer's unrotated frame, and then subtract the layer's position. The object keeps no
 * fields, so all state lives in the container, the layers and the builders passed in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE")

package ir.tapsell.plus

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.core.view.children
import androidx.savedstate.keyOrValueNotFoundError
import androidx.sqlite.SQLiteStatement
import java.util.concurrent.atomic.AtomicReferenceArray
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.SafeContinuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlinx.coroutines.selects.SelectClause2
import kotlinx.coroutines.selects.SelectImplementation
import kotlinx.coroutines.selects.onTimeout
import galnenor.base.ui.util.px
import galnenor.design.ui.containers.design.ShapesLayersContainer
import galnenor.design.ui.containers.design.SharedLayersContainer
import galnenor.design.ui.layers.EraseLayer
import galnenor.design.ui.layers.FrameLayer
import galnenor.design.ui.layers.GradientLayer
import galnenor.design.ui.layers.HatchingLayer
import galnenor.design.ui.layers.LockableLayer
import galnenor.design.ui.layers.MovableLayer
import galnenor.design.ui.layers.OpacityLayer
import galnenor.design.ui.layers.RotatableLayer
import galnenor.design.ui.layers.SelectableLayer
import galnenor.design.ui.layers.SerializableLayer
import galnenor.design.ui.layers.ShapeLayer
import galnenor.design.ui.layers.TextureLayer
import galnenor.design.ui.layers.VisibilityLayer
import galnenor.design.ui.layers.borderPaint
import galnenor.design.ui.layers.dashedBorderPaint
import galnenor.design.ui.layers.shape.ShapeDrawType
import galnenor.design.ui.layers.shape.ShapeLayerView
import galnenor.design.ui.layers.shape.ShapeType
import galnenor.design.ui.minusRotation
import galnenor.tools.widgets.eraser.EraserView

object LayerUtils {

    /**
     * Draws an absolute vertical line to y, then a line to (lineX, lineY), then closes back to the
     * start of the current subpath. Returns the builder's node list, which includes every node
     * added before this call.
     */
    fun closeVerticalLinePath(builder: PathBuilder, y: Float, lineX: Float, lineY: Float): List<PathNode> {
        builder.verticalLineTo(y)
        builder.lineTo(lineX, lineY)
        builder.close()
        return builder.nodes
    }

    /**
     * The reflective curve mirrors the previous curve's second control point about the current
     * point to get its first control point. (x1, y1) is the second control point and (x2, y2) the
     * end point.
     */
    fun closeReflectiveCurve(builder: PathBuilder, x1: Float, y1: Float, x2: Float, y2: Float): List<PathNode> {
        builder.reflectiveCurveTo(x1, y1, x2, y2)
        builder.close()
        return builder.nodes
    }

    /**
     * Declared as Nothing, so callers may use it as an expression that never returns;
     * keyOrValueNotFoundError always throws.
     */
    fun throwKeyNotFound(key: String): Nothing {
        keyOrValueNotFoundError(key)
    }

    /**
     * Does the same as closeVerticalLinePath but with a horizontal first edge, and it returns
     * nothing. The caller reads builder.nodes when it needs them.
     */
    fun closeHorizontalLine(builder: PathBuilder, x: Float, lineX: Float, lineY: Float) {
        builder.horizontalLineTo(x)
        builder.lineTo(lineX, lineY)
        builder.close()
    }

    /**
     * Every step is relative, so the three segments move the pen by firstDx + lineDx + lastDx in x
     * and by lineDy in y from the current point. The subpath is left open.
     */
    fun appendRelativeHorizontalSegments(builder: PathBuilder, firstDx: Float, lineDx: Float, lineDy: Float, lastDx: Float) {
        builder.horizontalLineToRelative(firstDx)
        builder.lineToRelative(lineDx, lineDy)
        builder.horizontalLineToRelative(lastDx)
    }

    fun isNotNull(value: Any?): Boolean {
        return value != null
    }

    // Retries while the slot still holds the expected value; gives up once another thread changed it.
    fun casArrayElement(array: AtomicReferenceArray<Any?>, index: Int, expected: Any?, update: Any?): Boolean {
        do {
            if (array.compareAndSet(index, expected, update)) {
                return true
            }
        } while (array.get(index) === expected)
        return false
    }

    /**
     * Uses the same retry loop as casArrayElement, but on a field reached through the updater. It
     * returns false only once the field no longer holds expected, compared by identity with ===.
     */
    fun casContinuationToSingleton(updater: AtomicReferenceFieldUpdater<SafeContinuation<*>, Any?>, continuation: SafeContinuation<*>, expected: Any?, update: CoroutineSingletons): Boolean {
        do {
            if (updater.compareAndSet(continuation, expected, update)) {
                return true
            }
        } while (updater.get(continuation) === expected)
        return false
    }

    /**
     * Mirrors casContinuationToSingleton in the other direction: expected is a CoroutineSingletons
     * marker and update may be any value. It gives up as soon as the marker has been replaced.
     */
    fun casContinuationFromSingleton(updater: AtomicReferenceFieldUpdater<SafeContinuation<*>, Any?>, continuation: SafeContinuation<*>, expected: CoroutineSingletons, update: Any?): Boolean {
        do {
            if (updater.compareAndSet(continuation, expected, update)) {
                return true
            }
        } while (updater.get(continuation) === expected)
        return false
    }

    /**
     * Starts a new builder at (startX, startY) and leaves the path open, so the caller can append
     * further segments or close it. Example: start (0, 0), dx 10, then lineTo(5, 5) passes through
     * (10, 0).
     */
    fun createHorizontalPath(startX: Float, startY: Float, dx: Float, lineX: Float, lineY: Float): PathBuilder {
        val builder = PathBuilder()
        builder.moveTo(startX, startY)
        builder.horizontalLineToRelative(dx)
        builder.lineTo(lineX, lineY)
        return builder
    }

    /**
     * The vertical step is relative to the current point, while the horizontal and vertical lines
     * that follow use absolute coordinates. Example: from (2, 2), dy 3 reaches (2, 5), then x 8
     * reaches (8, 5), then y 2 reaches (8, 2), and close returns to the subpath start.
     */
    fun closeVerticalRectangle(builder: PathBuilder, dy: Float, x: Float, y: Float): List<PathNode> {
        builder.verticalLineToRelative(dy)
        builder.horizontalLineTo(x)
        builder.verticalLineTo(y)
        builder.close()
        return builder.nodes
    }

    /**
     * Four edges alternate horizontal and vertical. Only the first is relative (dx); the rest are
     * absolute. The path closes back to the subpath start and returns the builder's full node
     * list.
     */
    fun closeZigzagRectangle(builder: PathBuilder, dx: Float, y: Float, x: Float, y2: Float): List<PathNode> {
        builder.horizontalLineToRelative(dx)
        builder.verticalLineTo(y)
        builder.horizontalLineTo(x)
        builder.verticalLineTo(y2)
        builder.close()
        return builder.nodes
    }

    /**
     * The first segment is absolute and the other two are relative to where the previous segment
     * ended. Nothing is closed, so the pen stays at the step's last corner.
     */
    fun appendVerticalHorizontalStep(builder: PathBuilder, y: Float, dx: Float, dy: Float) {
        builder.verticalLineTo(y)
        builder.horizontalLineToRelative(dx)
        builder.verticalLineToRelative(dy)
    }

    fun closeAndMoveTo(builder: PathBuilder, dy: Float, dx: Float, moveX: Float, moveY: Float) {
        builder.verticalLineToRelative(dy)
        builder.horizontalLineToRelative(dx)
        builder.close()
        // After close, moveTo starts a new subpath. Later segments are measured from
        // (moveX, moveY).
        builder.moveTo(moveX, moveY)
    }

    /**
     * Starts a new builder at (startX, startY). Both segments are relative: the diagonal ends at
     * (startX + lineDx, startY + lineDy) and the vertical line then moves by dy. The path is
     * returned open.
     */
    fun createRelativeDiagonalPath(startX: Float, startY: Float, lineDx: Float, lineDy: Float, dy: Float): PathBuilder {
        val builder = PathBuilder()
        builder.moveTo(startX, startY)
        builder.lineToRelative(lineDx, lineDy)
        builder.verticalLineToRelative(dy)
        return builder
    }

    /**
     * Two relative steps are followed by an absolute line to (lineX, lineY) and a close. The shape
     * therefore ends with a straight edge from (lineX, lineY) back to the subpath start.
     */
    fun closeStepPath(builder: PathBuilder, dx: Float, dy: Float, lineX: Float, lineY: Float): List<PathNode> {
        builder.horizontalLineToRelative(dx)
        builder.verticalLineToRelative(dy)
        builder.lineTo(lineX, lineY)
        builder.close()
        return builder.nodes
    }

    /**
     * Adds a relative vertical line, then an absolute line to (lineX, lineY), then a close. Unlike
     * closeStepPath it returns nothing.
     */
    fun closeVerticalLineTo(builder: PathBuilder, dy: Float, lineX: Float, lineY: Float) {
        builder.verticalLineToRelative(dy)
        builder.lineTo(lineX, lineY)
        builder.close()
    }

    /**
     * Closes the current subpath and opens a new one at (moveX, moveY). The final relative
     * vertical line is measured from that new point, not from the closed shape.
     */
    fun closeVerticalAndMove(builder: PathBuilder, y: Float, moveX: Float, moveY: Float, dy: Float) {
        builder.verticalLineTo(y)
        builder.close()
        builder.moveTo(moveX, moveY)
        builder.verticalLineToRelative(dy)
    }

    /**
     * Example: from (0, 0) with dx 4, y 3 and x 0, it reaches (4, 0), then (4, 3), then (0, 3),
     * and close draws the edge back to (0, 0).
     */
    fun closeHorizontalStep(builder: PathBuilder, dx: Float, y: Float, x: Float) {
        builder.horizontalLineToRelative(dx)
        builder.verticalLineTo(y)
        builder.horizontalLineTo(x)
        builder.close()
    }

    /**
     * The first two segments are absolute and the last two are relative to the point reached by
     * the second. The path is left open.
     */
    fun appendStepPath(builder: PathBuilder, x: Float, y: Float, dx: Float, dy: Float) {
        builder.horizontalLineTo(x)
        builder.verticalLineTo(y)
        builder.horizontalLineToRelative(dx)
        builder.verticalLineToRelative(dy)
    }

    /**
     * Three relative segments give a net move of (dx + dx2, dy) from the current point.
     */
    fun appendHorizontalStep(builder: PathBuilder, dx: Float, dy: Float, dx2: Float) {
        builder.horizontalLineToRelative(dx)
        builder.verticalLineToRelative(dy)
        builder.horizontalLineToRelative(dx2)
    }

    /**
     * Three relative segments give a net move of (dx, dy + dy2) from the current point.
     */
    fun appendVerticalStep(builder: PathBuilder, dy: Float, dx: Float, dy2: Float) {
        builder.verticalLineToRelative(dy)
        builder.horizontalLineToRelative(dx)
        builder.verticalLineToRelative(dy2)
    }

    /**
     * Returns null when the view is not a SerializableLayer or serialize yields null. The
     * serialized form receives canvasBoard's child count, while buildView receives the container's
     * canvasChildCount. The new view is not added to the board here.
     */
    fun serializeLayerView(container: SharedLayersContainer, layerView: View, context: Context): View? {
        val layer = layerView as? SerializableLayer ?: return null
        val serializedLayer = layer.serialize(container.canvasBoard.getChildCount())
        if (serializedLayer == null) return null
        return serializedLayer.buildView(container.canvasChildCount, context)
    }

    /**
     * Builds copies of the selected layers without putting them on the board. Ids that do not
     * resolve to a view give null, and the safe cast then drops them along with views that cannot
     * be serialized.
     */
    fun buildSelectedLayerViews(container: SharedLayersContainer, context: Context): ArrayList<View> {
        val selectedIds = container.selectedLayers
        val views = ArrayList<View?>()
        for (id in selectedIds) {
            val view = container.canvasBoard.findViewById<View>(id)
            views.add(view)
        }
        val layers = ArrayList<SerializableLayer>()
        for (view in views) {
            val layer = view as? SerializableLayer
            if (layer != null) {
                layers.add(layer)
            }
        }
        val layerViews = ArrayList<View>()
        for (layer in layers) {
            (layer as? SelectableLayer)?.unselect()
            val serializedLayer = layer.serialize(container.canvasBoard.getChildCount())
            val layerView = serializedLayer.buildView(container.canvasChildCount, context)
            (layerView as? LockableLayer)?.unlock()
            layerViews.add(layerView)
        }
        return layerViews
    }

    /**
     * Width and height are both 120 converted through px. The new layer is added to canvasBoard
     * before it is returned, so the caller receives a view that is already attached.
     */
    fun createShapeLayer(container: ShapesLayersContainer, shapeType: ShapeType, shapeDrawType: ShapeDrawType, context: Context): ShapeLayerView {
        val shapeLayer = ShapeLayerView.createShapeLayer(container.canvasChildCount, shapeType, shapeDrawType, 120.px, 120.px, context)
        container.canvasBoard.addView(shapeLayer)
        return shapeLayer
    }

    /**
     * Draws nothing when the layer is not selected. Otherwise it covers the whole canvas twice,
     * first with borderPaint and then with dashedBorderPaint on top, so the dashes show over the
     * solid border.
     */
    fun drawSelectionBorder(layer: SelectableLayer, canvas: Canvas) {
        if (layer.isLayerSelected) {
            val borderRect = Rect(0, 0, canvas.getWidth(), canvas.getHeight())
            val dashedRect = Rect(0, 0, canvas.getWidth(), canvas.getHeight())
            canvas.drawRect(borderRect, borderPaint)
            canvas.drawRect(dashedRect, dashedBorderPaint)
        }
    }

    /**
     * Layers that are EraseLayer but lack MovableLayer, RotatableLayer or FrameLayer are skipped
     * by the continue statements and left unchanged.
     */
    fun eraseSelectedLayers(container: SharedLayersContainer, eraserView: EraserView) {
        val selectedIds = container.selectedLayers
        val views = ArrayList<View?>()
        for (id in selectedIds) {
            val view = container.canvasBoard.findViewById<View>(id)
            views.add(view)
        }
        val layers = ArrayList<EraseLayer>()
        for (view in views) {
            val layer = view as? EraseLayer
            if (layer != null) {
                layers.add(layer)
            }
        }
        for (layer in layers) {
            val movableLayer = layer as? MovableLayer ?: continue
            val rotatableLayer = layer as? RotatableLayer ?: continue
            val frameLayer = layer as? FrameLayer ?: continue
            val offset = computeEraserOffset(frameLayer, rotatableLayer, movableLayer, eraserView)
            val eraserLeft = offset.component1()
            val eraserTop = offset.component2()
            // computeEraserOffset returns board coordinates, so subtracting the layer's position
            // makes left and top relative to the layer's own top-left corner.
            val left = eraserLeft - movableLayer.layerX
            val top = eraserTop - movableLayer.layerY
            val width = eraserView.eraserWidth
            val height = eraserView.eraserHeight
            val roundness = eraserView.roundness
            val eraserRotation = eraserView.eraserRotation
            val layerRotation = rotatableLayer.defaultRotation
            // The rotation stored in the erase data is eraserRotation.minusRotation applied to the
            // layer's defaultRotation, taken from the same layer used for the offset.
            val rotation = eraserRotation.minusRotation(layerRotation)
            val eraseSize = layer.currentEraseSize
            val isOuter = eraserView.isOuter
            // Shapes other than a circle are all sent as RoundRect, and roundness carries the
            // corner rounding.
            val eraseType = if (eraserView.isCircle()) EraseLayer.EraseData.EraseType.Circle else EraseLayer.EraseData.EraseType.RoundRect
            val blur = eraserView.blur
            val eraseData = EraseLayer.EraseData(left, top, width, height, roundness, blur, rotation, eraseType, eraseSize, isOuter)
            layer.erase(eraseData)
        }
    }

    /**
     * The list is presized to the column count and filled in index order, so names[i] belongs to
     * column i. A statement with no columns gives an empty list.
     */
    fun getColumnNames(statement: SQLiteStatement): ArrayList<String> {
        val columnCount = statement.getColumnCount()
        val names = ArrayList<String>(columnCount)
        for (index in 0 until columnCount) {
            val name = statement.getColumnName(index)
            names.add(name)
        }
        return names
    }

    /**
     * Uses the same selection lookup and eraser-to-layer mapping as eraseSelectedLayers, but
     * builds HatchData and calls hatch. Layers missing MovableLayer, RotatableLayer or FrameLayer
     * are skipped.
     */
    fun hatchSelectedLayers(container: SharedLayersContainer, eraserView: EraserView, color: Int, layerId: Int, isErase: Boolean) {
        val selectedIds = container.selectedLayers
        val views = ArrayList<View?>()
        for (id in selectedIds) {
            val view = container.canvasBoard.findViewById<View>(id)
            views.add(view)
        }
        val layers = ArrayList<HatchingLayer>()
        for (view in views) {
            val layer = view as? HatchingLayer
            if (layer != null) {
                layers.add(layer)
            }
        }
        for (layer in layers) {
            val movableLayer = layer as? MovableLayer ?: continue
            val rotatableLayer = layer as? RotatableLayer ?: continue
            val frameLayer = layer as? FrameLayer ?: continue
            val offset = computeEraserOffset(frameLayer, rotatableLayer, movableLayer, eraserView)
            val eraserLeft = offset.component1()
            val eraserTop = offset.component2()
            val left = eraserLeft - movableLayer.layerX
            val top = eraserTop - movableLayer.layerY
            val width = eraserView.eraserWidth
            val height = eraserView.eraserHeight
            val roundness = eraserView.roundness
            val eraserRotation = eraserView.eraserRotation
            val layerRotation = rotatableLayer.defaultRotation
            val rotation = eraserRotation.minusRotation(layerRotation)
            val hatchSize = layer.currentHatchSize
            val isOuter = eraserView.isOuter
            val hatchType = if (eraserView.isCircle()) HatchingLayer.HatchData.HatchType.Circle else HatchingLayer.HatchData.HatchType.RoundRect
            val blur = eraserView.blur
            // HatchData gets layerId before color, the reverse of this method's parameter order,
            // with the hatch size and the isErase flag last.
            val hatchData = HatchingLayer.HatchData(left, top, width, height, roundness, blur, rotation, layerId, color, hatchType, hatchSize, isOuter, isErase)
            layer.hatch(hatchData)
        }
    }

    /**
     * Registers the clause on the select builder through the with scope, passing null as the
     * clause parameter. The block receives the clause's result when that clause wins the select.
     */
    fun <R, Q, P> invokeSelectClause(select: SelectImplementation<R>, clause: SelectClause2<Q?, P>, block: suspend (P) -> R) {
        with(select) {
            clause.invoke(null, block)
        }
    }

    /**
     * Adds a timeout clause to the select: if no other clause is selected within timeMillis, block
     * supplies the select's result.
     */
    fun <R> selectOnTimeout(select: SelectImplementation<R>, timeMillis: Long, block: suspend () -> R) {
        select.onTimeout(timeMillis, block)
    }

    /**
     * Asks every selected HatchingLayer to remove the hatch layer with this id. Selected views of
     * other types are ignored.
     */
    fun removeHatchFromSelected(container: SharedLayersContainer, hatchLayerId: Int) {
        val selectedIds = container.selectedLayers
        val views = ArrayList<View?>()
        for (id in selectedIds) {
            val view = container.canvasBoard.findViewById<View>(id)
            views.add(view)
        }
        val layers = ArrayList<HatchingLayer>()
        for (view in views) {
            val layer = view as? HatchingLayer
            if (layer != null) {
                layers.add(layer)
            }
        }
        for (layer in layers) {
            layer.removeHatchLayer(hatchLayerId)
        }
    }

    /**
     * Calls resetErase on each selected EraseLayer. Ids that find no view are dropped by the safe
     * cast.
     */
    fun resetSelectedErase(container: SharedLayersContainer) {
        val selectedIds = container.selectedLayers
        val views = ArrayList<View?>()
        for (id in selectedIds) {
            val view = container.canvasBoard.findViewById<View>(id)
            views.add(view)
        }
        val layers = ArrayList<EraseLayer>()
        for (view in views) {
            val layer = view as? EraseLayer
            if (layer != null) {
                layers.add(layer)
            }
        }
        for (layer in layers) {
            layer.resetErase()
        }
    }

    /**
     * Calls resetHatch on each selected HatchingLayer. Views that are not HatchingLayer are left
     * unchanged.
     */
    fun resetSelectedHatch(container: SharedLayersContainer) {
        val selectedIds = container.selectedLayers
        val views = ArrayList<View?>()
        for (id in selectedIds) {
            val view = container.canvasBoard.findViewById<View>(id)
            views.add(view)
        }
        val layers = ArrayList<HatchingLayer>()
        for (view in views) {
            val layer = view as? HatchingLayer
            if (layer != null) {
                layers.add(layer)
            }
        }
        for (layer in layers) {
            layer.resetHatch()
        }
    }

    // With more than one layer visible, hides all but the given layer; otherwise shows them all.
    fun toggleAllLayersVisibility(container: SharedLayersContainer, layerId: Int) {
        val visibilityLayers = container.canvasBoard.children.filterIsInstance<VisibilityLayer>().toList()
        val visibleCount = visibilityLayers.count { it.isLayerVisible }
        // Visibility is counted before anything changes, so the loop's own changes never affect
        // the decision. Example: with 3 visible, all but the layer layerId are hidden; with 1
        // visible, all are shown.
        val hideOthers = visibleCount > 1
        // Re-reads the board's children instead of reusing visibilityLayers. The cast to View
        // always succeeds because every child of the board is a View.
        val layers = container.canvasBoard.children.filterIsInstance<VisibilityLayer>().toList()
        for (layer in layers) {
            if ((layer as View).getId() != layerId) {
                layer.isLayerVisible = !hideOthers
            } else {
                // The layer with id layerId is always made visible, whichever branch was chosen.
                layer.isLayerVisible = true
            }
        }
    }

    /**
     * Does nothing when no view has this id or the view is not a LockableLayer.
     */
    fun setLayerLocked(container: SharedLayersContainer, id: Int, isLocked: Boolean) {
        val view = container.canvasBoard.findViewById<View>(id)
        val layer = view as? LockableLayer ?: return
        if (isLocked) {
            layer.lock()
        } else {
            layer.unlock()
        }
    }

    /**
     * Updates the container's selection set and the layer's own selected state together, so the
     * two stay in step. If the id finds no view or the view is not a SelectableLayer, neither side
     * changes.
     */
    fun setLayerSelected(container: SharedLayersContainer, id: Int, isSelected: Boolean) {
        val view = container.canvasBoard.findViewById<View>(id)
        val layer = view as? SelectableLayer ?: return
        if (isSelected) {
            container.selectLayer(id)
            layer.select()
        } else {
            container.unselectLayer(id)
            layer.unselect()
        }
    }

    /**
     * Calls undoErase once on each selected EraseLayer. Other selected views are ignored.
     */
    fun undoSelectedErase(container: SharedLayersContainer) {
        val selectedIds = container.selectedLayers
        val views = ArrayList<View?>()
        for (id in selectedIds) {
            val view = container.canvasBoard.findViewById<View>(id)
            views.add(view)
        }
        val layers = ArrayList<EraseLayer>()
        for (view in views) {
            val layer = view as? EraseLayer
            if (layer != null) {
                layers.add(layer)
            }
        }
        for (layer in layers) {
            layer.undoErase()
        }
    }

    /**
     * Calls undoHatch once on each selected HatchingLayer. Other selected views are ignored.
     */
    fun undoSelectedHatch(container: SharedLayersContainer) {
        val selectedIds = container.selectedLayers
        val views = ArrayList<View?>()
        for (id in selectedIds) {
            val view = container.canvasBoard.findViewById<View>(id)
            views.add(view)
        }
        val layers = ArrayList<HatchingLayer>()
        for (view in views) {
            val layer = view as? HatchingLayer
            if (layer != null) {
                layers.add(layer)
            }
        }
        for (layer in layers) {
            layer.undoHatch()
        }
    }

    /**
     * A null gradient removes any existing gradient instead of being assigned, so null means
     * "clear" for every selected GradientLayer.
     */
    fun applyGradientToSelected(container: SharedLayersContainer, gradient: GradientLayer.Gradient?) {
        val selectedIds = container.selectedLayers
        val views = ArrayList<View?>()
        for (id in selectedIds) {
            val view = container.canvasBoard.findViewById<View>(id)
            views.add(view)
        }
        val layers = ArrayList<GradientLayer>()
        for (view in views) {
            val layer = view as? GradientLayer
            if (layer != null) {
                layers.add(layer)
            }
        }
        for (layer in layers) {
            if (gradient != null) {
                layer.gradient = gradient
            } else {
                layer.removeGradient()
            }
        }
    }

    /**
     * Gives the same opacity value to every selected OpacityLayer. Selected views of other types
     * are left as they are.
     */
    fun applyOpacityToSelected(container: SharedLayersContainer, opacity: Float) {
        val selectedIds = container.selectedLayers
        val views = ArrayList<View?>()
        for (id in selectedIds) {
            val view = container.canvasBoard.findViewById<View>(id)
            views.add(view)
        }
        val layers = ArrayList<OpacityLayer>()
        for (view in views) {
            val layer = view as? OpacityLayer
            if (layer != null) {
                layers.add(layer)
            }
        }
        for (layer in layers) {
            layer.opacity = opacity
        }
    }

    /**
     * Gives the same texture size to every selected TextureLayer. Selected views of other types
     * are left as they are.
     */
    fun applyTextureSizeToSelected(container: SharedLayersContainer, size: Int) {
        val selectedIds = container.selectedLayers
        val views = ArrayList<View?>()
        for (id in selectedIds) {
            val view = container.canvasBoard.findViewById<View>(id)
            views.add(view)
        }
        val layers = ArrayList<TextureLayer>()
        for (view in views) {
            val layer = view as? TextureLayer
            if (layer != null) {
                layers.add(layer)
            }
        }
        for (layer in layers) {
            layer.setTextureSize(size)
        }
    }

    /**
     * A null uri calls removeTexture; any other value is passed to setTextureUri on each selected
     * TextureLayer.
     */
    fun applyTextureToSelected(container: SharedLayersContainer, uri: String?) {
        val selectedIds = container.selectedLayers
        val views = ArrayList<View?>()
        for (id in selectedIds) {
            val view = container.canvasBoard.findViewById<View>(id)
            views.add(view)
        }
        val layers = ArrayList<TextureLayer>()
        for (view in views) {
            val layer = view as? TextureLayer
            if (layer != null) {
                layers.add(layer)
            }
        }
        for (layer in layers) {
            if (uri != null) {
                layer.setTextureUri(uri)
            } else {
                layer.removeTexture()
            }
        }
    }

    /**
     * Sets both the shape and the draw type on each selected ShapeLayer, so the two properties
     * always change together.
     */
    fun applyShapeToSelected(container: ShapesLayersContainer, shapeType: ShapeType, shapeDrawType: ShapeDrawType) {
        val selectedIds = container.selectedLayers
        val views = ArrayList<View?>()
        for (id in selectedIds) {
            val view = container.canvasBoard.findViewById<View>(id)
            views.add(view)
        }
        val layers = ArrayList<ShapeLayer>()
        for (view in views) {
            val layer = view as? ShapeLayer
            if (layer != null) {
                layers.add(layer)
            }
        }
        for (layer in layers) {
            layer.layerShape = shapeType
            layer.shapeDrawType = shapeDrawType
        }
    }

    // Rotates the eraser's centre around the layer's centre by the layer's rotation and returns the eraser's top-left corner.
    fun computeEraserOffset(frameLayer: FrameLayer, rotatableLayer: RotatableLayer, movableLayer: MovableLayer, eraserView: EraserView): Pair<Float, Float> {
        val layerX = movableLayer.layerX
        val layerHalfWidth = frameLayer.getLayerFrameWidth() / 2.0f
        val layerCenterX = layerX + layerHalfWidth
        val layerY = movableLayer.layerY
        val layerHalfHeight = frameLayer.getLayerFrameHeight() / 2.0f
        val layerCenterY = layerY + layerHalfHeight
        val eraserX = eraserView.eraserX
        val eraserHalfWidth = eraserView.eraserWidth / 2.0f
        val eraserCenterX = eraserX + eraserHalfWidth
        val eraserY = eraserView.eraserY
        val eraserHalfHeight = eraserView.eraserHeight / 2.0f
        val eraserCenterY = eraserY + eraserHalfHeight
        val distanceX = eraserCenterX - layerCenterX
        val distanceY = eraserCenterY - layerCenterY
        // Converts the eraser centre's offset from the layer centre into polar form, a distance
        // plus an angle from atan2, so the offset can be rotated about the layer centre.
        val distanceSquared = distanceY * distanceY + distanceX * distanceX
        val distance = Math.sqrt(distanceSquared.toDouble()).toFloat()
        val angle = Math.atan2(distanceY.toDouble(), distanceX.toDouble()).toFloat()
        val rotation = rotatableLayer.defaultRotation
        // Adding (360 - rotation) degrees turns the offset by minus the layer's rotation. Example:
        // a layer at (0, 0) that is 100 by 100 has centre (50, 50). An eraser at (90, 40) that is
        // 20 by 20 has centre (100, 50), giving distance 50 and angle 0. With rotation 90 the
        // angle becomes 270 degrees, so the centre moves to (50, 0) and the result is (40, -10).
        val counterRotation = 360.0f - rotation
        val counterRotationDegrees = counterRotation.toDouble()
        val counterRotationRadians = (counterRotationDegrees * Math.PI) / 180.0
        val rotatedAngle = angle + counterRotationRadians
        val radius = distance.toDouble()
        val cosine = Math.cos(rotatedAngle)
        val offsetX = cosine * radius
        val rotatedCenterX = layerCenterX + offsetX
        val rotatedCenterY = Math.sin(rotatedAngle) * radius + layerCenterY
        val width = eraserView.eraserWidth
        val halfWidth = width / 2.0f
        // Subtracting half the eraser's size turns the rotated centre back into a top-left corner.
        // The eraser's own size and rotation are not changed here.
        val left = rotatedCenterX - halfWidth
        val height = eraserView.eraserHeight
        val halfHeight = height / 2.0f
        val top = rotatedCenterY - halfHeight
        return Pair(left.toFloat(), top.toFloat())
    }

    /**
     * Like createRelativeDiagonalPath, except the closing vertical segment goes to the absolute
     * coordinate y instead of moving by a relative amount.
     */
    fun createDiagonalVerticalPath(startX: Float, startY: Float, lineDx: Float, lineDy: Float, y: Float): PathBuilder {
        val builder = PathBuilder()
        builder.moveTo(startX, startY)
        builder.lineToRelative(lineDx, lineDy)
        builder.verticalLineTo(y)
        return builder
    }

    /**
     * Returns the builder's entire contents, not only the appended part. Example: a builder
     * holding "x" with number 12 and suffix 'a' yields "x12a".
     */
    fun appendIntAndChar(builder: StringBuilder, number: Int, suffix: Char): String {
        builder.append(number)
        builder.append(suffix)
        return builder.toString()
    }

    /**
     * Returns the sequence's own iterator.
     */
    fun sequenceIterator(sequence: Sequence<*>, function: Function1<*, *>): Iterator<*> {
        return sequence.iterator()
    }
}
