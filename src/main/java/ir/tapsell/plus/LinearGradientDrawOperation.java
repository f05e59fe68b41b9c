/*
 * Draws one straight shadow edge as a rectangle filled with a gradient, laid along the segment
 * from the pivot to the end point. draw builds the rectangle in local coordinates and moves it
 * into place with the caller's matrix plus a translation and a rotation.
 */
package ir.tapsell.plus;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class LinearGradientDrawOperation extends DrawOperation {
    public final EndPoint endPoint;
    public final float pivotX;
    public final float pivotY;

    public LinearGradientDrawOperation(EndPoint endPoint, float f, float f2) {
        this.endPoint = endPoint;
        this.pivotX = f;
        this.pivotY = f2;
    }

    public final float angleDegrees() {
        // atan of the slope gives an angle between -90 and 90 degrees. For example, pivot (0,0)
        // and end (10,10) give 45. When x equals pivotX, the float division gives an infinity and
        // the angle is ±90.
        return (float) Math.toDegrees(Math.atan((this.endPoint.y - this.pivotY) / (this.endPoint.x - this.pivotX)));
    }

    @Override
    public final void draw(Matrix matrix, ShadowPaints shadowPaints, int i, Canvas canvas) {
        // The width equals the pivot-to-end distance: pivot (0,0) and end (3,4) give width 5.
        RectF rectF = new RectF(0.0f, 0.0f, (float) Math.hypot(this.endPoint.y - this.pivotY, this.endPoint.x - this.pivotX), 0.0f);
        Matrix matrix2 = this.transform;
        // Overwrites the inherited transform, so nothing from an earlier draw carries over.
        matrix2.set(matrix);
        // The pre-operations run before the caller's matrix: local points are rotated first, then
        // moved to the pivot.
        matrix2.preTranslate(this.pivotX, this.pivotY);
        matrix2.preRotate(angleDegrees());
        shadowPaints.getClass();
        // With i as the shadow depth, these two steps turn the zero-height rectangle into a band
        // from y = -i to 0; i = 8 gives top -8 and bottom 0.
        rectF.bottom += (float) i;
        rectF.offset(0.0f, (float) (-i));
        // Writes into the shared static colors array, which this method reuses on every call.
        int[] iArr = ShadowPaints.colors;
        iArr[0] = shadowPaints.startColor;
        iArr[1] = shadowPaints.middleColor;
        iArr[2] = shadowPaints.endColor;
        Paint paint = shadowPaints.edgePaint;
        paint.setShader(new LinearGradient(rectF.left, rectF.top, rectF.left, rectF.bottom, iArr, ShadowPaints.positions, Shader.TileMode.CLAMP));
        // save and restore keep the concatenated matrix from affecting later drawing on the
        // canvas.
        canvas.save();
        canvas.concat(matrix2);
        canvas.drawRect(rectF, paint);
        canvas.restore();
    }
}
