/*
 * Draws one shape picked by a type code: 1 a rectangle, 2 an ellipse, 3 a circle, 4 a rounded
 * rectangle, and nothing for any other code. The constructor and setters only store values that
 * onDraw reads on its next pass, where it applies the color and chooses a solid fill or a 5-pixel
 * outline. RoundedRect and ovalrect build the paths for the rounded and elliptical cases.
 */
package com.ma.textgraphy.view.customViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

public class ShapeViewthumb extends View {
    private Paint paint;
    short width = 0;
    short height = 0;
    byte shtype = 0;
    int color = 0;
    Boolean filled = true;

    public ShapeViewthumb(Context context, short w, short h, byte sh_type, int clr, Boolean fill) {
        super(context);
        width = w;
        height = h;
        shtype = sh_type;
        color = clr;
        filled = fill;
        // The gray set here is replaced by the stored color at the start of every onDraw.
        paint = new Paint();
        paint.setColor(Color.GRAY);
    }

    public void setShapeW(short w) {
        width = w;
    }

    public void setShapeH(short h) {
        height = h;
    }

    public void setShapeT(byte type) {
        shtype = type;
    }

    public void setShapeC(int clr) {
        color = clr;
    }

    public void setShapeF(Boolean fill) {
        filled = fill;
    }

    public void setShape(short w, short h, byte type, int clr, Boolean fill) {
        width = w;
        height = h;
        shtype = type;
        color = clr;
        filled = fill;
    }

    public int getW() {
        return width;
    }

    public int getH() {
        return height;
    }

    public int getClor() {
        return color;
    }

    public Boolean getFilled() {
        return filled;
    }

    public int getShType() {
        return shtype;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(color);
        if (!filled) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.BEVEL);
            paint.setStrokeWidth(5);
            paint.setStrokeMiter(10.0F);
        } else {
            paint.setStyle(Paint.Style.FILL);
        }

        if (shtype == 1) {
            // Width and height act as the right and bottom edges, so width 100 and height 60 give
            // a 95 by 55 box from (5,5) to (100,60).
            canvas.drawRect(5, 5, width, height, paint);
        } else if (shtype == 2) {
            canvas.drawPath(ovalrect(5, 5, width, height), paint);
        } else if (shtype == 3) {
            // Only width sets the size here: width 100 gives radius 50 centered at (55,55), so the
            // circle spans 5 to 105 and height is ignored.
            int r = width / 2;
            canvas.drawCircle(r + 5, r + 5, r, paint);
        } else if (shtype == 4) {
            // With width 100 and height 60 the box is 95 by 55, so the 30 radius is clamped
            // vertically to 27.5 and no straight left or right side remains.
            canvas.drawPath(RoundedRect(5, 5, width, height, 30, 30, false), paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public static Path RoundedRect(float left, float top, float right, float bottom, float rx, float ry, boolean conformToOriginalPost) {

        Path p = new Path();

        if (rx < 0) rx = 0;
        if (ry < 0) ry = 0;
        float width = right - left;
        float height = bottom - top;
        // corner radii can't exceed half of the side length
        if (rx > width / 2) rx = width / 2;
        if (ry > height / 2) ry = height / 2;
        float innerWidth = width - 2 * rx;
        float innerHeight = height - 2 * ry;

        // The outline starts on the right edge just below the top-right corner and runs toward the
        // top-left; each rQuadTo uses the true box corner as its control point.
        p.moveTo(right, top + ry);
        p.rQuadTo(0, -ry, -rx, -ry);//top-right corner
        p.rLineTo(-innerWidth, 0);
        p.rQuadTo(-rx, 0, -rx, ry); //top-left corner
        p.rLineTo(0, innerHeight);

        // When the flag is true the bottom corners are square: the path drops the full ry, crosses
        // the whole width and rises ry before the shared right side.
        if (conformToOriginalPost) {
            p.rLineTo(0, ry);
            p.rLineTo(width, 0);
            p.rLineTo(0, -ry);
        } else {
            p.rQuadTo(0, ry, rx, ry);//bottom-left corner
            p.rLineTo(innerWidth, 0);
            p.rQuadTo(rx, 0, rx, -ry); //bottom-right corner
        }

        p.rLineTo(0, -innerHeight);
        p.close(); //绘制结束
        return p;
    }

    /**
     * a and b are the right and bottom coordinates rather than sizes, and the 0 to 360 degree arc
     * traces the ellipse inscribed in that box.
     */
    private Path ovalrect(int x, int y, int a, int b) {
        RectF rect = new RectF(x, y, a, b);
        Path path = new Path();
        path.addArc(rect, 0, 360);
        return path;
    }
}
