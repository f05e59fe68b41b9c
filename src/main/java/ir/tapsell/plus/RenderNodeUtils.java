/*
 * Thin static wrappers that each make one RenderNode, WindowInsets.Builder or Window call, some
 * with an argument fixed. These framework APIs arrived in Android 10 (API 29), so callers must
 * guard by SDK level.
 */
package ir.tapsell.plus;

import android.graphics.Paint;
import android.graphics.RenderNode;
import android.view.Window;
import android.view.WindowInsets;

public abstract class RenderNodeUtils {
    public static RenderNode createLayerNode() {
        // Every call returns a new node. The "graphicsLayer" string is the node's debug name.
        return new RenderNode("graphicsLayer");
    }

    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static void disableClipToBounds(RenderNode renderNode) {
        renderNode.setClipToBounds(false);
    }

    public static void disableCompositingLayer(RenderNode renderNode, Paint paint) {
        // Passing false means the node is not forced into an offscreen layer. The paint is handed
        // over with that setting.
        renderNode.setUseCompositingLayer(false, paint);
    }

    public static void disableNavBarContrastEnforcement(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }

    public static void disableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(false);
    }

    public static void enableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(true);
    }

    public static void setPivotX(RenderNode renderNode, float f) {
        renderNode.setPivotX(f);
    }

    public static void setPivotY(RenderNode renderNode, float f) {
        renderNode.setPivotY(f);
    }

    public static void setPositionAtOrigin(RenderNode renderNode, int i, int i2) {
        // Sets left and top to 0 and right and bottom to the given values, so i and i2 act as
        // width and height. For example, (100, 50) places a 100 by 50 rectangle at the origin.
        renderNode.setPosition(0, 0, i, i2);
    }

    /**
     * The arguments are edges: left, top, right, bottom. They are not a size, so (10, 20, 110, 70)
     * gives a 100 by 50 area.
     */
    public static void setPositionBounds(RenderNode renderNode, int i, int i2, int i3, int i4) {
        renderNode.setPosition(i, i2, i3, i4);
    }
}
