/*
 * Static shortcuts that bundle short runs of calls on Compose's vector PathBuilder and on a few
 * other library objects. Path helpers issue their segment commands in the order their names list
 * them. All helpers ending in close except lineRelHorizRelVertClose also return the builder's node
 * list, and the others return nothing so the caller can keep adding segments. The new-path helpers
 * start a fresh builder with moveTo and return it still open. The rest read a property, forward a
 * drag with zero velocity, do int arithmetic, or build strings and list-valued map entries.
 */
package ir.tapsell.plus;

import android.content.ClipboardManager;

import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.gestures.AnchoredDragScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposeNodeLifecycleCallback;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.platform.AndroidClipboardImpl;

import com.google.android.gms.measurement.internal.zzic;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.UInt;
import kotlin.ranges.IntRange;

public abstract class ComposeHelpers {
    /**
     * Example: with the pen at (0,0), a first step of (4,0) and a second of (0,4) reaches (4,4),
     * and close then draws back to the start of the subpath. The returned list holds every node in
     * the builder, including earlier segments.
     */
    public static List relLineRelLineClose(PathBuilder builder, float dx1, float dy1, float dx2, float dy2) {
        builder.lineToRelative(dx1, dy1);
        builder.lineToRelative(dx2, dy2);
        builder.close();
        return builder.getNodes();
    }

    /**
     * Mixes the two modes: horizontalDx shifts x by an offset, while the final x is an absolute
     * coordinate. The path is left open.
     */
    public static void relHorizRelLineHoriz(PathBuilder builder, float horizontalDx, float dx, float dy, float x) {
        builder.horizontalLineToRelative(horizontalDx);
        builder.lineToRelative(dx, dy);
        builder.horizontalLineTo(x);
    }

    /**
     * The absolute line comes first and the relative step is measured from where it ends. For
     * example, lineTo(2,3) followed by (1,1) ends at (3,4) before close.
     */
    public static List lineRelLineClose(PathBuilder builder, float x, float y, float dx, float dy) {
        builder.lineTo(x, y);
        builder.lineToRelative(dx, dy);
        builder.close();
        return builder.getNodes();
    }

    /**
     * horizontalX is absolute and keeps the y set by lineTo, and dy then moves from that point.
     */
    public static void lineHorizRelVert(PathBuilder builder, float x, float y, float horizontalX, float dy) {
        builder.lineTo(x, y);
        builder.horizontalLineTo(horizontalX);
        builder.verticalLineToRelative(dy);
    }

    public static ExitTransition keepUntilTransitionsFinished(ExitTransition.Companion companion) {
        return companion.getKeepUntilTransitionsFinished$animation();
    }

    public static ClipboardManager clipboardManager(AndroidClipboardImpl impl) {
        return impl.getClipboardManager();
    }

    // Notifies the applier's current node that it is being reused, if it listens for that.
    public static void notifyCurrentReused(Applier applier) {
        // getCurrent can be any node type. Only nodes that implement the lifecycle callback get
        // onReuse; any other node, null included, is skipped.
        Object current = applier.getCurrent();
        ComposeNodeLifecycleCallback callback;
        if (current instanceof ComposeNodeLifecycleCallback) {
            callback = (ComposeNodeLifecycleCallback) current;
        } else {
            callback = null;
        }
        if (callback != null) {
            callback.onReuse();
        }
    }

    public static void foundationDragTo(AnchoredDragScope scope, float newOffset) {
        // Passes 0 as the last-known velocity, so only the new offset reaches the scope. The
        // material overload below does the same.
        scope.dragTo(newOffset, 0.0F);
    }

    public static void materialDragTo(androidx.compose.material.AnchoredDragScope scope, float newOffset) {
        scope.dragTo(newOffset, 0.0F);
    }

    /**
     * Example: the range 0..9 with offset 3 gives 12. Plain int addition wraps past
     * Integer.MAX_VALUE without any error.
     */
    public static int addToRangeEnd(int offset, IntRange range) {
        return range.getEndInclusive().intValue() + offset;
    }

    /**
     * Adds on the unboxed int, so the result wraps modulo 2^32 as unsigned arithmetic does. For
     * example, UInt 4294967295 plus 1 gives 0, and a negative increment subtracts.
     */
    public static int plusUInt(UInt value, int increment) {
        return UInt.constructor_impl(value.unbox_impl() + increment);
    }

    /**
     * The returned builder is open, with the pen at (horizontalX + dx, y + dy).
     */
    public static PathBuilder newPathMoveHorizRelLine(float x, float y, float horizontalX, float dx, float dy) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.horizontalLineTo(horizontalX);
        builder.lineToRelative(dx, dy);
        return builder;
    }

    /**
     * The float is formatted by StringBuilder.append. For example, prefix "w=", value 1.5f and
     * suffix "px" give "w=1.5px".
     */
    public static String joinFloat(String prefix, String suffix, float value) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    /**
     * Changes the caller's builder and returns its whole contents, not just the part appended
     * here.
     */
    public static String appendFloatAndString(StringBuilder builder, String suffix, float value) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Any list already stored under the key is replaced. The new empty list is returned so the
     * caller can fill it in place.
     */
    public static ArrayList putNewListInLinkedMap(LinkedHashMap map, Object key) {
        ArrayList list = new ArrayList<>();
        map.put(key, list);
        return list;
    }

    public static ArrayList putNewList(Map map, Object key) {
        ArrayList list = new ArrayList<>();
        map.put(key, list);
        return list;
    }

    public static List relVertRelHorizClose(PathBuilder builder, float dy, float dx) {
        builder.verticalLineToRelative(dy);
        builder.horizontalLineToRelative(dx);
        builder.close();
        return builder.getNodes();
    }

    public static List relLineHorizClose(PathBuilder builder, float dx, float dy, float x) {
        builder.lineToRelative(dx, dy);
        builder.horizontalLineTo(x);
        builder.close();
        return builder.getNodes();
    }

    public static List relHorizRelLineHorizClose(PathBuilder builder, float horizontalDx, float dx, float dy, float x) {
        builder.horizontalLineToRelative(horizontalDx);
        builder.lineToRelative(dx, dy);
        builder.horizontalLineTo(x);
        builder.close();
        return builder.getNodes();
    }

    public static void noOp() {}

    public static void relVertRelLineRelHoriz(PathBuilder builder, float verticalDy, float dx, float dy, float horizontalDx) {
        builder.verticalLineToRelative(verticalDy);
        builder.lineToRelative(dx, dy);
        builder.horizontalLineToRelative(horizontalDx);
    }

    /**
     * Walks the zzaW chain to the zzb object and passes it the message. logToSecondMonitor differs
     * only by using zze.
     */
    public static void logToFirstMonitor(zzic measurement, String message) {
        measurement.zzaW().zzb().zza(message);
    }

    /**
     * The pen ends at (horizontalX + dx, y + dy), and the path is left open for the caller.
     */
    public static PathBuilder newPathMoveHorizRelVertRelHoriz(float x, float y, float horizontalX, float dy, float dx) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.horizontalLineTo(horizontalX);
        builder.verticalLineToRelative(dy);
        builder.horizontalLineToRelative(dx);
        return builder;
    }

    public static List relHorizRelVertClose(PathBuilder builder, float dx, float dy) {
        builder.horizontalLineToRelative(dx);
        builder.verticalLineToRelative(dy);
        builder.close();
        return builder.getNodes();
    }

    public static List relLineVertClose(PathBuilder builder, float dx, float dy, float y) {
        builder.lineToRelative(dx, dy);
        builder.verticalLineTo(y);
        builder.close();
        return builder.getNodes();
    }

    public static List relLineLineClose(PathBuilder builder, float dx, float dy, float x, float y) {
        builder.lineToRelative(dx, dy);
        builder.lineTo(x, y);
        builder.close();
        return builder.getNodes();
    }

    /**
     * Unlike the other close helpers, this returns nothing, so the caller must read getNodes
     * itself.
     */
    public static void lineRelHorizRelVertClose(PathBuilder builder, float x, float y, float dx, float dy) {
        builder.lineTo(x, y);
        builder.horizontalLineToRelative(dx);
        builder.verticalLineToRelative(dy);
        builder.close();
    }

    public static void logToSecondMonitor(zzic measurement, String message) {
        measurement.zzaW().zze().zza(message);
    }

    public static List lineHorizRelVertClose(PathBuilder builder, float x, float y, float horizontalX, float dy) {
        builder.lineTo(x, y);
        builder.horizontalLineTo(horizontalX);
        builder.verticalLineToRelative(dy);
        builder.close();
        return builder.getNodes();
    }

    /**
     * Example: from (1,1), a step of (2,0), then horizontal 3 and vertical 4, ends at (6,5).
     */
    public static void relLineRelHorizRelVert(PathBuilder builder, float dx, float dy, float horizontalDx, float verticalDy) {
        builder.lineToRelative(dx, dy);
        builder.horizontalLineToRelative(horizontalDx);
        builder.verticalLineToRelative(verticalDy);
    }
}
