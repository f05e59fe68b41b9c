/*
 * Text view that draws one shape, a rounded rectangle or an ellipse, over its text. Callers set
 * its bounds, rotation, corner radius, blur, color and opacity. setOval takes a center and
 * half-extents and stores them as edges, and onDraw rebuilds the path from those fields on every
 * frame. After isCallig, onDraw draws a filled shape with a black and dashed white outline;
 * otherwise it draws a plain stroke. freeze() snapshots compound padding and drops layout and
 * invalidate requests until unfreeze().
 */
package com.ma.textgraphy.CustomViews;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

@SuppressWarnings("unused")
public class EraserView extends AppCompatTextView {
    Boolean squar = false;
    byte strokewidth = 0;
    Paint circlePainer = new Paint();
    Path circlePath;
    Paint circlePaint;
    /**
     * xx, yy, zz and ww are the left, top, right and bottom edges. opa and colo feed the fill
     * paint, rtt is the rotation in degrees, lrtt the previous rotation, and rndness the corner
     * radius.
     */
    int xx = 0, yy = 0, zz = 0, ww = 0, opa = 255, colo = Color.RED, rtt = 0, lrtt = 0, rndness = 0;
    private boolean frozen = false;
    /**
     * Filled by freeze(); the padding overrides read it only while frozen.
     */
    private int[] lockedCompoundPadding;

    /**
     * Only this constructor switches to a software layer, which blur mask filters need in order to
     * render.
     */
    public EraserView(Context context) {
        super(context);
        init(null);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * 3 selects the filled mode in onDraw; any other value draws the plain stroke.
     */
    byte wicth = 1;
    int color = Color.RED;

    public EraserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public EraserView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    /**
     * attrs is ignored. The stroke paint starts red, 4 px wide, mitered.
     */
    public void init(AttributeSet attrs) {
        circlePath = new Path();
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);

        circlePaint.setColor(Color.RED);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeJoin(Paint.Join.MITER);
        circlePaint.setStrokeWidth(4f);
        strokewidth = 4;
    }

    /**
     * strokewidth only feeds the getters; circlePaint keeps its 4 px stroke.
     */
    public void isCallig() {
        wicth = 3;
        strokewidth = 2;
    }

    public void isEraser() {
        wicth = 1;
        strokewidth = 4;
    }

    public byte getStrokeWidth() {
        return strokewidth;
    }

    /**
     * Integer halving: 4 gives 2, and 2 gives 1.
     */
    public byte getStrokeWidthHalf() {
        return (byte) (strokewidth / 2);
    }

    public void seetSquare(Boolean isSquare) {
        squar = isSquare;
    }

    public void setRoundness(int roundness) {
        rndness = roundness;
    }

    /**
     * (x, y) is the center, z the half-width and w the half-height. For x=100, y=50, z=30, w=20
     * the edges are left 70, top 30, right 130 and bottom 70. A blur of 0 or less clears the mask
     * filter.
     */
    public void setOval(int x, int y, int z, int w, int blur, int rtt) {
        xx = x - z;
        lrtt = this.rtt;
        this.rtt = rtt;
        yy = y - w;
        zz = z + x;
        ww = w + y;

        if (blur > 0) {
            BlurMaskFilter filter = new BlurMaskFilter(blur, BlurMaskFilter.Blur.NORMAL);
            circlePaint.setMaskFilter(filter);
        } else {
            circlePaint.setMaskFilter(null);
        }
    }

    public void setOval(int x, int y, int z, int w, int rtt) {
        xx = x - z;
        yy = y - w;
        zz = z + x;
        ww = w + y;
        lrtt = this.rtt;
        this.rtt = rtt;
    }

    /**
     * Changes only the bounds; rotation and blur stay as they were.
     */
    public void setOval(int x, int y, int z, int w) {
        xx = x - z;
        yy = y - w;
        zz = z + x;
        ww = w + y;
    }

    public void setOvalopac(int opacity) {
        opa = opacity;
    }

    public void setRtt(int rtt1) {
        lrtt = rtt;
        rtt = rtt1;
    }

    /**
     * Also sets colo, the fill color used in the filled mode.
     */
    public void setOvalColor(int c) {
        color = c;
        circlePaint.setColor(color);
        colo = color;
    }

    public void setBlur(int blur) {
        if (blur > 0) {
            BlurMaskFilter filter = new BlurMaskFilter(blur, BlurMaskFilter.Blur.NORMAL);
            circlePaint.setMaskFilter(filter);
        } else {
            circlePaint.setMaskFilter(null);
        }
    }

    public int getErColor() {
        return color;
    }

    /**
     * Returns the right edge zz, not a width.
     */
    public int getWidthesh() {
        return zz;
    }

    public int getHeightesh() {
        return ww;
    }

    /**
     * Builds a rounded rectangle. Negative radii become 0, and each radius is capped at half its
     * side. If both radii exceed half, the shape becomes a full ellipse. For a 60x40 box with
     * radius 25, rx stays 25 (not over 30) and ry is capped to 20.
     */
    private Path ovalrect(int left, int t, int r, int b, float rx, float ry) {
        Path path = new Path();
        if (rx < 0) rx = 0;
        if (ry < 0) ry = 0;
        float width = r - left;
        float height = b - t;
        if (rx > width / 2) {
            if (ry > height / 2) {
                path = ovalrect(left, t, r, b);
                path.close();
                return path;
            } else {
                rx = width / 2;
            }
        } else {
            if (ry > height / 2) {
                ry = height / 2;
            }
        }
        float widthMinusCorners = (width - (2 * rx));
        float heightMinusCorners = (height - (2 * ry));
        // Starts on the right edge just below the top-right corner and goes counterclockwise,
        // drawing each corner as a quadratic curve joined by straight sides.
        path.moveTo(r, t + ry);
        path.rQuadTo(0, -ry, -rx, -ry);
        path.rLineTo(-widthMinusCorners, 0);
        path.rQuadTo(-rx, 0, -rx, ry);
        path.rLineTo(0, heightMinusCorners);
        path.rQuadTo(0, ry, rx, ry);
        path.rLineTo(widthMinusCorners, 0);
        path.rQuadTo(rx, 0, rx, -ry);
        path.rLineTo(0, -heightMinusCorners);
        path.close();
        return path;
    }

    private Path ovalrect(int l, int t, int r, int b) {
        RectF oval = new RectF(l, t, r, b);
        Path path = new Path();
        path.addArc(oval, 0, 360);
        return path;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Rebuilt from the current fields each frame, so setters only need a redraw to show.
        circlePath.reset();
        circlePath.addPath(ovalrect(xx, yy, zz, ww, rndness, rndness));
        // Only positive angles rotate, turning around the center of the path's bounds; zero or
        // negative draws unrotated.
        if (rtt > 0) {
            Matrix matrix = new Matrix();
            RectF boundsF = new RectF();
            circlePath.computeBounds(boundsF, true);
            matrix.postRotate(rtt, boundsF.centerX(), boundsF.centerY());
            circlePath.transform(matrix);
        }

        // Draws a solid 2 px black outline with a 20/20 dashed white one on top, then the fill.
        // setAlpha runs after setColor, so opa overrides the alpha of colo.
        if (wicth == 3) {
            Paint paiter = new Paint();
            paiter.setStrokeWidth(2);
            paiter.setColor(Color.BLACK);
            paiter.setStyle(Paint.Style.STROKE);
            canvas.drawPath(circlePath, paiter);
            paiter.setStrokeWidth(2);
            paiter.setColor(Color.WHITE);
            paiter.setStyle(Paint.Style.STROKE);
            paiter.setPathEffect(new DashPathEffect(new float[]{20, 20}, 0));
            canvas.drawPath(circlePath, paiter);
            circlePainer.setAntiAlias(true);
            circlePainer.setColor(colo);
            circlePainer.setAlpha(opa);
            circlePainer.setStyle(Paint.Style.FILL);
            canvas.drawPath(circlePath, circlePainer);
        } else
            canvas.drawPath(circlePath, circlePaint);
    }

    /**
     * Padding is read before frozen is set, so the overrides still return live values for the
     * snapshot.
     */
    public void freeze() {
        lockedCompoundPadding = new int[]{
                getCompoundPaddingLeft(),
                getCompoundPaddingRight(),
                getCompoundPaddingTop(),
                getCompoundPaddingBottom()
        };

        frozen = true;
    }

    public void unfreeze() {
        frozen = false;
    }

    /**
     * Sets left, top and right only; the bottom edge keeps its value.
     */
    public void eraser(int x, int y, int z) {
        xx = x;
        yy = y;
        zz = z;
    }

    /**
     * While frozen, layout and redraw requests are dropped, so changes to the shape appear only
     * after unfreeze() and a new invalidate.
     */
    @Override
    public void requestLayout() {
        if (!frozen) {
            super.requestLayout();
        }
    }

    public void postInvalidate() {
        if (!frozen) {
            super.postInvalidate();
        }
    }

    public void postInvalidate(int left, int top, int right, int bottom) {
        if (!frozen) {
            super.postInvalidate(left, top, right, bottom);
        }
    }

    public void invalidate() {
        if (!frozen) {
            super.invalidate();
        }
    }

    public void invalidate(Rect rect) {
        if (!frozen) {
            super.invalidate(rect);
        }
    }

    @Override
    public void invalidate(int l, int t, int r, int b) {
        if (!frozen) {
            super.invalidate(l, t, r, b);
        }
    }

    /**
     * Returns the locked values while frozen, so text layout keeps the same insets.
     */
    @Override
    public int getCompoundPaddingLeft() {
        return !frozen ? super.getCompoundPaddingLeft() : lockedCompoundPadding[0];
    }

    @Override
    public int getCompoundPaddingRight() {
        return !frozen ? super.getCompoundPaddingRight() : lockedCompoundPadding[1];
    }

    /**
     * Negative half-height with int division before the round: top 30 and bottom 70 give -20.
     */
    public int getWw() {
        return Math.round((yy - ww) / 2);
    }

    public int getZz() {
        return Math.round((xx - zz) / 2);
    }

    public int getRtt() {
        return rtt;
    }

    /**
     * Width from the edges: left 70 and right 130 give 60.
     */
    public int getXx() {
        return zz - xx;
    }

    public int getYy() {
        return ww - yy;
    }

    @Override
    public int getCompoundPaddingTop() {
        return !frozen ? super.getCompoundPaddingTop() : lockedCompoundPadding[2];
    }

    @Override
    public int getCompoundPaddingBottom() {
        return !frozen ? super.getCompoundPaddingBottom() : lockedCompoundPadding[3];
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
