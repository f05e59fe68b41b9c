/*
 * Text view that, after its normal drawing, fills a circle on top using a stored centre, radius,
 * color and opacity. The setters only store values; the circle changes on the next draw, which the
 * caller must trigger. onDraw draws with circlePainer, configuring it each time.
 */
package com.ma.textgraphy.view.customViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class PaintViewPreview extends AppCompatTextView {

    Paint circlePaint, circlePainer;
    Path circlePath;
    byte strokewidth = 0;
    /**
     * xx and yy are the circle centre, zz its radius, opa an alpha from 0 to 255.
     */
    int xx =0, yy =0, zz =0, opa =255, color = Color.BLACK;

    public PaintViewPreview(Context context) {
        super(context);
        circlePainer = new Paint();
        init(null);
        // Only this constructor switches the view to a software layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public PaintViewPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePainer = new Paint();
        init(attrs);
    }

    public PaintViewPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        circlePainer = new Paint();
        init(attrs);
    }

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
     * z is a diameter: 50 gives radius 25, and 51 also gives 25 through integer division.
     */
    public void setOval(int x, int y, int z){
        xx = x;
        yy= y;
        zz = z/2;
    }

    public void setOvalopac(int x){
        opa = x;
    }

    public void setOvalColor(int x){
        color = x;
    }

    public int getColor(){
        return color;
    }

    /**
     * The path is reset each time so circles from earlier draws do not accumulate; alpha is set
     * after the color because setColor also replaces the paint's alpha.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        circlePath.reset();
        circlePath.addCircle(xx, yy, zz, Path.Direction.CCW);
        circlePainer.setAntiAlias(true);
        circlePainer.setColor(color);
        circlePainer.setAlpha(opa);
        circlePainer.setStyle(Paint.Style.FILL);
        canvas.drawPath(circlePath, circlePainer);
    }
}
