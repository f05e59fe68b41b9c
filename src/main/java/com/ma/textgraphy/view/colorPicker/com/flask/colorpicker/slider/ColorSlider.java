package com.ma.textgraphy.view.colorPicker.com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ma.textgraphy.view.colorPicker.com.flask.colorpicker.ColorPickerView;

/**
 * A horizontal bar of the colour wheel's sliders: a gradient from the colour at value 0 to the
 * colour at value 1, with a handle at the value. Dragging it hands the value to the picker.
 */
abstract class ColorSlider extends View {
    protected ColorPickerView colorPicker;
    protected int color = Color.WHITE;
    protected float value = 1f;
    private final Paint bar = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handle = new Paint(Paint.ANTI_ALIAS_FLAG);

    ColorSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        handle.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    /** The bar's colour at value 0 and at value 1. */
    protected abstract int startColor();

    protected abstract int endColor();

    /** The slider's value that the colour has. */
    protected abstract float valueOf(int color);

    /** Hands a value the user chose to the picker. */
    protected abstract void onValueChanged(float value);

    public void setColorPicker(ColorPickerView colorPicker) {
        this.colorPicker = colorPicker;
    }

    public ColorPickerView getColorPicker() {
        return colorPicker;
    }

    public void setColor(int color) {
        this.color = color;
        value = valueOf(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(36 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                        ? MeasureSpec.getSize(heightMeasureSpec) : height);
    }

    private float inset() {
        return getHeight() / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = inset(), mid = getHeight() / 2f, right = getWidth() - inset;
        if (right <= inset) return;
        bar.setShader(new LinearGradient(inset, 0, right, 0, startColor(), endColor(), Shader.TileMode.CLAMP));
        bar.setStrokeWidth(getHeight() / 3f);
        bar.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawLine(inset, mid, right, mid, bar);
        float x = inset + value * (right - inset);
        handle.setStyle(Paint.Style.FILL);
        handle.setColor(Color.WHITE);
        canvas.drawCircle(x, mid, getHeight() / 3f, handle);
        handle.setStyle(Paint.Style.STROKE);
        handle.setColor(Color.DKGRAY);
        canvas.drawCircle(x, mid, getHeight() / 3f, handle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE
                && action != MotionEvent.ACTION_UP) return super.onTouchEvent(event);
        float inset = inset(), width = getWidth() - 2 * inset;
        value = width <= 0 ? value : Math.max(0f, Math.min(1f, (event.getX() - inset) / width));
        invalidate();
        onValueChanged(value);
        return true;
    }
}
