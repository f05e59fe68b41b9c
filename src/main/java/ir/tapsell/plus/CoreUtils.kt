// Reaches kotlinx internals that are public on the JVM but internal to Kotlin callers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")

package ir.tapsell.plus

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.Incomplete
import kotlinx.coroutines.JobNode
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.internal.LockFreeTaskQueue
import kotlinx.coroutines.internal.LockFreeTaskQueueCore
import kotlinx.serialization.json.internal.minify

/**
 * Stateless static helpers in three groups: calls that append segments to a Compose PathBuilder,
 * overflow-checked Long multiplication, and compare-and-set retry loops on kotlinx coroutine
 * internals reached through field updaters.
 */
object CoreUtils {
    /**
     * Four relative sides then close; from (0,0) with 10, 5, -10, -5 it visits (10,0), (10,5),
     * (0,5) and back to (0,0).
     */
    @JvmStatic
    fun appendRelativeRectangle(builder: androidx.compose.ui.graphics.vector.PathBuilder, dx1: Float, dy1: Float, dx2: Float, dy2: Float) {
        builder.horizontalLineToRelative(dx1)
        builder.verticalLineToRelative(dy1)
        builder.horizontalLineToRelative(dx2)
        builder.verticalLineToRelative(dy2)
        builder.close()
    }

    /**
     * lineTo takes absolute coordinates; from (1,1) with 2, 3, 0, 0 it reaches (3,1), (3,4), then
     * (0,0) before closing.
     */
    @JvmStatic
    fun appendRelativeHVThenLineTo(builder: androidx.compose.ui.graphics.vector.PathBuilder, dx: Float, dy: Float, x: Float, y: Float) {
        builder.horizontalLineToRelative(dx)
        builder.verticalLineToRelative(dy)
        builder.lineTo(x, y)
        builder.close()
    }

    /**
     * Differs from the method above only in the relative last segment, so from (3,4) a dx2 of -3
     * and dy2 of -4 ends at (0,0).
     */
    @JvmStatic
    fun appendRelativeHVThenLineToRelative(builder: androidx.compose.ui.graphics.vector.PathBuilder, dx: Float, dy: Float, dx2: Float, dy2: Float) {
        builder.horizontalLineToRelative(dx)
        builder.verticalLineToRelative(dy)
        builder.lineToRelative(dx2, dy2)
        builder.close()
    }

    @JvmStatic
    fun schedulePrefetchItem(scope: androidx.compose.foundation.lazy.LazyListPrefetchScope, index: Int) = scope.schedulePrefetch(index, null)

    /**
     * Sequence is covariant, so this Sequence<Nothing> fits wherever any Sequence<T> is expected.
     */
    @JvmStatic
    fun emptySequence() = kotlin.sequences.emptySequence<Nothing>()

    /**
     * The function runs only for its side effect and its result is dropped; the sum wraps on
     * overflow, so Int.MAX_VALUE plus 1 gives Int.MIN_VALUE.
     */
    @JvmStatic
    fun invokeAndAddInts(value: Int, first: Int, second: Int, function: (Int) -> Any?): Int {
        function(value)
        return first + second
    }

    /**
     * Same check as multiplyExact with b fixed at 4; -5L is the complement of 4L, whose terms add
     * 61 + 0, so comb is 61 plus the leading zeros of a and of its complement.
     */
    @JvmStatic
    fun multiplyByFourExact(a: Long): Long {
        val comb = a.countLeadingZeroBits() + a.inv().countLeadingZeroBits() + 4L.countLeadingZeroBits() + (-5L).countLeadingZeroBits()
        // A comb above 65 leaves enough headroom that the product cannot overflow; a = 1 gives 63
        // + 0 + 61 = 124.
        if (comb > 65) return a * 4L
        // At 64 or 65 the product may or may not fit, so it is computed and divided back; a = 2^60
        // gives comb 64 and passes, while a = 2^61 gives comb 63 and throws.
        if (comb >= 64) {
            val r = a * 4L
            // The zero test keeps the division from failing, and a wrapped product would not
            // divide back to 4.
            if (a == 0L || r / a == 4L) return r
        }
        throw ArithmeticException()
    }

    @JvmStatic
    fun multiplyExact(a: Long, b: Long): Long {
        // Leading zeros of a value plus those of its complement grow as the value needs fewer
        // bits, so a large total means small operands.
        val comb = a.countLeadingZeroBits() + a.inv().countLeadingZeroBits() + b.countLeadingZeroBits() + b.inv().countLeadingZeroBits()
        if (comb > 65) return a * b
        // For a = -1 and b = Long.MIN_VALUE, comb is 65, the product wraps to MIN_VALUE and
        // MIN_VALUE / -1 also wraps to MIN_VALUE, so the divide-back test would pass; this guard
        // sends such pairs to the exception.
        if (comb >= 64 && !(b == Long.MIN_VALUE && a < 0)) {
            val r = a * b
            if (a == 0L || r / a == b) return r
        }
        throw ArithmeticException()
    }

    /**
     * Returns a fresh, unclosed builder so the caller can keep adding segments; (0,0), (4,3) and
     * horizontalDx 2 end at (6,3).
     */
    @JvmStatic
    fun createPathHorizontalRelative(x: Float, y: Float, lineX: Float, lineY: Float, horizontalDx: Float): androidx.compose.ui.graphics.vector.PathBuilder {
        val pb = androidx.compose.ui.graphics.vector.PathBuilder()
        pb.moveTo(x, y)
        pb.lineTo(lineX, lineY)
        pb.horizontalLineToRelative(horizontalDx)
        return pb
    }

    /**
     * The builder is changed in place and the result includes what it already held; an empty
     * builder with true and 'x' gives "truex".
     */
    @JvmStatic
    fun appendBoolAndChar(sb: StringBuilder, b: Boolean, c: Char): String {
        sb.append(b)
        sb.append(c)
        return sb.toString()
    }

    /**
     * Only bit 0 of defaultsMask is read, so masks 1 and 3 behave alike, as do 0 and 2.
     */
    @JvmStatic
    fun minifyJson(element: kotlinx.serialization.json.JsonElement, offset: Int, defaultsMask: Int, marker: Any?): String {
        val text = element.toString()
        // Bit 0 of the mask asks for minify's own default offset instead of the given one.
        return (if ((defaultsMask and 1) != 0) text.minify() else text.minify(offset)).toString()
    }

    /**
     * Returns the builder's whole node list, including nodes added before this call.
     */
    @JvmStatic
    fun getVerticalClosedNodes(builder: androidx.compose.ui.graphics.vector.PathBuilder, verticalY: Float, horizontalDx: Float): List<androidx.compose.ui.graphics.vector.PathNode> {
        builder.verticalLineTo(verticalY)
        builder.horizontalLineToRelative(horizontalDx)
        builder.close()
        return builder.nodes
    }

    /**
     * All three moves are relative; close then draws back to the subpath start.
     */
    @JvmStatic
    fun getRelativeVerticalNodes(builder: androidx.compose.ui.graphics.vector.PathBuilder, vDy1: Float, hDx: Float, vDy2: Float): List<androidx.compose.ui.graphics.vector.PathNode> {
        builder.verticalLineToRelative(vDy1)
        builder.horizontalLineToRelative(hDx)
        builder.verticalLineToRelative(vDy2)
        builder.close()
        return builder.nodes
    }

    /**
     * hRelativeX and vRelativeY act as absolute coordinates, since horizontalLineTo and
     * verticalLineTo are the absolute forms.
     */
    @JvmStatic
    fun getLineHorizontalVerticalNodes(builder: androidx.compose.ui.graphics.vector.PathBuilder, x: Float, y: Float, hRelativeX: Float, vRelativeY: Float): List<androidx.compose.ui.graphics.vector.PathNode> {
        builder.lineTo(x, y)
        builder.horizontalLineTo(hRelativeX)
        builder.verticalLineTo(vRelativeY)
        builder.close()
        return builder.nodes
    }

    /**
     * From (0,0) with 2, 2, 5 the segments reach (2,2), then (5,2), and close returns to the
     * start.
     */
    @JvmStatic
    fun appendRelativeLineClosed(builder: androidx.compose.ui.graphics.vector.PathBuilder, dx: Float, dy: Float, x: Float) {
        builder.lineToRelative(dx, dy)
        builder.horizontalLineTo(x)
        builder.close()
    }

    /**
     * Vertical moves are absolute, horizontal ones relative, and the subpath stays open; from
     * (1,0) with 4, 2, 0, 3 it reaches (1,4), (3,4), (3,0), (6,0).
     */
    @JvmStatic
    fun appendVerticalHorizontalRelative(builder: androidx.compose.ui.graphics.vector.PathBuilder, vy1: Float, hx: Float, vy2: Float, hx2: Float) {
        builder.verticalLineTo(vy1)
        builder.horizontalLineToRelative(hx)
        builder.verticalLineTo(vy2)
        builder.horizontalLineToRelative(hx2)
    }

    /**
     * Retries until the swap succeeds or the field no longer holds expect by identity; returning
     * nothing, it gives the caller no sign of which outcome occurred.
     */
    @JvmStatic
    fun compareAndSetIncomplete(updater: AtomicReferenceFieldUpdater<JobSupport, Any?>, obj: JobSupport, expect: Any?, update: Incomplete) {
        while (true) {
            if (updater.compareAndSet(obj, expect, update)) return
            if (updater.get(obj) !== expect) return
        }
    }

    @JvmStatic
    fun compareAndSetQueueCore(q: AtomicReferenceFieldUpdater<LockFreeTaskQueue<*>, Any?>, obj: LockFreeTaskQueue<*>, expect: LockFreeTaskQueueCore<*>, update: LockFreeTaskQueueCore<*>) {
        while (true) {
            if (q.compareAndSet(obj, expect, update)) return
            if (q.get(obj) !== expect) return
        }
    }

    /**
     * Installs update only while the field is still null; once any other value is there, the loop
     * ends without changing it.
     */
    @JvmStatic
    fun compareAndSetNullCore(c: AtomicReferenceFieldUpdater<LockFreeTaskQueueCore<*>, Any?>, obj: LockFreeTaskQueueCore<*>, update: LockFreeTaskQueueCore<*>) {
        while (true) {
            if (c.compareAndSet(obj, null, update)) return
            if (c.get(obj) != null) return
        }
    }

    /**
     * Same loop as above, but returns true when this call installed update and false when another
     * value replaced expect first.
     */
    @JvmStatic
    fun compareAndSetJobNode(updater: AtomicReferenceFieldUpdater<JobSupport, Any?>, obj: JobSupport, expect: Any?, update: JobNode): Boolean {
        while (true) {
            if (updater.compareAndSet(obj, expect, update)) return true
            if (updater.get(obj) !== expect) return false
        }
    }

    /**
     * Unlike createPathHorizontalRelative, horizontalX is absolute, so the last point is
     * (horizontalX, lineY).
     */
    @JvmStatic
    fun createPathHorizontal(x: Float, y: Float, lineX: Float, lineY: Float, horizontalX: Float): androidx.compose.ui.graphics.vector.PathBuilder {
        val pb = androidx.compose.ui.graphics.vector.PathBuilder()
        pb.moveTo(x, y)
        pb.lineTo(lineX, lineY)
        pb.horizontalLineTo(horizontalX)
        return pb
    }

    @JvmStatic
    fun getLineClosedNodes(builder: androidx.compose.ui.graphics.vector.PathBuilder, x: Float, y: Float): List<androidx.compose.ui.graphics.vector.PathNode> {
        builder.lineTo(x, y)
        builder.close()
        return builder.nodes
    }

    /**
     * horizontalRelativeX is used as an absolute x coordinate.
     */
    @JvmStatic
    fun getLineHorizontalNodes(builder: androidx.compose.ui.graphics.vector.PathBuilder, x: Float, y: Float, horizontalRelativeX: Float): List<androidx.compose.ui.graphics.vector.PathNode> {
        builder.lineTo(x, y)
        builder.horizontalLineTo(horizontalRelativeX)
        builder.close()
        return builder.nodes
    }

    /**
     * Three relative sides; close draws the fourth back to the subpath start.
     */
    @JvmStatic
    fun appendRelativeHalfRectangle(builder: androidx.compose.ui.graphics.vector.PathBuilder, d1: Float, d2: Float, d3: Float) {
        builder.horizontalLineToRelative(d1)
        builder.verticalLineToRelative(d2)
        builder.horizontalLineToRelative(d3)
        builder.close()
    }

    /**
     * Only the first vertical move is relative; the rest are absolute and no close is added.
     */
    @JvmStatic
    fun appendVerticalHorizontal(builder: androidx.compose.ui.graphics.vector.PathBuilder, vy1: Float, hx: Float, vy2: Float, hx2: Float) {
        builder.verticalLineToRelative(vy1)
        builder.horizontalLineTo(hx)
        builder.verticalLineTo(vy2)
        builder.horizontalLineTo(hx2)
    }

    /**
     * The relative line lands at (x + lineRelativeX, y + lineRelativeY), and the horizontal move
     * keeps that y.
     */
    @JvmStatic
    fun createPathLineRelative(x: Float, y: Float, lineRelativeX: Float, lineRelativeY: Float, horizontalX: Float): androidx.compose.ui.graphics.vector.PathBuilder {
        val pb = androidx.compose.ui.graphics.vector.PathBuilder()
        pb.moveTo(x, y)
        pb.lineToRelative(lineRelativeX, lineRelativeY)
        pb.horizontalLineTo(horizontalX)
        return pb
    }

    /**
     * Closing before moveTo ends the current subpath, so later segments start a new one at (x, y).
     */
    @JvmStatic
    fun closeAndMoveTo(builder: androidx.compose.ui.graphics.vector.PathBuilder, horizontalDx: Float, x: Float, y: Float) {
        builder.horizontalLineToRelative(horizontalDx)
        builder.close()
        builder.moveTo(x, y)
    }

    @JvmStatic
    fun appendRelativeLineToClose(builder: androidx.compose.ui.graphics.vector.PathBuilder, dx: Float, dy: Float, x: Float, y: Float) {
        builder.lineToRelative(dx, dy)
        builder.lineTo(x, y)
        builder.close()
    }

    /**
     * verticalY is an offset from y, so moveTo (2,2) with 3 reaches (2,5) before the line.
     */
    @JvmStatic
    fun createPathVerticalLine(x: Float, y: Float, verticalY: Float, lineX: Float, lineY: Float): androidx.compose.ui.graphics.vector.PathBuilder {
        val pb = androidx.compose.ui.graphics.vector.PathBuilder()
        pb.moveTo(x, y)
        pb.verticalLineToRelative(verticalY)
        pb.lineTo(lineX, lineY)
        return pb
    }

    /**
     * All three moves are relative and the subpath is left open for the caller.
     */
    @JvmStatic
    fun appendRelativeVerticalHorizontal(builder: androidx.compose.ui.graphics.vector.PathBuilder, vy: Float, hx: Float, lineRelativeX: Float, lineRelativeY: Float) {
        builder.verticalLineToRelative(vy)
        builder.horizontalLineToRelative(hx)
        builder.lineToRelative(lineRelativeX, lineRelativeY)
    }
}
