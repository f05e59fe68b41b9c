package com.ma.textgraphy.view.customViews.drawableview;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Bitmap;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.ma.textgraphy.view.customViews.drawableview.gestures.DrawingMode;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import me.panavtec.drawableview.draw.SerializablePath;

/**
 * The drawing canvas of the served DrawableView library (me.panavtec:drawableview: gestures,
 * zoom, scroll, undo, bitmap), drawing each stroke in the brush style (DrawingMode) its
 * DrawableViewConfig had when the stroke was made: round, square, blurred, dashed, or an eraser
 * that clears the strokes under it. isEmpty tells whether anything is drawn.
 */
public class DrawableView extends me.panavtec.drawableview.DrawableView {
    private final List<SerializablePath> paths = new ArrayList<>();
    private final Map<SerializablePath, DrawingMode> modes = new IdentityHashMap<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint boundsPaint = new Paint();

    {
        boundsPaint.setStyle(Paint.Style.STROKE);
    }
    private me.panavtec.drawableview.DrawableViewConfig config;
    private SerializablePath current;
    private final RectF viewRect = new RectF();
    private final RectF canvasRect = new RectF();
    private float scale = 1f;

    public DrawableView(Context context) {
        super(context);
    }

    public DrawableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setConfig(me.panavtec.drawableview.DrawableViewConfig config) {
        this.config = config;
        super.setConfig(config);
    }

    public boolean isEmpty() {
        return paths.isEmpty();
    }

    private DrawingMode mode() {
        return config instanceof DrawableViewConfig ? ((DrawableViewConfig) config).getDrawingMode() : DrawingMode.ROUND;
    }

    @Override
    public void onCurrentGestureChanged(SerializablePath path) {
        current = path;
        super.onCurrentGestureChanged(path);
    }

    @Override
    public void onGestureCreated(SerializablePath path) {
        paths.add(path);
        modes.put(path, mode());
        current = null;
        super.onGestureCreated(path);
    }

    @Override
    public void undo() {
        if (!paths.isEmpty())
            modes.remove(paths.remove(paths.size() - 1));
        super.undo();
    }

    @Override
    public void clear() {
        paths.clear();
        modes.clear();
        super.clear();
    }

    @Override
    public void onViewPortChange(RectF viewRect) {
        this.viewRect.set(viewRect);
        super.onViewPortChange(viewRect);
    }

    @Override
    public void onCanvasChanged(RectF canvasRect) {
        this.canvasRect.set(canvasRect);
        super.onCanvasChanged(canvasRect);
    }

    @Override
    public void onScaleChange(float scaleFactor) {
        scale = scaleFactor;
        super.onScaleChange(scaleFactor);
    }

    /**
     * Draws as the library does (the canvas bounds when asked, then the view port and zoom), with
     * each stroke in its own style.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (config != null && config.isShowCanvasBounds())
            canvas.drawRect(canvasRect, boundsPaint);
        canvas.translate(-viewRect.left, -viewRect.top);
        canvas.scale(scale, scale);
        drawPaths(canvas, current);
    }

    @Override
    public Bitmap obtainBitmap(Bitmap bitmap) {
        drawPaths(new Canvas(bitmap), null);
        return bitmap;
    }

    // In a layer of their own, so that an eraser stroke clears the strokes, not what lies below.
    private void drawPaths(Canvas canvas, SerializablePath inProgress) {
        int layer = canvas.saveLayer(null, null);
        for (SerializablePath path : paths)
            drawPath(canvas, path, modes.get(path));
        if (inProgress != null)
            drawPath(canvas, inProgress, mode());
        canvas.restoreToCount(layer);
    }

    private void drawPath(Canvas canvas, SerializablePath path, DrawingMode mode) {
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(path.getWidth());
        paint.setColor(path.getColor());
        boolean square = mode == DrawingMode.SQUARE;
        paint.setStrokeJoin(square ? Paint.Join.MITER : Paint.Join.ROUND);
        paint.setStrokeCap(square ? Paint.Cap.SQUARE : Paint.Cap.ROUND);
        if (mode == DrawingMode.ERASER)
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        else if (mode == DrawingMode.BLURRY)
            paint.setMaskFilter(new BlurMaskFilter(Math.max(path.getWidth() / 2, 1f), BlurMaskFilter.Blur.NORMAL));
        else if (mode == DrawingMode.DASHED)
            paint.setPathEffect(new DashPathEffect(new float[]{path.getWidth() * 2, path.getWidth() * 2}, 0));
        canvas.drawPath(path, paint);
    }
}
