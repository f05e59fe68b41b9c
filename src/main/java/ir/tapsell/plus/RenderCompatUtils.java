/*
 * Static one-line wrappers around Android graphics, view and context calls added in API level 29:
 * RenderNode setters, BlendModeColorFilter, the long-color LinearGradient,
 * saveAttributeDataForStyleable and executor-based bindService. The class is abstract and every
 * member is static, so callers use it without creating instances.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.TypedArray;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.concurrent.Executor;

public abstract class RenderCompatUtils {

    public static void disableForceDark(View view) {
        // Stops the platform from applying automatic dark-theme inversion to this view.
        view.setForceDarkAllowed(false);
    }

    public static BlendModeColorFilter createBlendModeFilter(int color, BlendMode mode) {
        return new BlendModeColorFilter(color, mode);
    }

    public static void setRenderNodeClipToOutline(RenderNode renderNode, boolean clipToOutline) {
        renderNode.setClipToOutline(clipToOutline);
    }

    public static void setRenderNodeAlpha(RenderNode renderNode, float alpha) {
        renderNode.setAlpha(alpha);
    }

    public static void setRenderNodeOutline(RenderNode renderNode, Outline outline) {
        renderNode.setOutline(outline);
    }

    public static void setRenderNodeCompositingLayer(RenderNode renderNode, Paint effectPaint) {
        // Always turns the compositing layer on; the paint's alpha, color filter and blend mode
        // are applied when the layer is drawn.
        renderNode.setUseCompositingLayer(true, effectPaint);
    }

    public static void setRenderNodeClipToBounds(RenderNode renderNode, boolean clipToBounds) {
        renderNode.setClipToBounds(clipToBounds);
    }

    public static LinearGradient createLinearGradient(float startX, float startY, float endX, float endY, 
                                                    long[] colors, float[] stops, Shader.TileMode tileMode) {
        return new LinearGradient(startX, startY, endX, endY, colors, stops, tileMode);
    }

    public static void saveCoordinatorAttributes(CoordinatorLayout layout, Context context, int[] attrs, 
                                               AttributeSet attributeSet, TypedArray args, int parentStyle) {
        // Passes 0 as the default style attribute and parentStyle as the default style resource.
        layout.saveAttributeDataForStyleable(context, attrs, attributeSet, args, 0, parentStyle);
    }

    // Passes the style as the default style attribute instead of the default style resource
    public static void saveCoordinatorAttributesReversed(CoordinatorLayout layout, Context context, int[] attrs, 
                                                       AttributeSet attributeSet, TypedArray args, int parentStyle) {
        layout.saveAttributeDataForStyleable(context, attrs, attributeSet, args, parentStyle, 0);
    }

    /**
     * Has no body, so calling it has no effect.
     */
    public static void noOp() {
    }

    public static boolean bindServiceCompat(Context context, Intent intent, 
                                          ServiceConnection serviceConnection, int flags, Executor executor) {
        // Reorders the arguments to fit the platform signature, which takes flags before the
        // executor and the connection last; the connection's callbacks run on the given executor.
        return context.bindService(intent, flags, executor, serviceConnection);
    }
}
