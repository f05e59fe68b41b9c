/*
 * Collects unrelated static helpers: thin forwarders to Compose pointer-input, prefetch and
 * touch-bound APIs, compare-and-set retry loops over atomic references, predicate combiners, and a
 * family of PathBuilder routines. Some path routines start a new path with moveTo, and the rest
 * append line, close and move commands to a builder the caller already holds. The helpers that
 * return a List hand back builder.getNodes() after their commands, so the caller gets the node
 * list rather than the builder. No method keeps state of its own; any shared state lives in the
 * objects passed in.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.lazy.layout.AndroidPrefetchScheduler;
import androidx.compose.foundation.lazy.layout.PrefetchRequest;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.PathMeasure;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.node.PointerInputModifierNode;
import androidx.compose.ui.node.TouchBoundsExpansion;
import androidx.core.util.Predicate;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function2;

import okhttp3.EventListener;
import okhttp3.internal.connection.RealCall;

public abstract class ComposeUtils {

    /**
     * Forwards straight to the node's onCancelPointerInput with no checks, so a null node throws
     * NullPointerException.
     */
    public static void cancelPointerInput(PointerInputModifierNode node) {
        node.onCancelPointerInput();
    }

    /**
     * Queues the request through the scheduler's high-priority path rather than its regular
     * scheduling.
     */
    public static void schedulePrefetch(
            AndroidPrefetchScheduler scheduler,
            PrefetchRequest request) {
        scheduler.scheduleHighPriorityPrefetch(request);
    }

    /**
     * Returns quietly on null; any non-null argument leads to ErrorLogger.fail(), so a present
     * value is treated as a failure.
     */
    public static void failIfNonNull(Object obj) {
        if (obj == null)
            return;
        ErrorLogger.fail();
    }

    public static boolean isHelperPresent(SupportSQLiteOpenHelper helper) {
        return helper != null;
    }

    /**
     * Reads the companion's value for no touch-bound expansion; the long packs the expansion
     * rather than being a plain pixel count.
     */
    public static long getNoneTouchBoundsExpansion() {
        return TouchBoundsExpansion.Companion.getNone_RZrCHBk();
    }

    public static Modifier.Companion getModifierCompanion() {
        return Modifier.Companion;
    }

    /**
     * Does the same forwarding as cancelPointerInput; both methods call onCancelPointerInput on
     * the node and nothing else.
     */
    public static void cancelPointerInputCopy(PointerInputModifierNode node) {
        node.onCancelPointerInput();
    }

    /**
     * Folds the high 32 bits into the low 32 with XOR, the same mix Long.hashCode uses; for
     * example 0x100000002L gives 1 ^ 2 = 3.
     */
    public static int hashLong(long value) {
        return (int) (value ^ (value >>> 32));
    }

    /**
     * Installs newMap only while the reference is still null: a successful CAS returns true, and
     * the loop repeats only while get() still reads null. Once another map is present it returns
     * false and keeps that existing map.
     */
    public static boolean compareAndSetMap(
            AtomicReference atomicRef,
            HashMap newMap) {
        while (true) {
            if (atomicRef.compareAndSet(null, newMap)) {
                return true;
            }
            if (atomicRef.get() != null) {
                return false;
            }
        }
    }

    /**
     * Rejects a null second predicate up front with NullPointerException; this method does not
     * check the first. The trailing 0 selects a CombinedPredicate variant, while
     * combinePredicatesSecond passes 1 for the same pair.
     */
    public static CombinedPredicate combinePredicatesFirst(
            Predicate predicate1,
            Predicate predicate2) {
        Objects.requireNonNull(predicate2);
        return new CombinedPredicate(predicate1, predicate2, 0);
    }

    /**
     * Bit 128 is set whatever the inputs are; for example combineFlags(1, 2, 0) returns 131.
     */
    public static int combineFlags(int opt1, int opt2, int opt3) {
        int flags = opt1 | opt2 | opt3 | 128;
        return flags;
    }

    /**
     * Has the same retry shape as compareAndSetMap, but works through a field updater on a
     * RealCall. It keeps trying while the field still holds current, and returns false as soon as
     * the field holds any other value.
     */
    public static boolean compareAndSetListener(
            AtomicReferenceFieldUpdater updater,
            RealCall target,
            Object current,
            EventListener update) {
        while (true) {
            if (updater.compareAndSet(target, current, update)) {
                return true;
            }
            if (updater.get(target) != current) {
                return false;
            }
        }
    }

    /**
     * Starts a fresh path at (startX, startY), draws horizontally to the absolute x, then draws
     * vertically by verticalDy from that point. The path is left open, and the builder is returned
     * for more commands.
     */
    public static PathBuilder createHorizontalVerticalPath(
            float startX, float startY, float x, float verticalDy) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(startX, startY);
        builder.horizontalLineTo(x);
        builder.verticalLineToRelative(verticalDy);
        return builder;
    }

    /**
     * Starts at (startX, startY), draws a relative diagonal by (dx1, dy), then a relative
     * horizontal run of dx2; for example (0, 0, 2, 3, 4) ends at (6, 3).
     */
    public static PathBuilder createDiagonalPath(
            float startX, float startY, float dx1, float dy, float dx2) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(startX, startY);
        builder.lineToRelative(dx1, dy);
        builder.horizontalLineToRelative(dx2);
        return builder;
    }

    /**
     * Mixes coordinate modes: the horizontal step is relative to the start, while the vertical
     * step goes to the absolute y. So (1, 1, 5, 0) ends at (6, 0).
     */
    public static PathBuilder createHorizontalPath(
            float startX, float startY, float horizontalDx, float y) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(startX, startY);
        builder.horizontalLineToRelative(horizontalDx);
        builder.verticalLineTo(y);
        return builder;
    }

    public static CombinedPredicate combinePredicatesSecond(
            Predicate p1, Predicate p2) {
        Objects.requireNonNull(p2);
        return new CombinedPredicate(p1, p2, 1);
    }

    /**
     * When extra is null the call goes straight to PathMeasure.getSegment, and bit 8 of mask
     * forces startWithMoveTo to true. With mask 8 the passed flag is ignored; with mask 0 it is
     * used as given. A non-null extra reports an unsupported call and returns false without
     * touching destination.
     */
    public static boolean getSegmentWithDefaults(
            PathMeasure measure,
            float startDistance, float stopDistance, Path destination,
            boolean startWithMoveTo, int mask, Object extra) {
        if (extra == null) {
            return measure.getSegment(
                    startDistance, stopDistance, destination,
                    (mask & 8) != 0 ? true : startWithMoveTo);
        } else {
            DebugLog.reportUnsupported(
                    "Super calls with default arguments not supported in this target, function: getSegment");
            return false;
        }
    }

    /**
     * Invokes content with the composer and the changed flags, then ends a node and after it a
     * replace group. This order needs the caller to have opened a replace group and, inside it, a
     * node before calling.
     */
    public static void invokeAndEndGroup(
            Composer composer,
            int changed,
            Function2 content) {
        content.invoke(composer, changed);
        composer.endNode();
        composer.endReplaceGroup();
    }

    /**
     * Appends to an existing builder: an absolute vertical line to y, a relative horizontal step,
     * an absolute vertical line to y2, then a close. It returns every node built so far, including
     * those added before this call.
     */
    public static List appendClosedNodes(
            PathBuilder builder,
            float y, float horizontalDx, float y2) {
        builder.verticalLineTo(y);
        builder.horizontalLineToRelative(horizontalDx);
        builder.verticalLineTo(y2);
        builder.close();
        return builder.getNodes();
    }

    /**
     * Writes the two booleans as true/false text, each followed by its label, in key, keyLabel,
     * value, valueLabel order with no separators added.
     */
    public static void appendPair(
            StringBuilder builder,
            boolean key, String keyLabel,
            boolean value, String valueLabel) {
        builder.append(key);
        builder.append(keyLabel);
        builder.append(value);
        builder.append(valueLabel);
    }

    /**
     * Closes the current subpath after the vertical and horizontal steps, then moves to (moveX,
     * moveY) so that later commands begin a new subpath.
     */
    public static void appendVerticalCloseMove(
            PathBuilder builder,
            float verticalDy, float x, float moveX, float moveY) {
        builder.verticalLineToRelative(verticalDy);
        builder.horizontalLineTo(x);
        builder.close();
        builder.moveTo(moveX, moveY);
    }

    /**
     * Only the first, relative step depends on the current point; the later lines go to absolute
     * coordinates before the close.
     */
    public static void appendStepsClosed(
            PathBuilder builder,
            float horizontalDx, float y, float x, float y2) {
        builder.horizontalLineToRelative(horizontalDx);
        builder.verticalLineTo(y);
        builder.horizontalLineTo(x);
        builder.verticalLineTo(y2);
        builder.close();
    }

    /**
     * Leaves the path open after the last horizontal line, so the caller must add more commands or
     * a close.
     */
    public static void appendLineVerticalHorizontal(
            PathBuilder builder,
            float x, float y, float verticalDy, float x2) {
        builder.lineTo(x, y);
        builder.verticalLineToRelative(verticalDy);
        builder.horizontalLineTo(x2);
    }

    /**
     * Alternates the axes twice: a relative vertical step, an absolute horizontal line to x, an
     * absolute vertical line to y, then a relative horizontal step. The path is left open.
     */
    public static void appendZigzagVertical(
            PathBuilder builder,
            float verticalDy, float x, float y, float horizontalDx) {
        builder.verticalLineToRelative(verticalDy);
        builder.horizontalLineTo(x);
        builder.verticalLineTo(y);
        builder.horizontalLineToRelative(horizontalDx);
    }

    /**
     * The diagonal lineTo goes to absolute (x, y), so the relative vertical step before it only
     * moves the point the diagonal starts from.
     */
    public static void appendDiagonalSteps(
            PathBuilder builder,
            float verticalDy, float x, float y, float x2) {
        builder.verticalLineToRelative(verticalDy);
        builder.lineTo(x, y);
        builder.horizontalLineTo(x2);
    }

    /**
     * Both horizontal steps are relative and both vertical lines are absolute, so the width
     * depends on the current point while the vertical extent is fixed by y and y2.
     */
    public static void appendHorizontalVerticalClosed(
            PathBuilder builder,
            float horizontalDx, float y, float horizontalDx2, float y2) {
        builder.horizontalLineToRelative(horizontalDx);
        builder.verticalLineTo(y);
        builder.horizontalLineToRelative(horizontalDx2);
        builder.verticalLineTo(y2);
        builder.close();
    }

    /**
     * The diagonal ends at absolute (x, y) whatever horizontalDx was, so horizontalDx changes only
     * where the diagonal starts.
     */
    public static void appendHorizontalDiagonal(
            PathBuilder builder,
            float horizontalDx, float x, float y, float x2) {
        builder.horizontalLineToRelative(horizontalDx);
        builder.lineTo(x, y);
        builder.horizontalLineTo(x2);
    }

    /**
     * Leaves the path open after the vertical line to y2, with no close.
     */
    public static void appendDiagonalThenHorizontal(
            PathBuilder builder,
            float x, float y, float horizontalDx, float y2) {
        builder.lineTo(x, y);
        builder.horizontalLineToRelative(horizontalDx);
        builder.verticalLineTo(y2);
    }

    /**
     * Goes vertically to the absolute y, takes relative horizontal and vertical steps, goes
     * horizontally to the absolute x, then closes back to the subpath start.
     */
    public static void appendQuadPath(
            PathBuilder pathBuilder,
            float y, float horizontalDx, float verticalDy, float x) {
        pathBuilder.verticalLineTo(y);
        pathBuilder.horizontalLineToRelative(horizontalDx);
        pathBuilder.verticalLineToRelative(verticalDy);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.close();
    }

    /**
     * Returns every node in the builder, not only the three added here.
     */
    public static List createLineClosedNodes(
            PathBuilder builder,
            float horizontalDx, float x, float y) {
        builder.horizontalLineToRelative(horizontalDx);
        builder.lineTo(x, y);
        builder.close();
        return builder.getNodes();
    }

    /**
     * Adds a line to (x, y) and a horizontal run to x2, then closes back to the start of the
     * current subpath, which need not be the point this call began from.
     */
    public static void appendTriangle(
            PathBuilder pathBuilder,
            float x, float y, float x2) {
        pathBuilder.lineTo(x, y);
        pathBuilder.horizontalLineTo(x2);
        pathBuilder.close();
    }

    /**
     * Does the same as createRectangleNodes without the initial moveTo, so the outline continues
     * from wherever the caller's builder currently is.
     */
    public static List createHorizontalClosedNodes(
            PathBuilder builder,
            float horizontalDx, float verticalDy, float horizontalDx2) {
        builder.horizontalLineToRelative(horizontalDx);
        builder.verticalLineToRelative(verticalDy);
        builder.horizontalLineToRelative(horizontalDx2);
        builder.close();
        return builder.getNodes();
    }

    /**
     * Starts a new builder at (startX, startY), so the returned list holds exactly the move, three
     * line nodes and the close; for (0, 0, 4, 3, -4) that outlines a 4 by 3 rectangle.
     */
    public static List createRectangleNodes(
            float startX, float startY,
            float horizontalDx, float verticalDy, float horizontalDx2) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(startX, startY);
        builder.horizontalLineToRelative(horizontalDx);
        builder.verticalLineToRelative(verticalDy);
        builder.horizontalLineToRelative(horizontalDx2);
        builder.close();
        return builder.getNodes();
    }
}
