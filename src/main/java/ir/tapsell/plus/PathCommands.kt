/*
 * Gathers small helpers. Most append a fixed run of PathBuilder commands to a builder the caller
 * passes in. They change that builder and start from wherever its current point already is, and
 * because absolute and relative steps are mixed, each end point depends on the step before. The
 * functions named build start a fresh PathBuilder and return it for more commands. The rest are
 * single-purpose helpers for DRM session handover, erase snapshots, drags, strings, canvas restore
 * and view titles.
 */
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
 * at (moveX, moveY) and draws no segment to it.
 */
fun lineCloseMove(builder: PathBuilder, lineX: Float, lineY: Float, moveX: Float, moveY: Float) {
    builder.lineTo(lineX, lineY)
    builder.close()
    builder.moveTo(moveX, moveY)
}
/**
 * The first three steps are absolute and the last is relative, so dx is an offset from x. For
 * example, x = 10 and dx = 5 end at x = 15.
 */
fun verticalHorizontalChain(
    builder: PathBuilder,
    y1: Float,
    x: Float,
    y2: Float,
    dx: Float,
) {
    builder.verticalLineTo(y1)
    builder.horizontalLineTo(x)
    builder.verticalLineTo(y2)
    builder.horizontalLineToRelative(dx)
}
/**
 * The steps run relative, absolute, relative, so dx2 is measured from x = lineX, not from the x
 * reached after dx1.
 */
fun horizontalCurveChain(builder: PathBuilder, dx1: Float, lineX: Float, lineY: Float, dx2: Float) {
    builder.horizontalLineToRelative(dx1)
    builder.lineTo(lineX, lineY)
    builder.horizontalLineToRelative(dx2)
}

/**
 * Does nothing when both arguments are the same object, both null included. Otherwise the new
 * session is acquired before the old one is released, each with no event dispatcher, and a null
 * side is skipped.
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
 * Copies each erase entry field by field, in list order, into a snapshot keyed by the view's id;
 * an empty eraseData gives an empty erases list. The when has no else, so a new erase type needs
 * its own branch here before the code compiles.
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
                            EraseLayer.EraseData.EraseType.RoundRect -> Memento.ViewErased.EraseMemento.EraseType.RoundRect
                            EraseLayer.EraseData.EraseType.Circle -> Memento.ViewErased.EraseMemento.EraseType.Circle
                        },
                    size = data.size,
                    isOuter = data.isOuter,
                )
            },
    )
}
/**
 * Forwards to DraggableState.drag, using MutatePriority.Default when the caller gives no priority.
 */
suspend fun dragDefault(
    state: DraggableState,
    priority: MutatePriority = MutatePriority.Default,
    function: suspend DragScope.() -> Unit
) {
    state.drag(priority, function)
}
/**
 * After moveTo, the relative steps add up. For example, moveX = 0, moveY = 0, dx = 4, lineDx = 1,
 * lineDy = 2 ends at (5, 2).
 */
fun buildHorizontalLinePath(
    moveX: Float,
    moveY: Float,
    dx: Float,
    lineDx: Float,
    lineDy: Float,
)= PathBuilder().apply {
    moveTo(moveX, moveY)
    horizontalLineToRelative(dx)
    lineToRelative(lineDx, lineDy)
}

/**
 * Appends the five sequences in argument order; for example "a", "b", "", "c", "d" yields "abcd".
 */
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
 * The returned list is the builder's whole node list, so it also holds any commands added before
 * this call.
 */
fun reflectiveCurveNodes(builder: PathBuilder, dx1: Float, dy1: Float, dx2: Float, dy2: Float): List<PathNode> {
    builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2)
    builder.close()
    return builder.nodes
}

/**
 * Restores the canvas first, then sets the draw context back to the given size, which must be the
 * size in effect before the caller changed it.
 */
fun restoreCanvasSize(
    marker: Int,
    context: DrawContext,
    size: Size,
    endMarker: Int,
) {
    context.canvas.restore()
    context.size = size
}

/**
 * A titleId that is not a string resource makes getString throw Resources.NotFoundException before
 * the view is touched.
 */
fun setProgressTitle(
    resources: Resources,
    titleId: Int,
    view: GalnenorProgressView,
) {
    val value = resources.getString(titleId)
    view.setTitle(value)
}

/**
 * close draws back to the subpath start from wherever the two relative steps ended.
 */
fun verticalRelLineClose(builder: PathBuilder, dy: Float, lineDx: Float, lineDy: Float) {
    builder.verticalLineToRelative(dy)
    builder.lineToRelative(lineDx, lineDy)
    builder.close()
}
fun lineRelVerticalHorizontal(
    builder: PathBuilder,
    lineDx: Float,
    lineDy: Float,
    y: Float,
    x: Float,
) {
    builder.lineToRelative(lineDx, lineDy)
    builder.verticalLineTo(y)
    builder.horizontalLineTo(x)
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
 * The path ends at (lineX, lineY + dy), because the vertical step is relative to the lineTo end
 * point.
 */
fun buildLinePath(
    moveX: Float,
    moveY: Float,
    lineX: Float,
    lineY: Float,
    dy: Float,
): PathBuilder {
    val builder1 = PathBuilder()
    builder1.moveTo(moveX, moveY)
    builder1.lineTo(lineX, lineY)
    builder1.verticalLineToRelative(dy)
    return builder1
}

fun horizontalRelLineClose(builder: PathBuilder, dx: Float, lineDx: Float, lineDy: Float) {
    builder.horizontalLineToRelative(dx)
    builder.lineToRelative(lineDx, lineDy)
    builder.close()
}
/**
 * The last vertical line belongs to the new subpath that starts at (moveX, moveY), not to the
 * closed one.
 */
fun verticalCloseMove(builder: PathBuilder, y1: Float, moveX: Float, moveY: Float, y2: Float) {
    builder.verticalLineTo(y1)
    builder.close()
    builder.moveTo(moveX, moveY)
    builder.verticalLineTo(y2)
}
/**
 * Only the third step is relative: x = 10 and dx = 5 put the second horizontal edge's end at x =
 * 15, before the absolute vertical to y2 and the close.
 */
fun horizontalVerticalClose(
    builder: PathBuilder,
    x: Float,
    y1: Float,
    dx: Float,
    y2: Float,
) {
    builder.horizontalLineTo(x)
    builder.verticalLineTo(y1)
    builder.horizontalLineToRelative(dx)
    builder.verticalLineTo(y2)
    builder.close()
}

fun moveHorizontalVertical(builder: PathBuilder, moveX: Float, moveY: Float, x: Float, y: Float) {
    builder.moveTo(moveX, moveY)
    builder.horizontalLineTo(x)
    builder.verticalLineTo(y)
}
/**
 * close ends the current subpath first, so the new one starts at (moveX, moveY). dy is measured
 * from moveY, so moveY = 2 and dy = 3 end at (x, 5).
 */
fun closeMoveHorizontal(
    builder: PathBuilder,
    moveX: Float,
    moveY: Float,
    x: Float,
    dy: Float,
) {
    builder.close()
    builder.moveTo(moveX, moveY)
    builder.horizontalLineTo(x)
    builder.verticalLineToRelative(dy)
}

/**
 * After close, the moveTo leaves the current point at (moveX, moveY) with no segment drawn, ready
 * for whatever the caller appends next.
 */
fun horizontalRelVerticalClose(
    builder: PathBuilder,
    dx: Float,
    y: Float,
    moveX: Float,
    moveY: Float,
) {
    builder.horizontalLineToRelative(dx)
    builder.verticalLineTo(y)
    builder.close()
    builder.moveTo(moveX, moveY)
}
/**
 * The path reaches the absolute y however far dy moved it, and close then returns to the subpath
 * start.
 */
fun horizontalVerticalRelClose(
    builder: PathBuilder,
    x: Float,
    dy: Float,
    dx: Float,
    y: Float,
) {
    builder.horizontalLineTo(x)
    builder.verticalLineToRelative(dy)
    builder.horizontalLineToRelative(dx)
    builder.verticalLineTo(y)
    builder.close()
}

/**
 * Every step is relative except the last vertical one, so the path ends at the given y wherever dy
 * led.
 */
fun horizontalRelVerticalRelClose(
    builder: PathBuilder,
    dx1: Float,
    dy: Float,
    dx2: Float,
    y: Float,
) {
    builder.horizontalLineToRelative(dx1)
    builder.verticalLineToRelative(dy)
    builder.horizontalLineToRelative(dx2)
    builder.verticalLineTo(y)
    builder.close()
}

/**
 * The relative dx only shifts the first corner. The path always ends at the absolute point (x, y).
 */
fun buildHorizontalPath(moveX: Float, moveY: Float, dx: Float, y: Float, x: Float): PathBuilder {
    val builder1 = PathBuilder()
    builder1.moveTo(moveX, moveY)
    builder1.horizontalLineToRelative(dx)
    builder1.verticalLineTo(y)
    builder1.horizontalLineTo(x)
    return builder1
}
/**
 * The last vertical step is absolute, so the close starts from height y no matter what dy and
 * lineDy added.
 */
fun verticalRelLineVertical(
    builder: PathBuilder,
    dy: Float,
    lineDx: Float,
    lineDy: Float,
    y: Float,
) {
    builder.verticalLineToRelative(dy)
    builder.lineToRelative(lineDx, lineDy)
    builder.verticalLineTo(y)
    builder.close()
}
fun closeMoveVerticalHorizontal(
    builder: PathBuilder,
    moveX: Float,
    moveY: Float,
    y: Float,
    x: Float,
) {
    builder.close()
    builder.moveTo(moveX, moveY)
    builder.verticalLineTo(y)
    builder.horizontalLineTo(x)
}
/**
 * The absolute lineTo always ends at (lineX, lineY), whatever dy and dx added before it.
 */
fun verticalRelHorizontalRelLine(
    builder: PathBuilder,
    dy: Float,
    dx: Float,
    lineX: Float,
    lineY: Float,
) {
    builder.verticalLineToRelative(dy)
    builder.horizontalLineToRelative(dx)
    builder.lineTo(lineX, lineY)
}
/**
 * Ends at (moveX + dx, moveY + dy); for example moveX = 1, moveY = 1, dy = 2, dx = 3 end at (4,
 * 3).
 */
fun closeMoveRelVertical(
    builder: PathBuilder,
    moveX: Float,
    moveY: Float,
    dy: Float,
    dx: Float,
) {
    builder.close()
    builder.moveTo(moveX, moveY)
    builder.verticalLineToRelative(dy)
    builder.horizontalLineToRelative(dx)
}
/**
 * Same steps as verticalRelHorizontalRelLine plus a close, which draws from (lineX, lineY) back to
 * the subpath start.
 */
fun verticalRelHorizontalRelLineClose(
    builder: PathBuilder,
    dy: Float,
    dx: Float,
    lineX: Float,
    lineY: Float,
) {
    builder.verticalLineToRelative(dy)
    builder.horizontalLineToRelative(dx)
    builder.lineTo(lineX, lineY)
    builder.close()
}
