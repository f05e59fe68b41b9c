/*
 * Static helpers that append fixed runs of Compose PathBuilder commands, plus small forwarding
 * helpers for event sending, window listeners and map writing. Path helpers either start a builder
 * with moveTo and return it, extend a builder passed in, or close it and return its node list, so
 * a caller chains a starter, extenders and a finisher to build one path. Relative steps move from
 * the builder's current point, so each helper's result depends on earlier calls on the same
 * builder.
 */
package io.sentry;

import android.os.Handler;
import android.view.Window;

import androidx.compose.ui.graphics.vector.PathBuilder;

import ir.tapsell.plus.ci2;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.UInt;

public abstract class f {

    /**
     * Mixes relative and absolute steps: from (0,0), A(b, 2, 3, 4, 10) visits (2,0), (2,3), (6,3)
     * and then (6,10), since only the last step uses an absolute y.
     */
    public static void A(PathBuilder builder, float dx1, float dy, float dx2, float y) {
        builder.horizontalLineToRelative(dx1);
        builder.verticalLineToRelative(dy);
        builder.horizontalLineToRelative(dx2);
        builder.verticalLineTo(y);
    }

    /**
     * Finishes the current subpath at absolute x, closes it back to its start, then opens a new
     * subpath at (moveX, moveY) and draws to absolute y.
     */
    public static void B(PathBuilder builder, float x, float moveX, float moveY, float y) {
        builder.horizontalLineTo(x);
        builder.close();
        builder.moveTo(moveX, moveY);
        builder.verticalLineTo(y);
    }

    public static void C(PathBuilder builder, float x1, float y1, float x2, float y2) {
        builder.horizontalLineTo(x1);
        builder.verticalLineTo(y1);
        builder.horizontalLineTo(x2);
        builder.verticalLineTo(y2);
    }

    public static void D(PathBuilder builder, float dx, float dy1, float x, float dy2) {
        builder.horizontalLineToRelative(dx);
        builder.verticalLineToRelative(dy1);
        builder.horizontalLineTo(x);
        builder.verticalLineToRelative(dy2);
    }

    /**
     * Closes the current subpath first, so the following moveTo starts a separate subpath whose
     * lines are not joined to the previous one.
     */
    public static void E(PathBuilder builder, float moveX, float moveY, float dy, float x) {
        builder.close();
        builder.moveTo(moveX, moveY);
        builder.verticalLineToRelative(dy);
        builder.horizontalLineTo(x);
    }

    public static void F(PathBuilder builder, float dy1, float x, float dy2, float dx) {
        builder.verticalLineToRelative(dy1);
        builder.horizontalLineTo(x);
        builder.verticalLineToRelative(dy2);
        builder.horizontalLineToRelative(dx);
    }

    /**
     * Unlike z, closes the subpath after the four relative steps, joining the last point back to
     * the subpath start.
     */
    public static void G(PathBuilder builder, float dy1, float dx1, float dy2, float dx2) {
        builder.verticalLineToRelative(dy1);
        builder.horizontalLineToRelative(dx1);
        builder.verticalLineToRelative(dy2);
        builder.horizontalLineToRelative(dx2);
        builder.close();
    }

    /**
     * Returns early on a null listener so w0.o is never reached with null; f below routes the same
     * pair to w0.n without a handler.
     */
    public static void a(Window window, io.sentry.android.core.internal.util.p listener, Handler handler) {
        if (listener == null) {
            return;
        }
        io.sentry.android.core.w0.o(window, listener, handler);
    }

    /**
     * Ignores all three arguments and returns the shared constant io.sentry.protocol.w.b.
     */
    public static io.sentry.protocol.w b(l3 client, v5 event, j1 scope) {
        return io.sentry.protocol.w.b;
    }

    /**
     * Wraps messageText in a new io.sentry.protocol.p, stores it and the level on a fresh v5, and
     * returns whatever client.f produces for that event and scope; no other event fields are set
     * here.
     */
    public static io.sentry.protocol.w c(o1 client, String messageText, SentryLevel level, j1 scope) {
        v5 event = new v5();
        io.sentry.protocol.p message = new io.sentry.protocol.p();
        message.a = messageText;
        event.q_2 = message;
        event.u = level;
        return client.f(event, scope);
    }

    /**
     * Returns false and logs at INFO for a null or empty path, true for anything else, including a
     * blank path such as " ".
     */
    public static boolean d(e1 logger, String path) {
        if (path == null || path.isEmpty()) {
            logger.h(SentryLevel.INFO, "No cached dir path is defined in options.");
            return false;
        }
        return true;
    }

    /**
     * Passes the path both as a string and as a File built from it; new File throws
     * NullPointerException when path is null.
     */
    public static w4 e(c0 provider, String path, e1 logger) {
        return new w4(logger, path, provider, new File(path));
    }

    public static void f(Window window, io.sentry.android.core.internal.util.p listener) {
        if (listener == null) {
            return;
        }
        io.sentry.android.core.w0.n(window, listener);
    }

    /**
     * Adds in 32-bit int arithmetic and reinterprets the result as unsigned, so overflow wraps:
     * g(-1, 1), that is 4294967295u plus 1, gives 0.
     */
    public static int g(int value, int addend) {
        return UInt.constructor_impl(UInt.constructor_impl(value) + addend);
    }

    /**
     * Starts a new builder at (x, y) and draws a horizontal line by dx; h(2, 3, 4) leaves the
     * current point at (6, 3).
     */
    public static PathBuilder h(float x, float y, float dx) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.horizontalLineToRelative(dx);
        return builder;
    }

    public static PathBuilder i(float x, float y, float dx, float dy) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.moveToRelative(dx, dy);
        return builder;
    }

    public static PathBuilder j(float x, float y, float endY, float dx, float dy) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.verticalLineTo(endY);
        builder.horizontalLineToRelative(dx);
        builder.verticalLineToRelative(dy);
        return builder;
    }

    /**
     * Finishes a path with one horizontal step and close, then returns the nodes accumulated in
     * the builder since it was created.
     */
    public static List k(PathBuilder builder, float dx) {
        builder.horizontalLineToRelative(dx);
        builder.close();
        return builder.getNodes();
    }

    public static List l(PathBuilder builder, float dy, float dx, float x, float y) {
        builder.verticalLineToRelative(dy);
        builder.horizontalLineToRelative(dx);
        builder.lineTo(x, y);
        builder.close();
        return builder.getNodes();
    }

    public static void m(PathBuilder builder, float dx1, float y, float dx2) {
        builder.horizontalLineToRelative(dx1);
        builder.verticalLineTo(y);
        builder.horizontalLineToRelative(dx2);
    }

    public static void n(PathBuilder builder, float x, float dy, float dx, float y) {
        builder.horizontalLineTo(x);
        builder.verticalLineToRelative(dy);
        builder.horizontalLineToRelative(dx);
        builder.verticalLineTo(y);
    }

    public static void o(String value, int first, int second, boolean flag) {
        ci2.f().n().h(value, first, second, flag);
    }

    /**
     * Looks up key, then calls writer.q with name before writer.u with the value; a missing key
     * passes null to writer.u rather than skipping the write.
     */
    public static void p(HashMap map, String key, io.sentry.internal.debugmeta.c writer, String name, e1 logger) throws IOException {
        Object value = map.get(key);
        writer.q(name);
        writer.u(logger, value);
    }

    /**
     * Same as p, except that ConcurrentHashMap.get throws NullPointerException for a null key,
     * where HashMap.get returns null.
     */
    public static void q(ConcurrentHashMap map, String key, io.sentry.internal.debugmeta.c writer, String name, e1 logger) throws IOException {
        Object value = map.get(key);
        writer.q(name);
        writer.u(logger, value);
    }

    public static PathBuilder r(float x, float y, float dy) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.verticalLineToRelative(dy);
        return builder;
    }

    public static PathBuilder s(float x1, float y1, float x2, float y2) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x1, y1);
        builder.lineTo(x2, y2);
        return builder;
    }

    public static PathBuilder t(float startX, float startY, float y, float endX, float endY) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(startX, startY);
        builder.verticalLineTo(y);
        builder.lineTo(endX, endY);
        return builder;
    }

    public static List u(PathBuilder builder, float dx1, float dy1, float dx2, float dy2) {
        builder.horizontalLineToRelative(dx1);
        builder.verticalLineToRelative(dy1);
        builder.horizontalLineToRelative(dx2);
        builder.verticalLineToRelative(dy2);
        builder.close();
        return builder.getNodes();
    }

    /**
     * Closes the current subpath, starts another at (x, y), and draws dx from that new point.
     */
    public static void v(PathBuilder builder, float x, float y, float dx) {
        builder.close();
        builder.moveTo(x, y);
        builder.horizontalLineToRelative(dx);
    }

    public static void w(PathBuilder builder, float x, float y, float dy, float dx) {
        builder.lineTo(x, y);
        builder.verticalLineToRelative(dy);
        builder.horizontalLineToRelative(dx);
    }

    public static void x(PathBuilder builder, float dx1, float y1, float dx2, float y2) {
        builder.horizontalLineToRelative(dx1);
        builder.verticalLineTo(y1);
        builder.horizontalLineToRelative(dx2);
        builder.verticalLineTo(y2);
    }

    public static void y(PathBuilder builder, float x1, float dy1, float x2, float dy2) {
        builder.horizontalLineTo(x1);
        builder.verticalLineToRelative(dy1);
        builder.horizontalLineTo(x2);
        builder.verticalLineToRelative(dy2);
    }

    public static void z(PathBuilder builder, float dx1, float dy1, float dx2, float dy2) {
        builder.horizontalLineToRelative(dx1);
        builder.verticalLineToRelative(dy1);
        builder.horizontalLineToRelative(dx2);
        builder.verticalLineToRelative(dy2);
    }
}
