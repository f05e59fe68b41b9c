/*
 * Builds android.graphics.Path outlines for Shapes values, fitted to a box given as left, top,
 * right and bottom. getShape creates a throwaway instance and dispatches to one private builder
 * per shape, each returning a new Path. The rect, rounded-rect and oval builders measure the box
 * as right minus left. The circle, heart, star and polygon builders scale from right, left plus
 * right, or top plus bottom, so they fit the box exactly only when left and top are 0.
 */
package com.ma.textgraphy.helper.utils;

import android.graphics.Path;
import android.graphics.RectF;

import com.ma.textgraphy.data.enums.Shapes;

public class ShapeUtils {


    public static Path getShape(Shapes shape, float left, float top, float right, float bottom, float... args) {

        ShapeUtils shapeUtils = new ShapeUtils();
        // A null shape is drawn as a rectangle, and any value the switch does not handle also
        // falls through to the rectangle at the end.
        if (shape == null) {
            shape = Shapes.RECT;
        }
        switch (shape) {
            case RECT:
                return shapeUtils.rect(left, top, right, bottom);
            case OVAL:
                return shapeUtils.ovalRect(left, top, right, bottom);
            case ROUND_RECT:
                // ROUND_RECT reads args[0] and args[1] as the x and y corner radii. Callers must
                // pass at least two extra floats, or an ArrayIndexOutOfBoundsException is thrown;
                // other shapes ignore args.
                return shapeUtils.roundedRect(left, top, right, bottom, args[0], args[1]);
            case CIRCLE:
                return shapeUtils.circle(left, top, right, bottom);
            case TRIANGLE:
                return shapeUtils.triangle(left, top, right, bottom);
            case HEART:
                return shapeUtils.heart(left, top, right, bottom);
            case STAR:
                return shapeUtils.star(left, top, right, bottom);
            case POLYGON6:
                return shapeUtils.polygon6(left, top, right, bottom);
            case POLYGON5:
                return shapeUtils.polygon5(left, top, right, bottom);
        }
        return shapeUtils.rect(left, top, right, bottom);
    }

    private Path ovalRect(float left, float top, float right, float bottom) {

        RectF rectOval = new RectF(left, top, right, bottom);
        Path path = new Path();
        path.addArc(rectOval, 0, 360);

        return path;
    }

    private Path rect(float left, float top, float right, float bottom) {

        RectF rectF = new RectF(left, top, right, bottom);
        Path path = new Path();
        path.addRect(rectF, Path.Direction.CW);

        return path;
    }

    private Path circle(float left, float top, float right, float bottom) {

        Path path = new Path();
        // The radius is half of right, and bottom is unused. With left 0, top 0 and right 200, the
        // circle is centred at (100,100) with radius 100.
        float radius = right / 2;
        path.addCircle(left + radius, top + radius, radius, Path.Direction.CW);

        return path;
    }

    private Path roundedRect(float left, float top, float right, float bottom, float rx, float ry) {

        Path path = new Path();
        // Negative radii become 0, which gives square corners.
        if (rx < 0) rx = 0;
        if (ry < 0) ry = 0;
        float width = right - left;
        float height = bottom - top;
        // Clamp the corner radii to half the width and height
        if (rx > width / 2) rx = width / 2;
        if (ry > height / 2) ry = height / 2;

        // These are the straight edge lengths left after the two corners. For box 0,0,100,60 with
        // rx 20 and ry 40, ry is clamped to 30, giving 60 across and 0 down, so the vertical sides
        // are pure curves.
        float widthMinusCorners = (width - (2 * rx));
        float heightMinusCorners = (height - (2 * ry));

        // Drawing starts on the right edge just below the top-right corner. It goes round the top,
        // left side, bottom and right side with relative moves, and each corner is a quadratic
        // curve whose control point sits at the box corner.
        path.moveTo(right, top + ry);
        path.rQuadTo(0, -ry, -rx, -ry); //top-right corner
        path.rLineTo(-widthMinusCorners, 0);
        path.rQuadTo(-rx, 0, -rx, ry); //top-left corner
        path.rLineTo(0, heightMinusCorners);

        path.rQuadTo(0, ry, rx, ry); //bottom-left corner
        path.rLineTo(widthMinusCorners, 0);
        path.rQuadTo(rx, 0, rx, -ry); //bottom-right corner

        path.rLineTo(0, -heightMinusCorners);

        path.close();
        return path;
    }

    private Path ovalRect(float left, float top, float right, float bottom, float rx, float ry) {

        Path path = new Path();

        // Check if the ovalness (rx > half the width or ry > half the height)
        // would result in the rectangle being filled up and not be visible anymore
        // In this case we return a oval as Path.
        if (rx < 0) rx = 0;
        if (ry < 0) ry = 0;
        float width = right - left;
        float height = bottom - top;
        // The full ellipse is used only when both radii exceed half the size. If just one does, it
        // is clamped and the rounded outline is built as in roundedRect.
        if (rx > width / 2 && ry > height / 2) {
            path = ovalRect(left, top, right, bottom);
        } else {
            // Check if radius is too large (rx > half the width)
            if (rx > width / 2) rx = width / 2;
            // Check if radius is too large (ry > half the height)
            if (ry > height / 2) ry = height / 2;

            float widthMinusCorners = (width - (2 * rx));
            float heightMinusCorners = (height - (2 * ry));

            path.moveTo(right, top + ry);
            path.rQuadTo(0, -ry, -rx, -ry); //top-right corner
            path.rLineTo(-widthMinusCorners, 0);
            path.rQuadTo(-rx, 0, -rx, ry); //top-left corner
            path.rLineTo(0, heightMinusCorners);

            path.rQuadTo(0, ry, rx, ry); //bottom-left corner
            path.rLineTo(widthMinusCorners, 0);
            path.rQuadTo(rx, 0, rx, -ry); //bottom-right corner

            path.rLineTo(0, -heightMinusCorners);
        }

        path.close();
        return path;

    }


    private Path triangle(float left, float top, float right, float bottom) {

        Path path = new Path();
        float middle = (right + left) / 2;
        // Start at the top vertex
        path.moveTo(middle, top);

        // Draw the lines
        path.lineTo(left, bottom + top - top);
        // The vertices are the top centre, bottom-left and bottom-right, so box 0,0,100,80 gives
        // (50,0), (0,80) and (100,80).
        path.lineTo((right + left) - left, bottom + top - top);
        path.lineTo(middle, top);

        path.close();
        return path;
    }


    private Path heart(float left, float top, float right, float bottom) {

        Path path = new Path();
        // radiusx and radiusy are sums, not radii. With left and top at 0 they equal the box width
        // and height, and every control point below is a fixed fraction of them.
        float radiusx = (left + right);
        float radiusy = (top + bottom);
        float center = radiusx / 2;
        float top1 = radiusy / 5;
        // Starting point
        path.moveTo(center, top1);
        // Upper left path
        path.cubicTo(radiusx * 5 / 14, top, left, radiusy / 15, radiusx / 28, radiusy * 2 / 5);
        // Lower left path
        path.cubicTo(
                radiusx / 14, radiusy * 2 / 3,
                radiusx * 3 / 7, radiusy * 5 / 6,
                center, bottom + top - top);
        // Lower right path
        path.cubicTo(
                radiusx * 4 / 7, radiusy * 5 / 6,
                radiusx * 13 / 14, radiusy * 2 / 3,
                radiusx * 27 / 28, radiusy * 2 / 5);
        // Upper right path
        path.cubicTo(
                radiusx, radiusy / 15,
                radiusx * 9 / 14, top,
                center, top1);

        path.close();
        return path;
    }

    private Path star(float left, float top, float right, float bottom) {

        Path path = new Path();
        float width = right + left;
        float height = bottom + top;
        // Ten points alternate outer tips and inner corners, going down the left side first. Box
        // 0,0,100,100 gives (50,0), (39,38), (0,38), (32,61), (21,100), (50,76), (79,100),
        // (68,61), (100,38), (61,38). The final lineTo returns to the start instead of close().
        path.moveTo(width * .5f, top);
        path.lineTo(width * .39f, height * .38f);
        path.lineTo(left, height * .38f);
        path.lineTo(width * .32f, height * .61f);
        path.lineTo(width * .21f, bottom + top - top);
        path.lineTo(width * .50f, height * .76f);
        path.lineTo(width * .79f, bottom + top - top);
        path.lineTo(width * .68f, height * .61f);
        path.lineTo((right + left) - left, height * .38f);
        path.lineTo(width * .61f, height * .38f);
        path.lineTo(width * .5f, top);

        return path;
    }


    private Path polygon6(float left, float top, float right, float bottom) {

        Path path = new Path();
        float width = right + left;
        float height = bottom + top;
        // A hexagon with vertical left and right sides; box 0,0,100,100 gives (50,0), (0,27),
        // (0,72), (50,100), (100,72), (100,27).
        path.moveTo(width * .5f, top);
        path.lineTo(left, height * .27f);
        path.lineTo(left, height * .72f);
        path.lineTo(width * .5f, bottom + top - top);
        path.lineTo((right + left) - left, height * .72f);
        path.lineTo((right + left) - left, height * .27f);
        path.lineTo(width * .5f, top);
        path.close();
        return path;
    }


    private Path polygon5(float left, float top, float right, float bottom) {

        Path path = new Path();
        float width = right + left;
        float height = bottom + top;
        // Pentagon points for box 0,0,100,100 are (50,0), (0,38), (20,100), (80,100) and (100,38).
        path.moveTo(width * .5f, top);
        path.lineTo(left, height * .38f);
        path.lineTo(width * .2f, bottom + top - top);
        path.lineTo(width * .8f, bottom + top - top);
        path.lineTo((right + left) - left, height * .38f);
        path.lineTo(width * .5f, top);
        path.close();
        return path;
    }


}
