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

    fun closeVerticalLinePath(builder: PathBuilder, dx: Float, dy: Float, dx2: Float): List<PathNode> {
        builder.verticalLineTo(dx)
        builder.lineTo(dy, dx2)
        builder.close()
        // Returns every node the builder holds, not only the ones added here.
        return builder.nodes
    }

    fun closeReflectiveCurve(builder: PathBuilder, dx: Float, dy: Float, dx2: Float, dy2: Float): List<PathNode> {
        builder.reflectiveCurveTo(dx, dy, dx2, dy2)
        builder.close()
        return builder.nodes
    }

    fun throwKeyNotFound(dx: String): Nothing {
        keyOrValueNotFoundError(dx)
    }

    fun closeHorizontalLine(builder: PathBuilder, dx: Float, dy: Float, dx2: Float) {
        builder.horizontalLineTo(dx)
        builder.lineTo(dy, dx2)
        builder.close()
    }

    /**
     * All three segments are relative, so the whole step moves with the current point.
     */
    fun appendRelativeHorizontalSegments(builder: PathBuilder, dx: Float, dy: Float, dx2: Float, dy2: Float) {
        builder.horizontalLineToRelative(dx)
        builder.lineToRelative(dy, dx2)
        builder.horizontalLineToRelative(dy2)
    }

    fun isNotNull(dx: Any?): Boolean {
        return dx != null
    }

    // Retries while the slot still holds the expected value; gives up once another thread changed it.
    fun casArrayElement(dx: AtomicReferenceArray<Any?>, dy: Int, dx2: Any?, dy2: Any?): Boolean {
        do {
            if (dx.compareAndSet(dy, dx2, dy2)) {
                return true
            }
        } while (dx.get(dy) === dx2)
        return false
    }

    fun casContinuationToSingleton(dx: AtomicReferenceFieldUpdater<SafeContinuation<*>, Any?>, dy: SafeContinuation<*>, dx2: Any?, dy2: CoroutineSingletons): Boolean {
        // Same retry rule as casArrayElement, applied to a field through the updater. Success
        // means the field now holds the given singleton.
        do {
            if (dx.compareAndSet(dy, dx2, dy2)) {
                return true
            }
        } while (dx.get(dy) === dx2)
        return false
    }

    fun casContinuationFromSingleton(dx: AtomicReferenceFieldUpdater<SafeContinuation<*>, Any?>, dy: SafeContinuation<*>, dx2: CoroutineSingletons, dy2: Any?): Boolean {
        // Mirror of the previous method. It swaps a singleton out and fails once the field no
        // longer holds that singleton.
        do {
            if (dx.compareAndSet(dy, dx2, dy2)) {
                return true
            }
        } while (dx.get(dy) === dx2)
        return false
    }

    fun createHorizontalPath(dx: Float, dy: Float, dx2: Float, dy2: Float, dx3: Float): PathBuilder {
        val builder = PathBuilder()
        builder.moveTo(dx, dy)
        builder.horizontalLineToRelative(dx2)
        builder.lineTo(dy2, dx3)
        return builder
    }

    fun closeVerticalRectangle(builder: PathBuilder, dx: Float, dy: Float, dx2: Float): List<PathNode> {
        builder.verticalLineToRelative(dx)
        builder.horizontalLineTo(dy)
        builder.verticalLineTo(dx2)
        builder.close()
        return builder.nodes
    }

    fun closeZigzagRectangle(builder: PathBuilder, dx: Float, dy: Float, dx2: Float, dy2: Float): List<PathNode> {
        builder.horizontalLineToRelative(dx)
        builder.verticalLineTo(dy)
        builder.horizontalLineTo(dx2)
        builder.verticalLineTo(dy2)
        builder.close()
        return builder.nodes
    }

    fun appendVerticalHorizontalStep(builder: PathBuilder, dx: Float, dy: Float, dx2: Float) {
        builder.verticalLineTo(dx)
        builder.horizontalLineToRelative(dy)
        builder.verticalLineToRelative(dx2)
    }

    fun closeAndMoveTo(builder: PathBuilder, dx: Float, dy: Float, dx2: Float, dy2: Float) {
        builder.verticalLineToRelative(dx)
        builder.horizontalLineToRelative(dy)
        builder.close()
        // After close, moveTo starts a new subpath. Later segments are measured from (dx2, dy2).
        builder.moveTo(dx2, dy2)
    }

    fun createRelativeDiagonalPath(dx: Float, dy: Float, dx2: Float, dy2: Float, dx3: Float): PathBuilder {
        val builder = PathBuilder()
        builder.moveTo(dx, dy)
        builder.lineToRelative(dx2, dy2)
        builder.verticalLineToRelative(dx3)
        return builder
    }

    fun closeStepPath(builder: PathBuilder, dx: Float, dy: Float, dx2: Float, dy2: Float): List<PathNode> {
        builder.horizontalLineToRelative(dx)
        builder.verticalLineToRelative(dy)
        builder.lineTo(dx2, dy2)
        builder.close()
        return builder.nodes
    }

    fun closeVerticalLineTo(builder: PathBuilder, dx: Float, dy: Float, dx2: Float) {
        builder.verticalLineToRelative(dx)
        builder.lineTo(dy, dx2)
        builder.close()
    }

    fun closeVerticalAndMove(builder: PathBuilder, dx: Float, dy: Float, dx2: Float, dy2: Float) {
        builder.verticalLineTo(dx)
        builder.close()
        // The relative vertical line is measured from the point just moved to, not from the closed
        // subpath.
        builder.moveTo(dy, dx2)
        builder.verticalLineToRelative(dy2)
    }

    fun closeHorizontalStep(builder: PathBuilder, dx: Float, dy: Float, dx2: Float) {
        builder.horizontalLineToRelative(dx)
        builder.verticalLineTo(dy)
        builder.horizontalLineTo(dx2)
        builder.close()
    }

    fun appendStepPath(builder: PathBuilder, dx: Float, dy: Float, dx2: Float, dy2: Float) {
        builder.horizontalLineTo(dx)
        builder.verticalLineTo(dy)
        builder.horizontalLineToRelative(dx2)
        builder.verticalLineToRelative(dy2)
    }

    fun appendHorizontalStep(builder: PathBuilder, dx: Float, dy: Float, dx2: Float) {
        builder.horizontalLineToRelative(dx)
        builder.verticalLineToRelative(dy)
        builder.horizontalLineToRelative(dx2)
    }

    fun appendVerticalStep(builder: PathBuilder, dx: Float, dy: Float, dx2: Float) {
        builder.verticalLineToRelative(dx)
        builder.horizontalLineToRelative(dy)
        builder.verticalLineToRelative(dx2)
    }

    fun serializeLayerView(dx: SharedLayersContainer, dy: View, dx2: Context): View? {
        val dx3 = dy as? SerializableLayer ?: return null
        val dy3 = dx3.serialize(dx.canvasBoard.getChildCount())
        // A layer that serializes to null gives null instead of a view.
        if (dy3 == null) return null
        return dy3.buildView(dx.canvasChildCount, dx2)
    }

    fun buildSelectedLayerViews(dx: SharedLayersContainer, dy: Context): ArrayList<View> {
        val dx2 = dx.selectedLayers
        val dy2 = ArrayList<View?>()
        for (dx3 in dx2) {
            // An id that is no longer on the board gives null here. The type filter below then
            // drops it together with layers of other types.
            val dy3 = dx.canvasBoard.findViewById<View>(dx3)
            dy2.add(dy3)
        }
        val dx4 = ArrayList<SerializableLayer>()
        for (dy4 in dy2) {
            val dx5 = dy4 as? SerializableLayer
            if (dx5 != null) {
                dx4.add(dx5)
            }
        }
        val dy5 = ArrayList<View>()
        for (dx6 in dx4) {
            (dx6 as? SelectableLayer)?.unselect()
            val dy7 = dx6.serialize(dx.canvasBoard.getChildCount())
            val dx8 = dy7.buildView(dx.canvasChildCount, dy)
            (dx8 as? LockableLayer)?.unlock()
            dy5.add(dx8)
        }
        return dy5
    }

    fun createShapeLayer(dx: ShapesLayersContainer, dy: ShapeType, dx2: ShapeDrawType, dy2: Context): ShapeLayerView {
        // New shapes start 120 by 120, measured with the px extension. The view id comes from the
        // container's child count.
        val dx3 = ShapeLayerView.createShapeLayer(dx.canvasChildCount, dy, dx2, 120.px, 120.px, dy2)
        // The view is added to the board before it is returned. It is not selected here.
        dx.canvasBoard.addView(dx3)
        return dx3
    }

    fun drawSelectionBorder(dx: SelectableLayer, dy: Canvas) {
        if (dx.isLayerSelected) {
            // Both passes cover the whole canvas. The dashed paint is drawn last, so it sits over
            // the solid border. Nothing is drawn when the layer is unselected.
            val dx2 = Rect(0, 0, dy.getWidth(), dy.getHeight())
            val dy2 = Rect(0, 0, dy.getWidth(), dy.getHeight())
            dy.drawRect(dx2, borderPaint)
            dy.drawRect(dy2, dashedBorderPaint)
        }
    }

    fun eraseSelectedLayers(dx: SharedLayersContainer, dy: EraserView) {
        val dx2 = dx.selectedLayers
        val dy2 = ArrayList<View?>()
        for (dx3 in dx2) {
            val dy3 = dx.canvasBoard.findViewById<View>(dx3)
            dy2.add(dy3)
        }
        val dx4 = ArrayList<EraseLayer>()
        for (dy4 in dy2) {
            val dx5 = dy4 as? EraseLayer
            if (dx5 != null) {
                dx4.add(dx5)
            }
        }
        // A layer that lacks any of MovableLayer, RotatableLayer or FrameLayer is skipped without
        // erasing.
        for (dx6 in dx4) {
            val dx7 = dx6 as? MovableLayer ?: continue
            val dx8 = dx6 as? RotatableLayer ?: continue
            val dx9 = dx6 as? FrameLayer ?: continue
            val dy6 = computeEraserOffset(dx9, dx8, dx7, dy)
            val dx10 = dy6.component1()
            val dy7 = dy6.component2()
            // The erase position is stored relative to the layer's own x/y, not in board
            // coordinates.
            val dy8 = dx10 - dx7.layerX
            val dx11 = dy7 - dx7.layerY
            val dy9 = dy.eraserWidth
            val dx12 = dy.eraserHeight
            val dy10 = dy.roundness
            val dx13 = dy.eraserRotation
            val dy11 = dx8.defaultRotation
            // The eraser's rotation is given relative to the layer's rotation, so the shape lines
            // up with a rotated layer.
            val dx14 = dx13.minusRotation(dy11)
            val dy12 = dx6.currentEraseSize
            val dx15 = dy.isOuter
            val dy13 = if (dy.isCircle()) EraseLayer.EraseData.EraseType.Circle else EraseLayer.EraseData.EraseType.RoundRect
            val dx16 = dy.blur
            // EraseData takes positional arguments. Blur comes before rotation here, so reordering
            // any of them changes what is stored.
            val dy14 = EraseLayer.EraseData(dy8, dx11, dy9, dx12, dy10, dx16, dx14, dy13, dy12, dx15)
            dx6.erase(dy14)
        }
    }

    fun getColumnNames(dx: SQLiteStatement): ArrayList<String> {
        val dx2 = dx.getColumnCount()
        // Capacity is preset to the column count. Names are added in column index order.
        val dy = ArrayList<String>(dx2)
        for (dy2 in 0 until dx2) {
            val dx3 = dx.getColumnName(dy2)
            dy.add(dx3)
        }
        return dy
    }

    fun hatchSelectedLayers(dx: SharedLayersContainer, dy: EraserView, dx2: Int, dy2: Int, dx3: Boolean) {
        val dx4 = dx.selectedLayers
        val dy3 = ArrayList<View?>()
        for (dx5 in dx4) {
            val dy4 = dx.canvasBoard.findViewById<View>(dx5)
            dy3.add(dy4)
        }
        val dx6 = ArrayList<HatchingLayer>()
        for (dy5 in dy3) {
            val dx7 = dy5 as? HatchingLayer
            if (dx7 != null) {
                dx6.add(dx7)
            }
        }
        for (dx8 in dx6) {
            val dx9 = dx8 as? MovableLayer ?: continue
            val dx10 = dx8 as? RotatableLayer ?: continue
            val dx11 = dx8 as? FrameLayer ?: continue
            // Same offset and relative-position steps as eraseSelectedLayers; layers missing one
            // of the three interfaces are skipped.
            val dy6 = computeEraserOffset(dx11, dx10, dx9, dy)
            val dx12 = dy6.component1()
            val dy7 = dy6.component2()
            val dy8 = dx12 - dx9.layerX
            val dx13 = dy7 - dx9.layerY
            val dy9 = dy.eraserWidth
            val dx14 = dy.eraserHeight
            val dy10 = dy.roundness
            val dx15 = dy.eraserRotation
            val dy11 = dx10.defaultRotation
            val dx16 = dx15.minusRotation(dy11)
            val dy12 = dx8.currentHatchSize
            val dx17 = dy.isOuter
            val dy13 = if (dy.isCircle()) HatchingLayer.HatchData.HatchType.Circle else HatchingLayer.HatchData.HatchType.RoundRect
            val dx18 = dy.blur
            // HatchData gets dy2 before dx2, the reverse of this method's parameter order, with
            // the hatch size and the dx3 flag last.
            val dy14 = HatchingLayer.HatchData(dy8, dx13, dy9, dx14, dy10, dx18, dx16, dy2, dx2, dy13, dy12, dx17, dx3)
            dx8.hatch(dy14)
        }
    }

    fun <R, Q, P> invokeSelectClause(dx: SelectImplementation<R>, dy: SelectClause2<Q?, P>, dx2: suspend (P) -> R) {
        with(dx) {
            // The clause is registered with null as its parameter.
            dy.invoke(null, dx2)
        }
    }

    fun <R> selectOnTimeout(dx: SelectImplementation<R>, dy: Long, dx2: suspend () -> R) {
        // The timeout is in milliseconds, as kotlinx.coroutines' onTimeout expects.
        dx.onTimeout(dy, dx2)
    }

    fun removeHatchFromSelected(dx: SharedLayersContainer, dy: Int) {
        val dx2 = dx.selectedLayers
        val dy2 = ArrayList<View?>()
        for (dx3 in dx2) {
            val dy3 = dx.canvasBoard.findViewById<View>(dx3)
            dy2.add(dy3)
        }
        val dx4 = ArrayList<HatchingLayer>()
        for (dy4 in dy2) {
            val dx5 = dy4 as? HatchingLayer
            if (dx5 != null) {
                dx4.add(dx5)
            }
        }
        for (dx6 in dx4) {
            dx6.removeHatchLayer(dy)
        }
    }

    fun resetSelectedErase(dx: SharedLayersContainer) {
        val dx2 = dx.selectedLayers
        val dy = ArrayList<View?>()
        for (dx3 in dx2) {
            val dy2 = dx.canvasBoard.findViewById<View>(dx3)
            dy.add(dy2)
        }
        val dx4 = ArrayList<EraseLayer>()
        for (dy3 in dy) {
            val dx5 = dy3 as? EraseLayer
            if (dx5 != null) {
                dx4.add(dx5)
            }
        }
        for (dx6 in dx4) {
            dx6.resetErase()
        }
    }

    fun resetSelectedHatch(dx: SharedLayersContainer) {
        val dx2 = dx.selectedLayers
        val dy = ArrayList<View?>()
        for (dx3 in dx2) {
            val dy2 = dx.canvasBoard.findViewById<View>(dx3)
            dy.add(dy2)
        }
        val dx4 = ArrayList<HatchingLayer>()
        for (dy3 in dy) {
            val dx5 = dy3 as? HatchingLayer
            if (dx5 != null) {
                dx4.add(dx5)
            }
        }
        for (dx6 in dx4) {
            dx6.resetHatch()
        }
    }

    // With more than one layer visible, hides all but the given layer; otherwise shows them all.
    fun toggleAllLayersVisibility(dx: SharedLayersContainer, dy: Int) {
        val dx2 = dx.canvasBoard.children.filterIsInstance<VisibilityLayer>().toList()
        val dy2 = dx2.count { it.isLayerVisible }
        // Visibility is counted before anything changes, so the loop's own changes never affect
        // the decision. Example: with 3 visible, all but layer dy are hidden; with 1 visible, all
        // are shown.
        val dx6 = dy2 > 1
        val dx7 = dx.canvasBoard.children.filterIsInstance<VisibilityLayer>().toList()
        for (dx12 in dx7) {
            if ((dx12 as View).getId() != dy) {
                dx12.isLayerVisible = !dx6
            } else {
                // The given layer always ends up visible in both cases.
                dx12.isLayerVisible = true
            }
        }
    }

    fun setLayerLocked(dx: SharedLayersContainer, dy: Int, dx2: Boolean) {
        val dy2 = dx.canvasBoard.findViewById<View>(dy)
        // An id that is missing or not a LockableLayer is ignored.
        val dx3 = dy2 as? LockableLayer ?: return
        if (dx2) {
            dx3.lock()
        } else {
            dx3.unlock()
        }
    }

    fun setLayerSelected(dx: SharedLayersContainer, dy: Int, dx2: Boolean) {
        val dy2 = dx.canvasBoard.findViewById<View>(dy)
        // An id that is not a SelectableLayer leaves both the container's selection and the layer
        // untouched.
        val dx3 = dy2 as? SelectableLayer ?: return
        if (dx2) {
            // The container's selection list and the layer's own flag are updated together so they
            // stay in step.
            dx.selectLayer(dy)
            dx3.select()
        } else {
            dx.unselectLayer(dy)
            dx3.unselect()
        }
    }

    fun undoSelectedErase(dx: SharedLayersContainer) {
        val dx2 = dx.selectedLayers
        val dy = ArrayList<View?>()
        for (dx3 in dx2) {
            val dy2 = dx.canvasBoard.findViewById<View>(dx3)
            dy.add(dy2)
        }
        val dx4 = ArrayList<EraseLayer>()
        for (dy3 in dy) {
            val dx5 = dy3 as? EraseLayer
            if (dx5 != null) {
                dx4.add(dx5)
            }
        }
        for (dx6 in dx4) {
            dx6.undoErase()
        }
    }

    fun undoSelectedHatch(dx: SharedLayersContainer) {
        val dx2 = dx.selectedLayers
        val dy = ArrayList<View?>()
        for (dx3 in dx2) {
            val dy2 = dx.canvasBoard.findViewById<View>(dx3)
            dy.add(dy2)
        }
        val dx4 = ArrayList<HatchingLayer>()
        for (dy3 in dy) {
            val dx5 = dy3 as? HatchingLayer
            if (dx5 != null) {
                dx4.add(dx5)
            }
        }
        for (dx6 in dx4) {
            dx6.undoHatch()
        }
    }

    fun applyGradientToSelected(dx: SharedLayersContainer, dy: GradientLayer.Gradient?) {
        val dx2 = dx.selectedLayers
        val dy2 = ArrayList<View?>()
        for (dx3 in dx2) {
            val dy3 = dx.canvasBoard.findViewById<View>(dx3)
            dy2.add(dy3)
        }
        val dx4 = ArrayList<GradientLayer>()
        for (dy4 in dy2) {
            val dx5 = dy4 as? GradientLayer
            if (dx5 != null) {
                dx4.add(dx5)
            }
        }
        for (dx6 in dx4) {
            // A null gradient means "remove" and is applied to every selected GradientLayer.
            if (dy != null) {
                dx6.gradient = dy
            } else {
                dx6.removeGradient()
            }
        }
    }

    fun applyOpacityToSelected(dx: SharedLayersContainer, dy: Float) {
        val dx2 = dx.selectedLayers
        val dy2 = ArrayList<View?>()
        for (dx3 in dx2) {
            val dy3 = dx.canvasBoard.findViewById<View>(dx3)
            dy2.add(dy3)
        }
        val dx4 = ArrayList<OpacityLayer>()
        for (dy4 in dy2) {
            val dx5 = dy4 as? OpacityLayer
            if (dx5 != null) {
                dx4.add(dx5)
            }
        }
        for (dx6 in dx4) {
            dx6.opacity = dy
        }
    }

    fun applyTextureSizeToSelected(dx: SharedLayersContainer, dy: Int) {
        val dx2 = dx.selectedLayers
        val dy2 = ArrayList<View?>()
        for (dx3 in dx2) {
            val dy3 = dx.canvasBoard.findViewById<View>(dx3)
            dy2.add(dy3)
        }
        val dx4 = ArrayList<TextureLayer>()
        for (dy4 in dy2) {
            val dx5 = dy4 as? TextureLayer
            if (dx5 != null) {
                dx4.add(dx5)
            }
        }
        for (dx6 in dx4) {
            dx6.setTextureSize(dy)
        }
    }

    fun applyTextureToSelected(dx: SharedLayersContainer, dy: String?) {
        val dx2 = dx.selectedLayers
        val dy2 = ArrayList<View?>()
        for (dx3 in dx2) {
            val dy3 = dx.canvasBoard.findViewById<View>(dx3)
            dy2.add(dy3)
        }
        val dx4 = ArrayList<TextureLayer>()
        for (dy4 in dy2) {
            val dx5 = dy4 as? TextureLayer
            if (dx5 != null) {
                dx4.add(dx5)
            }
        }
        for (dx6 in dx4) {
            // A null texture removes the texture instead of setting a new one.
            if (dy != null) {
                dx6.setTextureUri(dy)
            } else {
                dx6.removeTexture()
            }
        }
    }

    fun applyShapeToSelected(dx: ShapesLayersContainer, dy: ShapeType, dx2: ShapeDrawType) {
        val dx3 = dx.selectedLayers
        val dy2 = ArrayList<View?>()
        for (dx4 in dx3) {
            val dy3 = dx.canvasBoard.findViewById<View>(dx4)
            dy2.add(dy3)
        }
        val dx5 = ArrayList<ShapeLayer>()
        for (dy4 in dy2) {
            val dx6 = dy4 as? ShapeLayer
            if (dx6 != null) {
                dx5.add(dx6)
            }
        }
        for (dx7 in dx5) {
            dx7.layerShape = dy
            dx7.shapeDrawType = dx2
        }
    }

    // Rotates the eraser's centre around the layer's centre by the layer's rotation and returns the eraser's top-left corner.
    fun computeEraserOffset(dx: FrameLayer, dy: RotatableLayer, dx2: MovableLayer, dy2: EraserView): Pair<Float, Float> {
        // Computes the layer's centre, the eraser's centre, their distance and angle, then turns
        // that angle by the layer's rotation and converts back to a top-left corner.
        val dx3 = dx2.layerX
        val dx4 = dx.getLayerFrameWidth() / 2.0f
        val dx5 = dx3 + dx4
        val dy3 = dx2.layerY
        val dy4 = dx.getLayerFrameHeight() / 2.0f
        val dx6 = dy3 + dy4
        val dy5 = dy2.eraserX
        val dy6 = dy2.eraserWidth / 2.0f
        val dy7 = dy5 + dy6
        val dy8 = dy2.eraserY
        val dy9 = dy2.eraserHeight / 2.0f
        val dy10 = dy8 + dy9
        val dx7 = dy7 - dx5
        val dx8 = dy10 - dx6
        val dx9 = dx8 * dx8 + dx7 * dx7
        val dx10 = Math.sqrt(dx9.toDouble()).toFloat()
        val dy11 = Math.atan2(dx8.toDouble(), dx7.toDouble()).toFloat()
        val dx11 = dy.defaultRotation
        // Adding 360 minus the rotation is the same as turning by minus the rotation, so this
        // counter-rotates by the layer's rotation. For rotation 0 the angle gains a full turn and
        // comes out unchanged.
        val dy12 = 360.0f - dx11
        val dx12 = dy12.toDouble()
        val dy13 = Math.PI
        // Degrees to radians: 270 degrees gives 3π/2, because atan2, cos and sin all work in
        // radians.
        val dx13 = (dx12 * dy13) / 180.0
        // Example: a 100x100 layer at (0,0) has centre (50,50). A 20x10 eraser at (70,45) has
        // centre (80,50), so the distance is 30 and the angle is 0. With rotation 0, x is 50 + 30
        // = 80, and the result is 80 - 10 = 70, the eraser's own x.
        val dy15 = dy11 + dx13
        val dx14 = dx10.toDouble()
        val dy16 = Math.cos(dy15)
        val dx15 = dy16 * dx14
        val dx16 = dx5 + dx15
        // Gets the y coordinate from the same angle and radius plus the layer's centre y. It
        // stands where the cosine step gives x.
        val dx17 = Math.sin(dy15) * dx14 + dx6
        val dx18 = dy2.eraserWidth
        val dx19 = dx18 / 2.0f
        // Takes off half the eraser size again, so the pair is a top-left corner like
        // getEraserX/getEraserY, not a centre.
        val dx20 = dx16 - dx19
        val dx21 = dy2.eraserHeight
        val dx22 = dx21 / 2.0f
        val dx23 = dx17 - dx22
        return Pair(dx20.toFloat(), dx23.toFloat())
    }

    fun createDiagonalVerticalPath(dx: Float, dy: Float, dx2: Float, dy2: Float, dx3: Float): PathBuilder {
        val builder = PathBuilder()
        builder.moveTo(dx, dy)
        builder.lineToRelative(dx2, dy2)
        builder.verticalLineTo(dx3)
        return builder
    }

    fun appendIntAndChar(builder: StringBuilder, dx: Int, dy: Char): String {
        builder.append(dx)
        builder.append(dy)
        // Returns the builder's whole contents, including anything appended before this call.
        return builder.toString()
    }

    fun sequenceIterator(sequence: Sequence<*>, function: Function1<*, *>): Iterator<*> {
        return sequence.iterator()
    }
}
