/*
 * Static helpers for a layered design canvas and for the Compose, vector-path and text code around
 * it; the class holds no fields. Most methods in the second half follow one path: read the
 * container's selected layer ids, look each id up as a view on the canvas board, keep only the
 * views that implement one layer interface, and apply a single setting to each. The path helpers
 * append fixed command sequences to a caller's PathBuilder, so the order in which a caller chains
 * them on one builder decides the final shape. The methods ending in WithDefaults take a bit mask
 * that chooses which arguments get default values, and they forward the call only when the
 * trailing marker is null.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.foundation.gestures.TransformScope;
import androidx.compose.foundation.gestures.TransformableState;
import androidx.compose.foundation.gestures.snapping.SnapFlingBehavior;
import androidx.compose.foundation.text.input.internal.IntIntervalTree;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.modifier.ModifierLocal;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.platform.TextToolbar;
import androidx.compose.ui.text.TextStyle;
import androidx.media3.common.util.Log;

import ir.tapsell.plus.model.AdNetworkEnum;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocketFactory;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import galnenor.base.ui.util.ExtensionsKt;
import galnenor.design.ui.containers.design.StickersLayersContainer;
import galnenor.design.ui.containers.design.TextLayersContainer;
import galnenor.design.ui.layers.BlurLayer;
import galnenor.design.ui.layers.ColorLayer;
import galnenor.design.ui.layers.EmbossLayer;
import galnenor.design.ui.layers.FrameLayer;
import galnenor.design.ui.layers.LayerTypeface;
import galnenor.design.ui.layers.LayerUpdateModel;
import galnenor.design.ui.layers.MovableLayer;
import galnenor.design.ui.layers.ResizableLayer;
import galnenor.design.ui.layers.RotatableLayer;
import galnenor.design.ui.layers.ShadowLayer;
import galnenor.design.ui.layers.ShapeOptionsLayer;
import galnenor.design.ui.layers.StickerLayer;
import galnenor.design.ui.layers.StrokeLayer;
import galnenor.design.ui.layers.TextLayer;
import galnenor.design.ui.layers.image.StickerLayerView;
import galnenor.design.ui.layers.text.TextAlignment;
import galnenor.splash.presentation.model.SplashListItemTypeUiModel;

public abstract class CanvasLayerUtils {

    /**
     * Plain sine wave shifted and stretched: for value π/2, scale 2 and offset 1 the result is 1·2
     * + 1 = 3. The value is in radians, as Math.sin expects.
     */
    public static double computeSinScaledOffset(double value, double scale, double offset) {
        return Math.sin(value) * scale + offset;
    }

    /**
     * Folds the 64 raw IEEE bits into 32 by XORing the high half onto the low half, which matches
     * Double.hashCode. Example: 1.0 has bits 0x3FF0000000000000, so the result is 0x3FF00000 =
     * 1072693248. Because raw bits are used, 0.0 and -0.0 hash differently, while every NaN hashes
     * the same, since doubleToLongBits collapses them to one pattern.
     */
    public static int hashDouble(double value) {
        long bits = Double.doubleToLongBits(value);
        return (int) (bits ^ (bits >>> 32));
    }

    /**
     * Adds base to the style's hash, then multiplies, with normal int wraparound on overflow.
     * Example: a hash of 10, base 3 and multiplier 31 gives (10 + 3) · 31 = 403.
     */
    public static int combineStyleHash(TextStyle style, int base, int multiplier) {
        return (style.hashCode() + base) * multiplier;
    }

    public static int countCharacters(CharSequence sequence, Function1<? super Character, Boolean> predicate) {
        // Calling getClass on each argument acts as a null check and throws NullPointerException
        // before any work is done.
        sequence.getClass();
        predicate.getClass();
        int count = 0;
        // Boxes each char and asks the predicate about it, counting true answers. An empty
        // sequence returns 0 without calling the predicate.
        for (int i = 0; i < sequence.length(); i++) {
            if (predicate.invoke(Character.valueOf(sequence.charAt(i))).booleanValue()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Starts a new builder at (x, y), then adds two relative segments. Example: from (0, 0) with
     * dy1 10, dx 5 and dy2 -3 the path visits (0, 10) and then (5, 7). The path is left open and
     * the builder is returned so the caller can keep adding commands.
     */
    public static PathBuilder createVerticalLinePath(float x, float y, float dy1, float dx, float dy2) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.verticalLineToRelative(dy1);
        builder.lineToRelative(dx, dy2);
        return builder;
    }

    /**
     * Passes the boxed char at index to transform and returns its result unchanged; an index
     * outside the sequence fails in charAt before transform runs.
     */
    public static <T> T applyToCharAt(CharSequence sequence, int index, Function1<? super Character, ? extends T> transform) {
        return transform.invoke(Character.valueOf(sequence.charAt(index)));
    }

    /**
     * Mutates the caller's builder by appending the enum constant's declared name, then returns
     * the builder's whole contents, including anything it held before.
     */
    public static String appendNetworkName(AdNetworkEnum network, StringBuilder builder) {
        return builder.append(network.name()).toString();
    }

    /**
     * append(Object) writes uri.toString(), so a null uri adds the text "null" instead of failing.
     */
    public static String concatWithUri(String prefix, Uri uri) {
        StringBuilder builder = new StringBuilder(prefix);
        return builder.append(uri).toString();
    }

    /**
     * The boolean goes between prefix and suffix as "true" or "false". For example, "a=" and ";"
     * with true give "a=true;".
     */
    public static String concatWithFlag(String prefix, String suffix, boolean flag) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(flag);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Adds a relative horizontal step, a relative line, then closes back to the current subpath's
     * start. It returns the builder's node list, so this is meant as the last step after earlier
     * commands on the same builder.
     */
    public static List<PathNode> buildClosedPathNodes(PathBuilder builder, float dx1, float dx2, float dy2) {
        builder.horizontalLineToRelative(dx1);
        builder.lineToRelative(dx2, dy2);
        builder.close();
        return builder.getNodes();
    }

    /**
     * The first two commands are absolute, moving to x = startX and then y = startY; width is
     * relative and depth is an absolute y. Example: from (0, 0) with startX 2, startY 4, width 10
     * and depth 8 the path runs to (2, 0), (2, 4), (12, 4), (12, 8) and then closes.
     */
    public static List<PathNode> buildRectPathNodes(PathBuilder builder, float startX, float startY, float width, float depth) {
        builder.horizontalLineTo(startX);
        builder.verticalLineTo(startY);
        builder.horizontalLineToRelative(width);
        builder.verticalLineTo(depth);
        builder.close();
        return builder.getNodes();
    }

    /**
     * Relative line, then absolute y and absolute x, then close. Nothing is returned, so the
     * caller reads the nodes later from the same builder.
     */
    public static void appendClosedPath(PathBuilder builder, float dx, float dy, float endY, float endX) {
        builder.lineToRelative(dx, dy);
        builder.verticalLineTo(endY);
        builder.horizontalLineTo(endX);
        builder.close();
    }

    /**
     * The local's default value factory, for Kotlin callers that cannot reach the internal member.
     */
    public static <T> Function0<T> modifierLocalDefaultFactory(ModifierLocal<T> local) {
        // The member called here is the internal one exposed under its mangled JVM name.
        return local.getDefaultFactory$ui();
    }

    /**
     * Joins the two message parts by plain concatenation and logs them as a warning under tag; a
     * null part is written as "null".
     */
    public static void logWarning(String prefix, String suffix, String tag) {
        Log.w(tag, prefix + suffix);
    }

    /**
     * Looks up the parent of node through the bridge helpers, then reports whether key equals that
     * parent's left link. The result depends only on that equality, so a key equal to the parent's
     * left value returns true whatever node itself is.
     */
    public static boolean isLeftChildOfParent(IntIntervalTree tree, int node, int key) {
        int parent = CanvasLayerBridgeKt.intervalTreeParent(tree, node);
        return key == CanvasLayerBridgeKt.intervalTreeLeft(tree, parent);
    }

    /**
     * Opens a new builder at (startX, startY) and draws relative vertical, horizontal, vertical
     * steps. Example: (0, 0) with dy1 5, dx 3 and dy2 -5 ends at (3, 0) after passing (0, 5) and
     * (3, 5). The path is returned open.
     */
    public static PathBuilder createStepPath(float startX, float startY, float dy1, float dx, float dy2) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(startX, startY);
        builder.verticalLineToRelative(dy1);
        builder.horizontalLineToRelative(dx);
        builder.verticalLineToRelative(dy2);
        return builder;
    }

    /**
     * Two relative moves, then dy3 is used as an absolute y target. Example: from (1, 1) with dx1
     * 2, dx2 1, dy2 1 and dy3 0 the path goes to (3, 1), (4, 2), then (4, 0).
     */
    public static void appendStepPath(PathBuilder builder, float dx1, float dx2, float dy2, float dy3) {
        builder.horizontalLineToRelative(dx1);
        builder.lineToRelative(dx2, dy2);
        builder.verticalLineTo(dy3);
    }

    /**
     * Absolute commands only: a line from the start to (mid1X, mid1Y), then a vertical line to y =
     * mid2Y at the same x.
     */
    public static PathBuilder createDiagonalPath(float startX, float startY, float mid1X, float mid1Y, float mid2Y) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(startX, startY);
        builder.lineTo(mid1X, mid1Y);
        builder.verticalLineTo(mid2Y);
        return builder;
    }

    /**
     * moveTo starts a fresh subpath on the existing builder, so the commands after it are not
     * joined to the previous subpath.
     */
    public static void appendDiagonalUpPath(PathBuilder builder, float startX, float startY, float mid1Y, float dx) {
        builder.moveTo(startX, startY);
        builder.verticalLineTo(mid1Y);
        builder.horizontalLineToRelative(dx);
    }

    /**
     * Ends at the absolute point (dx2, dy2) after the relative line, with no close, so the
     * caller's next command continues from there.
     */
    public static void appendClosedSteppedPath(PathBuilder builder, float dx, float dy, float dx2, float dy2) {
        builder.lineToRelative(dx, dy);
        builder.horizontalLineTo(dx2);
        builder.verticalLineTo(dy2);
    }

    /**
     * x3 is used as a relative vertical distance and y3 as a relative horizontal one; close then
     * joins back to the start of the current subpath.
     */
    public static void appendClosedVerticalSubpath(PathBuilder builder, float x2, float y2, float x3, float y3) {
        builder.lineTo(x2, y2);
        builder.verticalLineToRelative(x3);
        builder.horizontalLineToRelative(y3);
        builder.close();
    }

    /**
     * Closes the current subpath after the vertical step, then starts a new subpath at (x, y) and
     * draws dx as a relative vertical distance from it.
     */
    public static void appendClosedHorizontalSubpath(PathBuilder builder, float dy, float x, float y, float dx) {
        builder.verticalLineToRelative(dy);
        builder.close();
        builder.moveTo(x, y);
        builder.verticalLineToRelative(dx);
    }

    /**
     * Horizontal version of the method above: closes after a relative horizontal step, then starts
     * a new subpath at (x, y) with a second relative horizontal step.
     */
    public static void appendClosedHorizontalSubpathAlt(PathBuilder builder, float dx, float x, float y, float dx2) {
        builder.horizontalLineToRelative(dx);
        builder.close();
        builder.moveTo(x, y);
        builder.horizontalLineToRelative(dx2);
    }

    /**
     * Each mask bit stands for one optional callback: 2 copy, 4 paste, 8 cut, 16 select-all, 32
     * autofill. A set bit replaces that callback with null. Example: mask 6 passes null for copy
     * and paste and keeps the rest. Bit 1 is not examined, so rect is always passed through.
     */
    public static void showMenuWithDefaults(TextToolbar toolbar, Rect rect, Function0<kotlin.Unit> onCopy, Function0<kotlin.Unit> onPaste, Function0<kotlin.Unit> onCut, Function0<kotlin.Unit> onSelectAll, Function0<kotlin.Unit> onAutofill, int mask, Object marker) {
        if (marker == null) {
            toolbar.showMenu(rect, (mask & 2) != 0 ? null : onCopy, (mask & 4) != 0 ? null : onPaste, (mask & 8) != 0 ? null : onCut, (mask & 16) != 0 ? null : onSelectAll, (mask & 32) != 0 ? null : onAutofill);
            return;
        }
        // A non-null marker skips the menu call and reports the call as unsupported.
        DebugLog.unsupported("Super calls with default arguments not supported in this target, function: showMenu");
    }

    /**
     * Bit 1 of mask replaces priority with MutatePriority.Default. The returned Object is whatever
     * the suspending transform returns, either its result or a suspension marker. When marker is
     * non-null the method reports the call as unsupported and returns null.
     */
    public static Object transformWithDefaults(TransformableState state, MutatePriority priority, Function2<? super TransformScope, ? super Continuation<? super kotlin.Unit>, ?> block, Continuation<? super kotlin.Unit> continuation, int mask, Object marker) {
        if ((mask & 1) != 0) {
            priority = MutatePriority.Default;
        }
        if (marker == null) {
            return state.transform(priority, block, continuation);
        }
        DebugLog.unsupported("Super calls with default arguments not supported in this target, function: transform");
        return null;
    }

    /**
     * Offsets are packed into longs, so the defaults come from the bridge helpers rather than
     * literals. Bits 1, 2, 4 and 8 pick the defaults for centroid (unspecified), zoom (1), pan
     * (zero) and rotation (0). Example: mask 14 keeps the caller's centroid and applies no zoom,
     * pan or rotation change.
     */
    public static void transformByWithDefaults(TransformScope scope, long centroid, float zoom, long pan, float rotation, int mask, Object marker) {
        if ((mask & 1) != 0) {
            centroid = CanvasLayerBridgeKt.offsetUnspecified();
        }
        if ((mask & 2) != 0) {
            zoom = 1.0f;
        }
        if ((mask & 4) != 0) {
            pan = CanvasLayerBridgeKt.offsetZero();
        }
        if ((mask & 8) != 0) {
            rotation = 0.0f;
        }
        if (marker == null) {
            CanvasLayerBridgeKt.transformByWithCentroid(scope, centroid, zoom, pan, rotation);
            return;
        }
        DebugLog.unsupported("Super calls with default arguments not supported in this target, function: transformByWithCentroid-IEwrmTk");
    }

    /**
     * The new view's index is taken from the canvas child count before it is added, so the first
     * sticker gets 0, the next 1, and so on. A null size falls back to 150 converted by getPx.
     */
    public static StickerLayerView addStickerLayer(StickersLayersContainer container, Uri uri, Float size, Context context) {
        uri.getClass();
        context.getClass();
        StickerLayerView view = StickerLayerView.Companion.createStickerLayer(uri, container.getCanvasChildCount(), size != null ? size.floatValue() : ExtensionsKt.getPx(150), context);
        // Adding the view to the board is what makes it appear; the returned view is already
        // attached.
        container.getCanvasBoard().addView(view);
        return view;
    }

    /**
     * The result is the text "banner-" followed by the banner's url, as joined by concatStrings.
     */
    public static String buildBannerCacheKey(SplashListItemTypeUiModel.Banner banner) {
        return Utils.concatStrings("banner-", banner.getUrl());
    }

    /**
     * getClass is the whole body, so the only effect is a NullPointerException on a null factory.
     */
    public static void checkSocketFactory(SSLSocketFactory factory) {
        factory.getClass();
    }

    public static Object performSnapFling(SnapFlingBehavior behavior, ScrollScope receiver, float velocity, Continuation<? super Float> continuation) {
        // The fling gets a callback that ignores progress reports. The Object return
        // carries either the result or a suspension marker from the coroutine call.
        return behavior.performFling(receiver, velocity, progress -> kotlin.Unit.INSTANCE, continuation);
    }

    /**
     * Same single null check as checkSocketFactory.
     */
    public static void verifySocketFactory(SSLSocketFactory socketFactory) {
        socketFactory.getClass();
    }

    /**
     * Sets one alignment on every selected text layer. Selected entries must be Numbers, or the
     * cast throws ClassCastException. An id with no matching view gives null from findViewById;
     * null fails the instanceof test and is skipped. An empty selection changes nothing.
     */
    public static void setSelectedTextAlignment(TextLayersContainer container, TextAlignment align) {
        align.getClass();

        Iterable<?> selectedLayers = (Iterable<?>) container.getSelectedLayers();
        // collectionSizeOrDefault presizes the list to the selection's size, or to 10 when the
        // Iterable is not a Collection.
        ArrayList views = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedLayers, 10));
        for (Object layerId : selectedLayers) {
            Object view = container.getCanvasBoard().findViewById(((Number) layerId).intValue());
            views.add(view);
        }

        // Filtering into a separate list before the update loop keeps the casts below from failing
        // on views of other layer kinds.
        ArrayList textLayers = new ArrayList();
        for (Object view : views) {
            if (view instanceof TextLayer) {
                textLayers.add(view);
            }
        }

        for (Object layerObj : textLayers) {
            TextLayer layer = (TextLayer) layerObj;
            layer.setAlignment(align);
        }
    }

    /**
     * Each selected text layer flips its own state, so layers that disagree stay opposite after
     * the call: one justified and one not become not justified and justified.
     */
    public static void toggleSelectedTextJustified(TextLayersContainer container) {

        Iterable<?> selectedLayers = (Iterable<?>) container.getSelectedLayers();
        ArrayList views = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedLayers, 10));
        for (Object layerId : selectedLayers) {
            Object view = container.getCanvasBoard().findViewById(((Number) layerId).intValue());
            views.add(view);
        }

        ArrayList textLayers = new ArrayList();
        for (Object view : views) {
            if (view instanceof TextLayer) {
                textLayers.add(view);
            }
        }

        for (Object layerObj : textLayers) {
            TextLayer layer = (TextLayer) layerObj;
            layer.setJustified(!layer.isJustified());
        }
    }

    /**
     * Only views implementing BlurLayer take the blur; selected text layers without that interface
     * are left as they are. A null blur is rejected up front by getClass.
     */
    public static void setSelectedBlur(TextLayersContainer container, BlurLayer.Blur blur) {
        blur.getClass();

        Iterable<?> selectedLayers = (Iterable<?>) container.getSelectedLayers();
        ArrayList views = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedLayers, 10));
        for (Object layerId : selectedLayers) {
            Object view = container.getCanvasBoard().findViewById(((Number) layerId).intValue());
            views.add(view);
        }

        ArrayList blurLayers = new ArrayList();
        for (Object view : views) {
            if (view instanceof BlurLayer) {
                blurLayers.add(view);
            }
        }

        for (Object layerObj : blurLayers) {
            BlurLayer layer = (BlurLayer) layerObj;
            layer.setBlur(blur);
        }
    }

    /**
     * The int is passed unchanged to each selected ColorLayer, with no check on its value.
     */
    public static void setSelectedColorLayer(TextLayersContainer container, int colorLayer) {

        Iterable<?> selectedLayers = (Iterable<?>) container.getSelectedLayers();
        ArrayList views = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedLayers, 10));
        for (Object layerId : selectedLayers) {
            Object view = container.getCanvasBoard().findViewById(((Number) layerId).intValue());
            views.add(view);
        }

        ArrayList colorLayers = new ArrayList();
        for (Object view : views) {
            if (view instanceof ColorLayer) {
                colorLayers.add(view);
            }
        }

        for (Object layerObj : colorLayers) {
            ColorLayer layer = (ColorLayer) layerObj;
            layer.setColorLayer(colorLayer);
        }
    }

    /**
     * Unlike most setters here, emboss may be null; null removes the emboss from every selected
     * EmbossLayer instead of setting one.
     */
    public static void setSelectedEmboss(TextLayersContainer container, EmbossLayer.Emboss emboss) {

        Iterable<?> selectedLayers = (Iterable<?>) container.getSelectedLayers();
        ArrayList views = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedLayers, 10));
        for (Object layerId : selectedLayers) {
            Object view = container.getCanvasBoard().findViewById(((Number) layerId).intValue());
            views.add(view);
        }

        ArrayList embossLayers = new ArrayList();
        for (Object view : views) {
            if (view instanceof EmbossLayer) {
                embossLayers.add(view);
            }
        }

        for (Object layerObj : embossLayers) {
            EmbossLayer layer = (EmbossLayer) layerObj;
            if (emboss != null) {
                // The six values are spread out of the Emboss object in the order the layer's
                // setter takes them.
                layer.setEmboss(emboss.getDirectionX(), emboss.getDirectionY(), emboss.getDirectionZ(), emboss.getAmbient(), emboss.getSpecular(), emboss.getBlurRadius());
            } else {
                layer.removeEmboss();
            }
        }
    }

    /**
     * Adds the deltas to each movable layer's current position, so repeated calls add up: two
     * calls with deltaX 5 move a layer 10 to the right. Selected views that are not MovableLayer
     * are skipped.
     */
    public static void moveSelectedLayers(TextLayersContainer container, int deltaX, int deltaY) {

        Iterable<?> selectedLayers = (Iterable<?>) container.getSelectedLayers();
        ArrayList views = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedLayers, 10));
        for (Object layerId : selectedLayers) {
            Object view = container.getCanvasBoard().findViewById(((Number) layerId).intValue());
            views.add(view);
        }

        ArrayList movableLayers = new ArrayList();
        for (Object view : views) {
            if (view instanceof MovableLayer) {
                movableLayers.add(view);
            }
        }

        for (Object layerObj : movableLayers) {
            MovableLayer layer = (MovableLayer) layerObj;
            layer.setLayerX(layer.getLayerX() + deltaX);
            layer.setLayerY(layer.getLayerY() + deltaY);
        }
    }

    /**
     * Snaps each selected FrameLayer to an edge or center of a width by height area, using the
     * frame's own size. Movable layers that are not FrameLayer are skipped. Only one axis changes
     * per call; Left and Top set 0 and leave the other coordinate alone.
     */
    public static void alignSelectedFrameLayers(TextLayersContainer container, LayerUpdateModel.ViewStick.StickType align, int width, int height) {
        align.getClass();

        Iterable<?> selectedLayers = (Iterable<?>) container.getSelectedLayers();
        ArrayList views = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedLayers, 10));
        for (Object layerId : selectedLayers) {
            Object view = container.getCanvasBoard().findViewById(((Number) layerId).intValue());
            views.add(view);
        }

        ArrayList movableLayers = new ArrayList();
        for (Object view : views) {
            if (view instanceof MovableLayer) {
                movableLayers.add(view);
            }
        }

        for (Object layerObj : movableLayers) {
            MovableLayer layer = (MovableLayer) layerObj;
            if (layer instanceof FrameLayer) {

                switch (align) {
                    case Bottom: // Bottom
                        layer.setLayerY(height - ((FrameLayer) layer).getLayerFrameHeight());
                        break;
                    case CenterHorizontal: // Horizontal Center
                        // width / 2 is integer division, so an odd width rounds down. Example:
                        // width 1080 and frame width 300 give x = 540 − 150 = 390.
                        layer.setLayerX((width / 2) - (((FrameLayer) layer).getLayerFrameWidth() / 2));
                        break;
                    case CenterVertical: // Vertical Center
                        layer.setLayerY((height / 2) - (((FrameLayer) layer).getLayerFrameHeight() / 2));
                        break;
                    case Left: // Left
                        layer.setLayerX(0.0f);
                        break;
                    case Right: // Right
                        layer.setLayerX(width - ((FrameLayer) layer).getLayerFrameWidth());
                        break;
                    case Top: // Top
                        layer.setLayerY(0.0f);
                        break;
                    default:
                        // Reached only for an alignment constant not handled above; every selected
                        // frame after it in the list is then left unchanged.
                        throw new kotlin.NoWhenBranchMatchedException();
                }
            }
        }
    }

    /**
     * All three rotation values are written to every selected RotatableLayer, so a caller who
     * wants to change one must pass the layer's current values for the other two.
     */
    public static void setSelectedRotations(TextLayersContainer container, float defaultRotation, float flipHorizontal, float flipVertical) {

        Iterable<?> selectedLayers = (Iterable<?>) container.getSelectedLayers();
        ArrayList views = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedLayers, 10));
        for (Object layerId : selectedLayers) {
            Object view = container.getCanvasBoard().findViewById(((Number) layerId).intValue());
            views.add(view);
        }

        ArrayList rotatableLayers = new ArrayList();
        for (Object view : views) {
            if (view instanceof RotatableLayer) {
                rotatableLayers.add(view);
            }
        }

        for (Object layerObj : rotatableLayers) {
            RotatableLayer layer = (RotatableLayer) layerObj;
            layer.setDefaultRotation(defaultRotation);
            layer.setHorizontalRotation(flipHorizontal);
            layer.setVerticalRotation(flipVertical);
        }
    }

    /**
     * A radius of 0 removes the shadow whatever the color and offsets are. Any other radius,
     * including a negative one, sets all four values; note the setter takes the offsets before the
     * radius.
     */
    public static void setSelectedShadows(TextLayersContainer container, int shadowColor, int shadowRadius, int shadowDx, int shadowDy) {

        Iterable<?> selectedLayers = (Iterable<?>) container.getSelectedLayers();
        ArrayList views = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedLayers, 10));
        for (Object layerId : selectedLayers) {
            Object view = container.getCanvasBoard().findViewById(((Number) layerId).intValue());
            views.add(view);
        }

        ArrayList shadowLayers = new ArrayList();
        for (Object view : views) {
            if (view instanceof ShadowLayer) {
                shadowLayers.add(view);
            }
        }

        for (Object layerObj : shadowLayers) {
            ShadowLayer layer = (ShadowLayer) layerObj;
            if (shadowRadius == 0) {
                layer.removeShadow();
            } else {
                layer.setShadow(shadowColor, shadowDx, shadowDy, shadowRadius);
            }
        }
    }

    /**
     * A stroke width of 0 removes the stroke; any other width sets it with the color. The setter
     * takes width before color, the reverse of this method's parameters.
     */
    public static void setSelectedStrokes(TextLayersContainer container, int strokeColor, int strokeWidth) {

        Iterable<?> selectedLayers = (Iterable<?>) container.getSelectedLayers();
        ArrayList views = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedLayers, 10));
        for (Object layerId : selectedLayers) {
            Object view = container.getCanvasBoard().findViewById(((Number) layerId).intValue());
            views.add(view);
        }

        ArrayList strokeLayers = new ArrayList();
        for (Object view : views) {
            if (view instanceof StrokeLayer) {
                strokeLayers.add(view);
            }
        }

        for (Object layerObj : strokeLayers) {
            StrokeLayer layer = (StrokeLayer) layerObj;
            if (strokeWidth == 0) {
                layer.removeStroke();
            } else {
                layer.setStroke(strokeWidth, strokeColor);
            }
        }
    }

    /**
     * The same list object is handed to every selected text layer.
     */
    public static void setSelectedTextStyles(TextLayersContainer container, List styles) {
        styles.getClass();

        Iterable<?> selectedLayers = (Iterable<?>) container.getSelectedLayers();
        ArrayList views = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedLayers, 10));
        for (Object layerId : selectedLayers) {
            Object view = container.getCanvasBoard().findViewById(((Number) layerId).intValue());
            views.add(view);
        }

        ArrayList textLayers = new ArrayList();
        for (Object view : views) {
            if (view instanceof TextLayer) {
                textLayers.add(view);
            }
        }

        for (Object layerObj : textLayers) {
            TextLayer layer = (TextLayer) layerObj;
            layer.setTextStyles(styles);
        }
    }

    /**
     * A null typeface fails the getClass check before any layer is touched.
     */
    public static void setSelectedTextTypeface(TextLayersContainer container, LayerTypeface typeface) {
        typeface.getClass();

        Iterable<?> selectedLayers = (Iterable<?>) container.getSelectedLayers();
        ArrayList views = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedLayers, 10));
        for (Object layerId : selectedLayers) {
            Object view = container.getCanvasBoard().findViewById(((Number) layerId).intValue());
            views.add(view);
        }

        ArrayList textLayers = new ArrayList();
        for (Object view : views) {
            if (view instanceof TextLayer) {
                textLayers.add(view);
            }
        }

        for (Object layerObj : textLayers) {
            TextLayer layer = (TextLayer) layerObj;
            layer.setTextTypeface(typeface);
        }
    }

    /**
     * A null frameWidth resets each layer's frame width; a value sets it.
     */
    public static void setSelectedTextFrameWidth(TextLayersContainer container, Integer frameWidth) {

        Iterable<?> selectedLayers = (Iterable<?>) container.getSelectedLayers();
        ArrayList views = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedLayers, 10));
        for (Object layerId : selectedLayers) {
            Object view = container.getCanvasBoard().findViewById(((Number) layerId).intValue());
            views.add(view);
        }

        ArrayList textLayers = new ArrayList();
        for (Object view : views) {
            if (view instanceof TextLayer) {
                textLayers.add(view);
            }
        }

        for (Object layerObj : textLayers) {
            TextLayer layer = (TextLayer) layerObj;
            if (frameWidth != null) {
                layer.setTextFrameWidth(frameWidth);
            } else {
                layer.resetTextFrameWidth();
            }
        }
    }

    /**
     * Applies one line height to every selected text layer, with no range check here.
     */
    public static void setSelectedTextLineHeight(TextLayersContainer container, float lineHeight) {

        Iterable<?> selectedLayers = (Iterable<?>) container.getSelectedLayers();
        ArrayList views = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedLayers, 10));
        for (Object layerId : selectedLayers) {
            Object view = container.getCanvasBoard().findViewById(((Number) layerId).intValue());
            views.add(view);
        }

        ArrayList textLayers = new ArrayList();
        for (Object view : views) {
            if (view instanceof TextLayer) {
                textLayers.add(view);
            }
        }

        for (Object layerObj : textLayers) {
            TextLayer layer = (TextLayer) layerObj;
            layer.setTextLineHeight(lineHeight);
        }
    }

    /**
     * Only the number changes: each layer keeps its own unit, read as the second part of
     * getTextUnitSize, so layers in different units get the same number in their own unit.
     */
    public static void setSelectedTextSize(TextLayersContainer container, float textSize) {

        Iterable<?> selectedLayers = (Iterable<?>) container.getSelectedLayers();
        ArrayList views = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedLayers, 10));
        for (Object layerId : selectedLayers) {
            Object view = container.getCanvasBoard().findViewById(((Number) layerId).intValue());
            views.add(view);
        }

        ArrayList textLayers = new ArrayList();
        for (Object view : views) {
            if (view instanceof TextLayer) {
                textLayers.add(view);
            }
        }

        for (Object layerObj : textLayers) {
            TextLayer layer = (TextLayer) layerObj;
            layer.setTextSize(textSize, layer.getTextUnitSize().getSecond());
        }
    }

    /**
     * Every selected text layer gets the same string; a null string is rejected before any lookup.
     */
    public static void setSelectedTextString(TextLayersContainer container, String textString) {
        textString.getClass();

        Iterable<?> selectedLayers = (Iterable<?>) container.getSelectedLayers();
        ArrayList views = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedLayers, 10));
        for (Object layerId : selectedLayers) {
            Object view = container.getCanvasBoard().findViewById(((Number) layerId).intValue());
            views.add(view);
        }

        ArrayList textLayers = new ArrayList();
        for (Object view : views) {
            if (view instanceof TextLayer) {
                textLayers.add(view);
            }
        }

        for (Object layerObj : textLayers) {
            TextLayer layer = (TextLayer) layerObj;
            layer.setTextString(textString);
        }
    }

    /**
     * Works on the sticker container's selection and affects only views implementing
     * ShapeOptionsLayer.
     */
    public static void setSelectedRoundness(StickersLayersContainer container, int roundness) {

        Iterable<?> selectedLayers = (Iterable<?>) container.getSelectedLayers();
        ArrayList views = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedLayers, 10));
        for (Object layerId : selectedLayers) {
            Object view = container.getCanvasBoard().findViewById(((Number) layerId).intValue());
            views.add(view);
        }

        ArrayList shapeLayers = new ArrayList();
        for (Object view : views) {
            if (view instanceof ShapeOptionsLayer) {
                shapeLayers.add(view);
            }
        }

        for (Object layerObj : shapeLayers) {
            ShapeOptionsLayer layer = (ShapeOptionsLayer) layerObj;
            layer.setRoundness(roundness);
        }
    }

    /**
     * Same selection path as the roundness setter, writing thickness instead.
     */
    public static void setSelectedThickness(StickersLayersContainer container, int thickness) {

        Iterable<?> selectedLayers = (Iterable<?>) container.getSelectedLayers();
        ArrayList views = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedLayers, 10));
        for (Object layerId : selectedLayers) {
            Object view = container.getCanvasBoard().findViewById(((Number) layerId).intValue());
            views.add(view);
        }

        ArrayList shapeLayers = new ArrayList();
        for (Object view : views) {
            if (view instanceof ShapeOptionsLayer) {
                shapeLayers.add(view);
            }
        }

        for (Object layerObj : shapeLayers) {
            ShapeOptionsLayer layer = (ShapeOptionsLayer) layerObj;
            layer.setThickness(thickness);
        }
    }

    /**
     * Every selected StickerLayer gets the same image uri; other selected views keep their
     * content.
     */
    public static void setSelectedStickerImage(StickersLayersContainer container, Uri image) {
        image.getClass();

        Iterable<?> selectedLayers = (Iterable<?>) container.getSelectedLayers();
        ArrayList views = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedLayers, 10));
        for (Object layerId : selectedLayers) {
            Object view = container.getCanvasBoard().findViewById(((Number) layerId).intValue());
            views.add(view);
        }

        ArrayList stickerLayers = new ArrayList();
        for (Object view : views) {
            if (view instanceof StickerLayer) {
                stickerLayers.add(view);
            }
        }

        for (Object layerObj : stickerLayers) {
            StickerLayer layer = (StickerLayer) layerObj;
            layer.setStickerImage(image);
        }
    }

    /**
     * Sets only the height of each selected ResizableLayer; width is left as it is, so the aspect
     * ratio can change.
     */
    public static void setSelectedLayerHeight(StickersLayersContainer container, int height) {

        Iterable<?> selectedLayers = (Iterable<?>) container.getSelectedLayers();
        ArrayList views = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedLayers, 10));
        for (Object layerId : selectedLayers) {
            Object view = container.getCanvasBoard().findViewById(((Number) layerId).intValue());
            views.add(view);
        }

        ArrayList resizableLayers = new ArrayList();
        for (Object view : views) {
            if (view instanceof ResizableLayer) {
                resizableLayers.add(view);
            }
        }

        for (Object layerObj : resizableLayers) {
            ResizableLayer layer = (ResizableLayer) layerObj;
            layer.setLayerHeight(height);
        }
    }

    /**
     * Width counterpart of the height setter; height is untouched.
     */
    public static void setSelectedLayerWidth(StickersLayersContainer container, int width) {

        Iterable<?> selectedLayers = (Iterable<?>) container.getSelectedLayers();
        ArrayList views = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedLayers, 10));
        for (Object layerId : selectedLayers) {
            Object view = container.getCanvasBoard().findViewById(((Number) layerId).intValue());
            views.add(view);
        }

        ArrayList resizableLayers = new ArrayList();
        for (Object view : views) {
            if (view instanceof ResizableLayer) {
                resizableLayers.add(view);
            }
        }

        for (Object layerObj : resizableLayers) {
            ResizableLayer layer = (ResizableLayer) layerObj;
            layer.setLayerWidth(width);
        }
    }
}
