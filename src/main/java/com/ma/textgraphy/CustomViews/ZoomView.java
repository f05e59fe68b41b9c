package com.ma.textgraphy.CustomViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

/**
 * The design canvas's zoom frame. Pinching with two fingers scales its content around the point
 * where the pinch began, between 1x and 4x; zoomTo sets a zoom around a given point. Touches reach
 * the content at the place drawn under the finger. While touch is off (settouchenabled(false), as
 * when a layer is being dragged) or scrolling is off, pinches are left to the content.
 */
public class ZoomView extends FrameLayout {
    private static final float MAX_ZOOM = 4f;

    private float zoom = 1f;
    private float pivotX;
    private float pivotY;
    private boolean touchEnabled = true;
    private boolean scrollEnabled = true;
    private final Matrix matrix = new Matrix();
    private final Matrix inverse = new Matrix();
    private final ScaleGestureDetector scaleDetector;

    public ZoomView(Context context) {
        this(context, null);
    }

    public ZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                if (zoom == 1f) {
                    pivotX = detector.getFocusX();
                    pivotY = detector.getFocusY();
                }
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomTo(zoom * detector.getScaleFactor(), pivotX, pivotY);
                return true;
            }
        });
    }

    public void zoomTo(float zoom, float x, float y) {
        this.zoom = Math.max(1f, Math.min(MAX_ZOOM, zoom));
        pivotX = x;
        pivotY = y;
        matrix.setScale(this.zoom, this.zoom, pivotX, pivotY);
        matrix.invert(inverse);
        invalidate();
    }

    public void settouchenabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setScrollen(boolean enabled) {
        scrollEnabled = enabled;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (touchEnabled && scrollEnabled && ev.getPointerCount() > 1) {
            scaleDetector.onTouchEvent(ev);
            return true;
        }
        MotionEvent mapped = MotionEvent.obtain(ev);
        mapped.transform(inverse);
        boolean handled = super.dispatchTouchEvent(mapped);
        mapped.recycle();
        return handled;
    }
}
