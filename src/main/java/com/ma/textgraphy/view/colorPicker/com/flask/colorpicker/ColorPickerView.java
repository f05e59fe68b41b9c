package com.ma.textgraphy.view.colorPicker.com.flask.colorpicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.ma.textgraphy.view.colorPicker.com.flask.colorpicker.renderer.ColorWheelRenderOption;
import com.ma.textgraphy.view.colorPicker.com.flask.colorpicker.renderer.ColorWheelRenderer;
import com.ma.textgraphy.view.colorPicker.com.flask.colorpicker.renderer.FlowerColorWheelRenderer;
import com.ma.textgraphy.view.colorPicker.com.flask.colorpicker.slider.AlphaSlider;
import com.ma.textgraphy.view.colorPicker.com.flask.colorpicker.slider.LightnessSlider;

import java.util.ArrayList;
import java.util.List;

/**
 * The colour wheel: rings of colour circles drawn by a renderer (hue by angle, saturation by
 * distance from the middle). A touch picks the nearest circle's hue and saturation; the lightness
 * and alpha sliders bound to it set the rest. Each change the user makes goes to the changed
 * listeners and into the bound hex field; lifting the finger goes to the selected listeners.
 * setColor only shows a colour and calls no listener.
 */
public class ColorPickerView extends View {
    public enum WHEEL_TYPE {
        FLOWER
    }

    private final ColorWheelRenderer renderer = new FlowerColorWheelRenderer();
    private final List<OnColorChangedListener> changedListeners = new ArrayList<>();
    private final List<OnColorSelectedListener> selectedListeners = new ArrayList<>();
    private final Paint selectorStroke = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectorFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] hsv = {0f, 0f, 1f};
    private float alpha = 1f;
    private int density = 10;
    private Bitmap wheel;
    private boolean wheelDirty = true;
    private LightnessSlider lightnessSlider;
    private AlphaSlider alphaSlider;
    private EditText colorEdit;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectorStroke.setStyle(Paint.Style.STROKE);
        selectorStroke.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        selectorStroke.setColor(Color.DKGRAY);
    }

    public void setDensity(int density) {
        this.density = Math.max(2, density);
        wheelDirty = true;
        invalidate();
    }

    public void setInitialColor(int color, boolean updateViews) {
        setColor(color, updateViews);
    }

    /** Shows the colour on the wheel and, with updateViews, on the sliders and hex field. */
    public void setColor(int color, boolean updateViews) {
        Color.colorToHSV(color, hsv);
        alpha = Color.alpha(color) / 255f;
        wheelDirty = true;
        if (updateViews) {
            if (lightnessSlider != null) lightnessSlider.setColor(color);
            if (alphaSlider != null) alphaSlider.setColor(color);
            updateColorEdit(color);
        }
        invalidate();
    }

    public int getSelectedColor() {
        return Color.HSVToColor(Math.round(alpha * 255), hsv);
    }

    public void addOnColorChangedListener(OnColorChangedListener listener) {
        changedListeners.add(listener);
    }

    public void addOnColorSelectedListener(OnColorSelectedListener listener) {
        selectedListeners.add(listener);
    }

    public void setLightnessSlider(LightnessSlider slider) {
        lightnessSlider = slider;
        if (slider != null) {
            slider.setColorPicker(this);
            slider.setColor(getSelectedColor());
        }
    }

    public void setAlphaSlider(AlphaSlider slider) {
        alphaSlider = slider;
        if (slider != null) {
            slider.setColorPicker(this);
            slider.setColor(getSelectedColor());
        }
    }

    public void setColorEdit(EditText colorEdit) {
        this.colorEdit = colorEdit;
        updateColorEdit(getSelectedColor());
    }

    /** From the lightness slider: the value (0 to 1) of the selected colour. */
    public void setLightness(float lightness) {
        hsv[2] = lightness;
        wheelDirty = true;
        if (alphaSlider != null) alphaSlider.setColor(getSelectedColor());
        colorChanged();
    }

    /** From the alpha slider: the opacity (0 to 1) of the selected colour. */
    public void setAlphaValue(float alpha) {
        this.alpha = alpha;
        wheelDirty = true;
        if (lightnessSlider != null) lightnessSlider.setColor(getSelectedColor());
        colorChanged();
    }

    private void colorChanged() {
        int color = getSelectedColor();
        updateColorEdit(color);
        for (OnColorChangedListener listener : changedListeners) listener.onColorChanged(color);
        invalidate();
    }

    private void updateColorEdit(int color) {
        if (colorEdit == null || colorEdit.getVisibility() != VISIBLE) return;
        String hex = Utils.getHexString(color, alphaSlider != null);
        if (!hex.equals(String.valueOf(colorEdit.getText()))) colorEdit.setText(hex);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int fallback = Math.round(240 * getResources().getDisplayMetrics().density);
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? fallback : MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : resolveSize(width, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        wheelDirty = true;
    }

    private int wheelSize() {
        return Math.min(getWidth(), getHeight());
    }

    private float maxRadius() {
        return wheelSize() / 2f * (1f - 1.6f / density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = wheelSize();
        if (size <= 0) return;
        if (wheel == null || wheel.getWidth() != size) {
            wheel = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            wheelDirty = true;
        }
        if (wheelDirty) {
            wheel.eraseColor(Color.TRANSPARENT);
            ColorWheelRenderOption option = renderer.getRenderOption();
            option.targetCanvas = new Canvas(wheel);
            option.density = density;
            option.maxRadius = maxRadius();
            option.cSize = size / 2f / density;
            option.strokeWidth = selectorStroke.getStrokeWidth() / 2;
            option.lightness = hsv[2];
            option.alpha = alpha;
            renderer.initWith(option);
            renderer.draw();
            wheelDirty = false;
        }
        float left = (getWidth() - size) / 2f, top = (getHeight() - size) / 2f;
        canvas.drawBitmap(wheel, left, top, null);
        // The selection: where its hue and saturation lie on the wheel, filled with its colour.
        double angle = Math.toRadians(hsv[0]);
        float radius = hsv[1] * maxRadius();
        float x = left + size / 2f + (float) (radius * Math.cos(angle));
        float y = top + size / 2f + (float) (radius * Math.sin(angle));
        float selectorRadius = size / 2f / density;
        selectorFill.setColor(getSelectedColor());
        canvas.drawCircle(x, y, selectorRadius, selectorFill);
        canvas.drawCircle(x, y, selectorRadius, selectorStroke);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                ColorCircle nearest = nearestCircle(event.getX(), event.getY());
                if (nearest != null) {
                    hsv[0] = nearest.getHsv()[0];
                    hsv[1] = nearest.getHsv()[1];
                    if (lightnessSlider != null) lightnessSlider.setColor(getSelectedColor());
                    if (alphaSlider != null) alphaSlider.setColor(getSelectedColor());
                    colorChanged();
                }
                return true;
            case MotionEvent.ACTION_UP:
                int color = getSelectedColor();
                for (OnColorSelectedListener listener : selectedListeners) listener.onColorSelected(color);
                return true;
        }
        return super.onTouchEvent(event);
    }

    private ColorCircle nearestCircle(float x, float y) {
        float left = (getWidth() - wheelSize()) / 2f, top = (getHeight() - wheelSize()) / 2f;
        ColorCircle nearest = null;
        float best = Float.MAX_VALUE;
        for (ColorCircle circle : renderer.getColorCircleList()) {
            float dx = circle.getX() + left - x, dy = circle.getY() + top - y;
            float distance = dx * dx + dy * dy;
            if (distance < best) {
                best = distance;
                nearest = circle;
            }
        }
        return nearest;
    }
}
