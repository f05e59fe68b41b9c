package ir.tapsell.plus

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.media3.exoplayer.drm.DrmSession
import galnenor.base.ui.widget.layout.GalnenorProgressView
import galnenor.design.domain.memento.Memento
import galnenor.design.ui.layers.EraseLayer

/**
 * close() ends the current subpath at its start point, so the moveTo after it opens a new subpath
 * at (p3, p4) and draws no segment to it.
 */
fun lineCloseMove(builder: PathBuilder, p1: Float, p2: Float, p3: Float, p4: Float) {
    builder.lineTo(p1, p2)
    builder.close()
    builder.moveTo(p3, p4)
}
/**
 * The first three steps are absolute and the last is relative, so p4 is an offset from x = p2. For
 * example, p2 = 10 and p4 = 5 end at x = 15.
 */
fun verticalHorizontalChain(
    builder: PathBuilder,
    p1: Float,
    p2: Float,
    p3: Float,
    p4: Float,
) {
    builder.verticalLineTo(p1)
    builder.horizontalLineTo(p2)
    builder.verticalLineTo(p3)
    builder.horizontalLineToRelative(p4)
}
/**
 * The steps run relative, absolute, relative, so p4 is measured from x = p2, not from the x
 * reached after p1.
 */
fun horizontalCurveChain(builder: PathBuilder, p1: Float, p2: Float, p3: Float, p4: Float) {
    builder.horizontalLineToRelative(p1)
    builder.lineTo(p2, p3)
    builder.horizontalLineToRelative(p4)
}

/**
 * The identity check means passing the same session twice leaves its acquire/release balance
 * unchanged. Otherwise the new session is acquired before the old one is released, and either one
 * may be null.
 */
fun swapDrmSession(
    oldSession: DrmSession?,
    newSession: DrmSession?,
) {
    if (oldSession !== newSession) {
        newSession?.acquire(null)
        oldSession?.release(null)
    }
}
/**
 * Copies each erase record field by field, keeping the order of eraseData. An empty eraseData
 * gives an empty list.
 */
fun createViewErasedMemento(
    layer: EraseLayer,
    view: View,
): Memento.ViewErased {
    return Memento.ViewErased(
        id = view.id,
        erases =
            layer.eraseData.map { data ->
                Memento.ViewErased.EraseMemento(
                    left = data.left,
                    top = data.top,
                    width = data.width,
                    height = data.height,
                    radius = data.radius,
                    hardness = data.hardness,
                    rotation = data.rotation,
                    type =
                        when (data.type) {
                            // This when has no else, so a new EraseLayer type will not compile
                            // until it is mapped here.
                            EraseLayer.EraseData.EraseType.RoundRect -> Memento.ViewErased.EraseMemento.EraseType.RoundRect
                            EraseLayer.EraseData.EraseType.Circle -> Memento.ViewErased.EraseMemento.EraseType.Circle
                        },
                    size = data.size,
                    isOuter = data.isOuter,
                )
            },
    )
}
suspend fun dragDefault(
    state: DraggableState,
    priority: MutatePriority = MutatePriority.Default,
    function: suspend DragScope.() -> Unit
) {
    state.drag(priority, function)
}
/**
 * After moveTo, the relative steps add up. For example, p1 = 0, p2 = 0, p3 = 4, p4 = 1, p5 = 2
 * ends at (5, 2).
 */
fun buildHorizontalLinePath(
    p1: Float,
    p2: Float,
    p3: Float,
    p4: Float,
    p5: Float,
)= PathBuilder().apply {
    moveTo(p1, p2)
    horizontalLineToRelative(p3)
    lineToRelative(p4, p5)
}

fun buildStringBuilder(
    s1: CharSequence,
    s2: CharSequence,
    s3: CharSequence,
    s4: CharSequence,
    s5: CharSequence
): StringBuilder {
    return StringBuilder().append(s1).append(s2).append(s3).append(s4).append(s5)
}

/**
 * The returned nodes come after close(), so the list ends with the close node. A reflective curve
 * mirrors the previous curve's second control point.
 */
fun reflectiveCurveNodes(builder: PathBuilder, p1: Float, p2: Float, p3: Float, p4: Float): List<PathNode> {
    builder.reflectiveCurveToRelative(p1, p2, p3, p4)
    builder.close()
    return builder.nodes
}

fun restoreCanvasSize(
    marker: Int,
    context: DrawContext,
    size: Size,
    endMarker: Int,
) {
    // restore() pops the most recent save on this canvas, so it needs a matching earlier save. The
    // size is set only after the restore.
    context.canvas.restore()
    context.size = size
}

fun setProgressTitle(
    resources: Resources,
    titleId: Int,
    view: GalnenorProgressView,
) {
    // getString throws Resources.NotFoundException for an id that has no string.
    val value = resources.getString(titleId)
    view.setTitle(value)
}

fun verticalRelLineClose(builder: PathBuilder, p1: Float, p2: Float, p3: Float) {
    builder.verticalLineToRelative(p1)
    builder.lineToRelative(p2, p3)
    builder.close()
}
fun lineRelVerticalHorizontal(
    builder: PathBuilder,
    p1: Float,
    p2: Float,
    p3: Float,
    p4: Float,
) {
    builder.lineToRelative(p1, p2)
    builder.verticalLineTo(p3)
    builder.horizontalLineTo(p4)
}

fun requireNonNullCharSequences(
    first: CharSequence,
    second: CharSequence,
    third: CharSequence,
) {}
fun hasLayoutParams(params: ViewGroup.LayoutParams?): Boolean {
    return params != null
}

/**
 * The path ends at (p3, p4 + p5), because the vertical step is relative to the lineTo end point.
 */
fun buildLinePath(
    p1: Float,
    p2: Float,
    p3: Float,
    p4: Float,
    p5: Float,
): PathBuilder {
    val builder1 = PathBuilder()
    builder1.moveTo(p1, p2)
    builder1.lineTo(p3, p4)
    builder1.verticalLineToRelative(p5)
    return builder1
}

fun horizontalRelLineClose(builder: PathBuilder, p1: Float, p2: Float, p3: Float) {
    builder.horizontalLineToRelative(p1)
    builder.lineToRelative(p2, p3)
    builder.close()
}
/**
 * The last vertical line belongs to the new subpath that starts at (p2, p3), not to the closed
 * one.
 */
fun verticalCloseMove(builder: PathBuilder, p1: Float, p2: Float, p3: Float, p4: Float) {
    builder.verticalLineTo(p1)
    builder.close()
    builder.moveTo(p2, p3)
    builder.verticalLineTo(p4)
}
fun horizontalVerticalClose(
    builder: PathBuilder,
    p1: Float,
    p2: Float,
    p3: Float,
    p4: Float,
) {
    builder.horizontalLineTo(p1)
    builder.verticalLineTo(p2)
    builder.horizontalLineToRelative(p3)
    builder.verticalLineTo(p4)
    builder.close()
}

fun moveHorizontalVertical(builder: PathBuilder, p1: Float, p2: Float, p3: Float, p4: Float) {
    builder.moveTo(p1, p2)
    builder.horizontalLineTo(p3)
    builder.verticalLineTo(p4)
}
/**
 * close() runs first, so whatever subpath the builder holds is finished before the move.
 */
fun closeMoveHorizontal(
    builder: PathBuilder,
    p1: Float,
    p2: Float,
    p3: Float,
    p4: Float,
) {
    builder.close()
    builder.moveTo(p1, p2)
    builder.horizontalLineTo(p3)
    builder.verticalLineToRelative(p4)
}

fun horizontalRelVerticalClose(
    builder: PathBuilder,
    p1: Float,
    p2: Float,
    p3: Float,
    p4: Float,
) {
    builder.horizontalLineToRelative(p1)
    builder.verticalLineTo(p2)
    builder.close()
    builder.moveTo(p3, p4)
}
fun horizontalVerticalRelClose(
    builder: PathBuilder,
    p1: Float,
    p2: Float,
    p3: Float,
    p4: Float,
) {
    builder.horizontalLineTo(p1)
    builder.verticalLineToRelative(p2)
    builder.horizontalLineToRelative(p3)
    builder.verticalLineTo(p4)
    builder.close()
}

/**
 * Every step is relative except the last vertical one, so the path ends at y = p4 wherever p2 led.
 */
fun horizontalRelVerticalRelClose(
    builder: PathBuilder,
    p1: Float,
    p2: Float,
    p3: Float,
    p4: Float,
) {
    builder.horizontalLineToRelative(p1)
    builder.verticalLineToRelative(p2)
    builder.horizontalLineToRelative(p3)
    builder.verticalLineTo(p4)
    builder.close()
}

/**
 * The relative p3 only shifts the first corner. The path always ends at the absolute point (p5,
 * p4).
 */
fun buildHorizontalPath(p1: Float, p2: Float, p3: Float, p4: Float, p5: Float): PathBuilder {
    val builder1 = PathBuilder()
    builder1.moveTo(p1, p2)
    builder1.horizontalLineToRelative(p3)
    builder1.verticalLineTo(p4)
    builder1.horizontalLineTo(p5)
    return builder1
}
fun verticalRelLineVertical(
    builder: PathBuilder,
    p1: Float,
    p2: Float,
    p3: Float,
    p4: Float,
) {
    builder.verticalLineToRelative(p1)
    builder.lineToRelative(p2, p3)
    builder.verticalLineTo(p4)
    builder.close()
}
fun closeMoveVerticalHorizontal(
    builder: PathBuilder,
    p1: Float,
    p2: Float,
    p3: Float,
    p4: Float,
) {
    // Closing first keeps the new moveTo from being joined to the previous subpath.
    builder.close()
    builder.moveTo(p1, p2)
    builder.verticalLineTo(p3)
    builder.horizontalLineTo(p4)
}
fun verticalRelHorizontalRelLine(
    builder: PathBuilder,
    p1: Float,
    p2: Float,
    p3: Float,
    p4: Float,
) {
    builder.verticalLineToRelative(p1)
    builder.horizontalLineToRelative(p2)
    builder.lineTo(p3, p4)
}
fun closeMoveRelVertical(
    builder: PathBuilder,
    p1: Float,
    p2: Float,
    p3: Float,
    p4: Float,
) {
    builder.close()
    builder.moveTo(p1, p2)
    builder.verticalLineToRelative(p3)
    builder.horizontalLineToRelative(p4)
}
fun verticalRelHorizontalRelLineClose(
    builder: PathBuilder,
    p1: Float,
    p2: Float,
    p3: Float,
    p4: Float,
) {
    builder.verticalLineToRelative(p1)
    builder.horizontalLineToRelative(p2)
    builder.lineTo(p3, p4)
    builder.close()
}
