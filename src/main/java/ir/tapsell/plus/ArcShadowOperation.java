/*
 * Draws the shadow of an arc segment. It builds an oval from the segment's bounds, fills the
 * shared ShadowGradients colour and stop arrays, and paints a pie-shaped arc with a radial
 * gradient under the given matrix. For a non-negative sweep, the oval grows by the elevation and
 * the arc's own wedge is clipped out, so the gradient shows only outside it. A negative sweep
 * skips both steps and reverses the colour order.
 */
package ir.tapsell.plus;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

public final class ArcShadowOperation extends DrawOperation {
    public final ArcPathSegment arcBounds;

    public ArcShadowOperation(ArcPathSegment arcPathSegment) {
        this.arcBounds = arcPathSegment;
    }

    @Override // ir.tapsell.plus.DrawOperation
    public final void draw(Matrix matrix, ShadowGradients shadowGradients, int elevation, Canvas canvas) {
        ArcPathSegment arcPathSegment = this.arcBounds;
        float startAngle = arcPathSegment.startAngle;
        float sweepAngle = arcPathSegment.sweepAngle;
        RectF rectF = new RectF(arcPathSegment.left, arcPathSegment.top, arcPathSegment.right, arcPathSegment.bottom);
        Paint paint = shadowGradients.paint;
        // Only a negative sweep counts as reversed, and a sweep of exactly 0 takes the normal
        // branch.
        boolean reversed = true;
        if (sweepAngle >= 0.0f) {
            reversed = false;
        }
        Path path = shadowGradients.path;
        // This is a static array shared by every draw and rewritten here, so the gradient must be
        // created from it before another draw changes it.
        int[] colors = ShadowGradients.colors;
        if (reversed) {
            colors[0] = 0;
            colors[1] = shadowGradients.colorOuter;
            colors[2] = shadowGradients.colorMid;
            colors[3] = shadowGradients.colorInner;
        } else {
            // Builds a closed wedge from the oval's centre along the arc. It is used later to clip
            // out the arc's interior.
            path.rewind();
            path.moveTo(rectF.centerX(), rectF.centerY());
            path.arcTo(rectF, startAngle, sweepAngle);
            path.close();
            // Negating elevation makes inset grow the oval outward on every side. For example,
            // bounds 0..80 with elevation 10 become -10..90.
            float inset = -elevation;
            rectF.inset(inset, inset);
            colors[0] = 0;
            colors[1] = shadowGradients.colorInner;
            colors[2] = shadowGradients.colorMid;
            colors[3] = shadowGradients.colorOuter;
        }
        // If the width is zero or negative, nothing is drawn, which also avoids dividing by zero
        // below.
        float radius = rectF.width() / 2.0f;
        if (radius <= 0.0f) {
            return;
        }
        // Places the gradient stops. A width of 100 gives radius 50, and with elevation 10 that
        // gives positions[1] = 0.8 and positions[2] = 0.9. positions[0] and positions[3] are not
        // set here and keep what the shared array holds.
        float innerStop = 1.0f - (elevation / radius);
        float[] positions = ShadowGradients.positions;
        positions[1] = innerStop;
        positions[2] = ((1.0f - innerStop) / 2.0f) + innerStop;
        paint.setShader(new RadialGradient(rectF.centerX(), rectF.centerY(), radius, colors, positions, Shader.TileMode.CLAMP));
        // save and restore undo the matrix, scale and clip, so later drawing on the canvas is
        // unaffected.
        canvas.save();
        canvas.concat(matrix);
        // Scales vertically by the oval's height-to-width ratio. A square oval gives a scale of 1.
        canvas.scale(1.0f, rectF.height() / rectF.width());
        if (!reversed) {
            // DIFFERENCE keeps only the area outside the wedge.
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawPath(path, shadowGradients.outlinePaint);
        }
        canvas.drawArc(rectF, startAngle, sweepAngle, true, paint);
        canvas.restore();
    }
}
