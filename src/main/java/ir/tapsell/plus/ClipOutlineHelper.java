/*
 * Decides whether a FrameLayout can be clipped to its outline, given the inherited shapeModel and
 * bounds. The constructor installs an outline provider bound to this helper. updateClip recomputes
 * insetOffset and clipped, may enlarge bounds in place, and then switches the view between outline
 * clipping and a full redraw. isClipRequired combines clipped with the inherited forceClip flag.
 */
package ir.tapsell.plus;

import android.graphics.RectF;
import android.view.View;
import android.widget.FrameLayout;

public final class ClipOutlineHelper extends OutlineClipper {
    public boolean clipped = false;
    public float insetOffset = 0.0f;

    public ClipOutlineHelper(FrameLayout view) {
        setupOutlineProvider(view);
    }

    private void setupOutlineProvider(View view) {
        view.setOutlineProvider(new ViewOutlineProviderAdapter(this, 3));
    }

    @Override
    public final void updateClip(FrameLayout view) {
        float offset;
        ShapeModel model = this.shapeModel;
        if (model == null || this.bounds == null) {
            offset = 0.0f;
        } else {
            offset = model.topRightCornerSize.getSize(this.bounds);
        }
        // Starts as the top-right corner size, or 0 when there is no shape model or no bounds; the
        // fallback branches below may overwrite it.
        this.insetOffset = offset;
        boolean canClip = true;
        // Direct outline clipping needs non-empty bounds whose shape is a round rect. Otherwise
        // the fallback tries to turn the outline into one.
        if (this.bounds.isEmpty() || (model = this.shapeModel) == null || !model.isRoundRect(this.bounds)) {
            canClip = false;
            if (!this.bounds.isEmpty()) {
                ShapeModel model2 = this.shapeModel;
                if (model2 != null && offsetEnabled && !model2.isRoundRect(this.bounds)) {
                    ShapeModel model3 = this.shapeModel;
                    // The fallback applies only when offsetEnabled is set and all four corners are
                    // CornerTreatment instances.
                    boolean allRounded = model3.topLeftCorner instanceof CornerTreatment && model3.topRightCorner instanceof CornerTreatment && model3.bottomLeftCorner instanceof CornerTreatment && model3.bottomRightCorner instanceof CornerTreatment;
                    if (allRounded) {
                        float topLeft = model3.topLeftCornerSize.getSize(this.bounds);
                        float topRight = this.shapeModel.topRightCornerSize.getSize(this.bounds);
                        float bottomLeft = this.shapeModel.bottomLeftCornerSize.getSize(this.bounds);
                        float bottomRight = this.shapeModel.bottomRightCornerSize.getSize(this.bounds);
                        // Push the square side outwards so the outline becomes a round rect
                        if (topLeft == 0.0f && bottomLeft == 0.0f && topRight == bottomRight) {
                            // Example: topLeft 0, bottomLeft 0, topRight 16 and bottomRight 16, on
                            // bounds with left 0, give left -16 and insetOffset 16. The four
                            // branches are tried in order, and bounds is changed in place.
                            RectF rect = this.bounds;
                            rect.set(rect.left - topRight, rect.top, rect.right, rect.bottom);
                            this.insetOffset = topRight;
                            canClip = true;
                        } else if (topLeft == 0.0f && topRight == 0.0f && bottomLeft == bottomRight) {
                            RectF rect2 = this.bounds;
                            rect2.set(rect2.left, rect2.top - bottomLeft, rect2.right, rect2.bottom);
                            this.insetOffset = bottomLeft;
                            canClip = true;
                        } else if (topRight == 0.0f && bottomRight == 0.0f && topLeft == bottomLeft) {
                            RectF rect3 = this.bounds;
                            rect3.set(rect3.left, rect3.top, rect3.right + topLeft, rect3.bottom);
                            this.insetOffset = topLeft;
                            canClip = true;
                        } else if (bottomLeft == 0.0f && bottomRight == 0.0f && topLeft == topRight) {
                            RectF rect4 = this.bounds;
                            rect4.set(rect4.left, rect4.top, rect4.right, rect4.bottom + topLeft);
                            this.insetOffset = topLeft;
                            canClip = true;
                        }
                    }
                }
            }
        }
        this.clipped = canClip;
        // Outline clipping is on only when clipped is true and forceClip is false. When clipping
        // is required the whole view is invalidated; otherwise only its outline is recomputed.
        view.setClipToOutline(!isClipRequired());
        if (isClipRequired()) {
            view.invalidate();
        } else {
            view.invalidateOutline();
        }
    }

    @Override
    public final boolean isClipRequired() {
        return !this.clipped || forceClip;
    }
}
