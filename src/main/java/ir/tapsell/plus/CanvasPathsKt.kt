/*
 * Gathers small free functions: PathBuilder helpers that append fixed runs of absolute and
 * relative line commands, most ending in close() and some returning the builder's node list;
 * Canvas helpers that unpack a Rect into four edge floats or convert radian inputs to degrees;
 * bridges that substitute default arguments when a mask bit is set; and string, flow and
 * view-layer utilities. The path helpers mutate the builder they are given, so each call continues
 * from the current point the previous command left. Callers must have started the path, for
 * example through startPath, before using the helpers that take a builder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ir.tapsell.plus

import android.view.View
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.NativeCanvas
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.degrees
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence

import kotlin.jvm.internal.InlineMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

import galnenor.design.domain.palette.GetLatestColorsUseCase
import galnenor.design.ui.containers.design.ColorLayersContainer
import galnenor.design.ui.layers.ColorLayer

/**
 * Line to (x, y), then vertical keeps x and horizontal keeps y2; for example (1, 1), y2 5, x2 4
 * ends at (4, 5).
 */
fun lineVerticalHorizontal(builder: PathBuilder, x: Float, y: Float, y2: Float, x2: Float) {
    builder.lineTo(x, y)
    builder.verticalLineTo(y2)
    builder.horizontalLineTo(x2)
}

/**
 * Returns the builder's full node list, including commands added before this call, not only the
 * four appended here.
 */
fun closedRelativeVerticalLineNodes(builder: PathBuilder, dy: Float, dx: Float, dy2: Float, y: Float): List<PathNode> {
    builder.verticalLineToRelative(dy)
    builder.lineToRelative(dx, dy2)
    builder.verticalLineTo(y)
    builder.close()
    return builder.nodes
}

fun closedLineVertical(builder: PathBuilder, x: Float, y: Float, y2: Float) {
    builder.lineTo(x, y)
    builder.verticalLineTo(y2)
    builder.close()
}

fun closedRelativeHorizontalVerticalLine(builder: PathBuilder, dx: Float, y: Float, x2: Float, y2: Float) {
    builder.horizontalLineToRelative(dx)
    builder.verticalLineTo(y)
    builder.lineTo(x2, y2)
    builder.close()
}

fun closedRelativeLineHorizontal(builder: PathBuilder, dx: Float, dy: Float, dx2: Float) {
    builder.lineToRelative(dx, dy)
    builder.horizontalLineToRelative(dx2)
    builder.close()
}

/**
 * Relative moves first, then absolute ones: from (2, 2) with dy 3, dx 4, y 0, x 0 it visits (2,
 * 5), (6, 5), (6, 0), (0, 0) and closes.
 */
fun closedRelativeStep(builder: PathBuilder, dy: Float, dx: Float, y: Float, x: Float) {
    builder.verticalLineToRelative(dy)
    builder.horizontalLineToRelative(dx)
    builder.verticalLineTo(y)
    builder.horizontalLineTo(x)
    builder.close()
}

fun horizontalVerticalRelativeHorizontal(builder: PathBuilder, x: Float, y: Float, dx: Float) {
    builder.horizontalLineTo(x)
    builder.verticalLineTo(y)
    builder.horizontalLineToRelative(dx)
}

fun closedRelativeHorizontalLineHorizontal(builder: PathBuilder, dx: Float, dx2: Float, dy: Float, x: Float) {
    builder.horizontalLineToRelative(dx)
    builder.lineToRelative(dx2, dy)
    builder.horizontalLineTo(x)
    builder.close()
}

fun closedRelativeLineVertical(builder: PathBuilder, dx: Float, dy: Float, dy2: Float) {
    builder.lineToRelative(dx, dy)
    builder.verticalLineToRelative(dy2)
    builder.close()
}

/**
 * Leaves the subpath open, unlike most helpers here.
 */
fun horizontalRelativeVerticalHorizontalVertical(builder: PathBuilder, x: Float, dy: Float, x2: Float, y: Float) {
    builder.horizontalLineTo(x)
    builder.verticalLineToRelative(dy)
    builder.horizontalLineTo(x2)
    builder.verticalLineTo(y)
}

fun closedRelativeHorizontalLineRelativeHorizontal(builder: PathBuilder, dx: Float, x: Float, y: Float, dx2: Float) {
    builder.horizontalLineToRelative(dx)
    builder.lineTo(x, y)
    builder.horizontalLineToRelative(dx2)
    builder.close()
}

// Default-argument bridge: bit 2 of the mask means "fill" was left at its default.
fun ColumnScope.columnWeight(modifier: Modifier, w: Float, fill: Boolean, mask: Int, marker: Any?): Modifier? {
    // Only a null marker is served; otherwise the call is logged as unsupported and null is
    // returned instead of a modifier. Mask 2 with fill false still gives weight(w, true).
    if (marker == null) {
        return modifier.weight(w, if ((mask and 2) != 0) true else fill)
    }
    DebugLog.unsupported("Super calls with default arguments not supported in this target, function: weight")
    return null
}

/**
 * Unpacks the Rect into its four edges for the float overload of clipRect.
 */
fun clipRectInt(canvas: Canvas, rect: Rect, clipOp: ClipOp) {
    canvas.clipRect(rect.left, rect.top, rect.right, rect.bottom, clipOp)
}

fun drawArcRect(canvas: Canvas, rect: Rect, startAngle: Float, sweepAngle: Float, useCenter: Boolean, paint: Paint) {
    canvas.drawArc(rect.left, rect.top, rect.right, rect.bottom, startAngle, sweepAngle, useCenter, paint)
}

/**
 * Takes the angles in radians: degrees converts them, so a start of 3.14159 becomes about 180
 * degrees.
 */
fun drawArcDegrees(canvas: Canvas, rect: Rect, startAngle: Float, sweepAngle: Float, useCenter: Boolean, paint: Paint) {
    canvas.drawArc(rect, degrees(startAngle), degrees(sweepAngle), useCenter, paint)
}

fun drawOvalRect(canvas: Canvas, rect: Rect, paint: Paint) {
    canvas.drawOval(rect.left, rect.top, rect.right, rect.bottom, paint)
}

fun drawRectangle(canvas: Canvas, rect: Rect, paint: Paint) {
    canvas.drawRect(rect.left, rect.top, rect.right, rect.bottom, paint)
}

@OptIn(ExperimentalCoroutinesApi::class)
fun GetLatestColorsUseCase.observeLatestColors(): Flow<*> {
    // Each inner flow emits one value and completes, so the output carries the same values
    // execute() emits, in the same order.
    return this.execute().flatMapLatest { colors -> flowOf(colors) }
}

fun setSelectedLayersColor(container: ColorLayersContainer, color: Int) {
    // Ids with no view in canvasBoard, or whose view is not a ColorLayer, are dropped by
    // filterIsInstance, so only existing color layers are recoloured.
    container.selectedLayers
        .map { id -> container.canvasBoard.findViewById<View>(id) }
        .filterIsInstance<ColorLayer>()
        .forEach { layer -> layer.setColorLayer(color) }
}

/**
 * Like drawArcDegrees, treats x and y as radians before skewing.
 */
fun skewDegrees(canvas: Canvas, x: Float, y: Float) {
    canvas.skew(degrees(x), degrees(y))
}

// Default-argument bridge: bit 1 of the mask means "cause" was left at its default.
fun cancelWithDefaults(continuation: CancellableContinuation<*>, cause: Throwable?, mask: Int, marker: Any?): Boolean {
    if (marker == null) {
        // Mask 3 has bit 1 set, so cancel gets null even when a cause was passed.
        return continuation.cancel(if ((mask and 1) != 0) null else cause)
    }
    DebugLog.unsupported("Super calls with default arguments not supported in this target, function: cancel")
    return false
}

fun clipPathDefaults(canvas: Canvas, path: Path, clipOp: ClipOp, mask: Int, marker: Any?) {
    if (marker == null) {
        // Bit 2 marks clipOp as defaulted, which then becomes Intersect.
        canvas.clipPath(path, if ((mask and 2) != 0) ClipOp.Intersect else clipOp)
        return
    }
    DebugLog.unsupported("Super calls with default arguments not supported in this target, function: clipPath-mtrdD-E")
}

fun clipBoundsDefaults(canvas: Canvas, left: Float, top: Float, right: Float, bottom: Float, clipOp: ClipOp, mask: Int, marker: Any?) {
    if (marker == null) {
        // Here clipOp is the fifth parameter, so its default flag is bit 0x10; mask 0x10 gives
        // Intersect whatever clipOp holds.
        canvas.clipRect(left, top, right, bottom, if ((mask and 0x10) != 0) ClipOp.Intersect else clipOp)
        return
    }
    DebugLog.unsupported("Super calls with default arguments not supported in this target, function: clipRect-N_I0leg")
}

fun clipRectDefaults(canvas: Canvas, rect: Rect, clipOp: ClipOp, mask: Int, marker: Any?) {
    if (marker == null) {
        canvas.clipRect(rect, if ((mask and 2) != 0) ClipOp.Intersect else clipOp)
        return
    }
    DebugLog.unsupported("Super calls with default arguments not supported in this target, function: clipRect-mtrdD-E")
}

// Same values as java.lang.Boolean.hashCode.
fun booleanHashCode(value: Boolean): Int {
    if (value) {
        return 1231
    }
    return 1237
}

fun startPath(x: Float, y: Float): PathBuilder {
    val builder = PathBuilder()
    builder.moveTo(x, y)
    return builder
}

/**
 * With (0, 0), dx 10, dy 5, dx2 -10 it traces a closed 10 by 5 rectangle and returns the builder
 * for further commands.
 */
fun closedRelativeBoxPath(x: Float, y: Float, dx: Float, dy: Float, dx2: Float): PathBuilder {
    val builder = PathBuilder()
    builder.moveTo(x, y)
    builder.horizontalLineToRelative(dx)
    builder.verticalLineToRelative(dy)
    builder.horizontalLineToRelative(dx2)
    builder.close()
    return builder
}

fun setInspectorProperty(value: Boolean, sequence: ValueElementSequence, name: String, info: InspectorInfo): ValueElementSequence {
    // Writes into the given sequence but returns info.properties, which callers receive whether or
    // not it is the same sequence.
    sequence[name] = value
    return info.properties
}

fun concat(capacity: Int, first: String, second: String, third: String, fourth: String): String {
    // capacity only presizes the builder; the four strings are appended in argument order whatever
    // their total length.
    return StringBuilder(capacity).append(first).append(second).append(third).append(fourth).toString()
}

fun concatBuilder(capacity: Int, first: String, second: String, third: String, fourth: String): StringBuilder {
    return StringBuilder(capacity).append(first).append(second).append(third).append(fourth)
}

fun markerMessage(prefix: String, marker: TypeConstructorMarker, suffix: String): StringBuilder {
    // append uses the marker's toString.
    return StringBuilder(prefix).append(marker).append(suffix)
}

fun iteratorOf(iterable: Iterable<*>, transform: Function1<*, *>): Iterator<*> {
    return iterable.iterator()
}

/**
 * The last edge is absolute: x2 equal to x gives a closed box.
 */
fun closedBoxPathNodes(x: Float, y: Float, dx: Float, dy: Float, x2: Float): List<PathNode> {
    val builder = PathBuilder()
    builder.moveTo(x, y)
    builder.horizontalLineToRelative(dx)
    builder.verticalLineToRelative(dy)
    builder.horizontalLineTo(x2)
    builder.close()
    return builder.nodes
}

fun closedRelativeLineNodes(builder: PathBuilder, x: Float, y: Float): List<PathNode> {
    builder.lineToRelative(x, y)
    builder.close()
    return builder.nodes
}

fun closedLineHorizontalNodes(builder: PathBuilder, x: Float, y: Float, x2: Float): List<PathNode> {
    builder.lineTo(x, y)
    builder.horizontalLineToRelative(x2)
    builder.close()
    return builder.nodes
}

fun closedStepPathNodes(builder: PathBuilder, dy1: Float, dx: Float, dy2: Float, x: Float): List<PathNode> {
    builder.verticalLineToRelative(dy1)
    builder.horizontalLineToRelative(dx)
    builder.verticalLineToRelative(dy2)
    builder.horizontalLineTo(x)
    builder.close()
    return builder.nodes
}

fun restoreCanvasToCount(startMarker: Int, count: Int, endMarker: Int, canvas: NativeCanvas) {
    InlineMarker.finallyStart(startMarker)
    // Pops every save made after the canvas reached save level count, restoring the clip and
    // matrix of that level.
    canvas.restoreToCount(count)
    InlineMarker.finallyEnd(endMarker)
}

fun closedLineHorizontal(builder: PathBuilder, x: Float, y: Float, dx: Float) {
    builder.lineTo(x, y)
    builder.horizontalLineToRelative(dx)
    builder.close()
}
