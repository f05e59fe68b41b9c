/*
 * Provides view outlines for five kinds of target, selected by variant: Chip, CircleImageView,
 * ShapeOfView, ClipOutlineHelper and OutlineClipper2. In most cases where the target has no usable
 * shape, the outline is simply left untouched.
 */
package ir.tapsell.plus;

import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.florent37.shapeofview.ShapeOfView;

public final class ViewOutlineProviderAdapter extends ViewOutlineProvider {
    public final int variant;
    public final Object target;

    public ViewOutlineProviderAdapter(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (this.variant) {
            case 0:
                Chip chip = (Chip) this.target;
                if (chip.chipDrawable != null) {
                    chip.chipDrawable.getOutline(outline);
                    return;
                } else {
                    // A chip without its drawable gets a fully transparent outline instead of an
                    // empty one.
                    outline.setAlpha(0.0f);
                    return;
                }
            case 1:
                CircleImageView circleImageView = (CircleImageView) this.target;
                // When field t is set, the view's background outline is used instead of a circle.
                if (circleImageView.t) {
                    ViewOutlineProvider.BACKGROUND.getOutline(view, outline);
                    return;
                }
                Rect rect = new Rect();
                // Rounding b outward keeps the outline from clipping partial pixels. For example,
                // (0.4, 0.4, 99.6, 99.6) becomes (0, 0, 100, 100) with a corner radius of 50,
                // which is a full circle.
                circleImageView.b.roundOut(rect);
                outline.setRoundRect(rect, rect.width() / 2.0f);
                return;
            case 2:
                ShapeOfView shapeOfView = (ShapeOfView) this.target;
                io.sentry.f4 shapeHolder = shapeOfView.d;
                // Nothing is produced in the layout editor or before the shape holder exists.
                if (shapeHolder == null || shapeOfView.isInEditMode()) {
                    return;
                }
                Path path = (Path) shapeHolder.a;
                if (path == null) {
                    return;
                }
                try {
                    outline.setConvexPath(path);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 3:
                ClipOutlineHelper clipOutlineHelper = (ClipOutlineHelper) this.target;
                if (clipOutlineHelper.view == null || clipOutlineHelper.bounds.isEmpty()) {
                    return;
                }
                RectF rectF = clipOutlineHelper.bounds;
                // The float bounds are truncated toward zero, so a left edge of 10.7 becomes 10,
                // while the corner radius stays a float.
                outline.setRoundRect((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom, clipOutlineHelper.cornerRadius);
                return;
            default:
                Path path2 = ((OutlineClipper2) this.target).path;
                // An empty path leaves the outline unset rather than passing an empty shape to
                // setPath.
                if (path2.isEmpty()) {
                    return;
                }
                outline.setPath(path2);
                return;
        }
    }
}
