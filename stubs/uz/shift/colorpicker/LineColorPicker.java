/*
 * Stand-in for LineColorPicker of the uz.shift colorpicker library, which no registry serves. It draws
 * its colours as equal cells in a line (across, or down when it is taller than wide), marks the
 * selected one, and selects the cell the user taps, telling the listener the new colour.
 */
package uz.shift.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class LineColorPicker extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
    private int selectedColor = colors[0];
    private boolean isColorSelected = false;
    private OnColorChangedListener onColorChanged;

    public LineColorPicker(Context context) {
        this(context, null);
    }

    public LineColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        if (!containsColor(colors, selectedColor)) {
            selectedColor = colors.length > 0 ? colors[0] : Color.TRANSPARENT;
        }
        invalidate();
    }

    /** Selects color if the palette holds it, and tells the listener when the selection changes. */
    public void setSelectedColor(int color) {
        if (!containsColor(colors, color)) return;
        if (!isColorSelected || selectedColor != color) {
            selectedColor = color;
            isColorSelected = true;
            invalidate();
            if (onColorChanged != null) onColorChanged.onColorChanged(color);
        }
    }

    public int getColor() {
        return selectedColor;
    }

    public void setOnColorChangedListener(OnColorChangedListener l) {
        onColorChanged = l;
    }

    private static boolean containsColor(int[] colors, int c) {
        for (int color : colors) {
            if (color == c) return true;
        }
        return false;
    }

    private boolean isVertical() {
        return getHeight() > getWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int line = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(line, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (colors.length == 0) return;
        boolean vertical = isVertical();
        float cell = (float) (vertical ? getHeight() : getWidth()) / colors.length;
        float thickness = vertical ? getWidth() : getHeight();
        for (int i = 0; i < colors.length; i++) {
            paint.setColor(colors[i]);
            float start = i * cell;
            if (vertical) canvas.drawRect(0, start, thickness, start + cell, paint);
            else canvas.drawRect(start, 0, start + cell, thickness, paint);
            if (isColorSelected && colors[i] == selectedColor) {
                // A dot that stands out from the cell's colour marks the selection.
                paint.setColor(Color.luminance(colors[i]) > 0.5f ? Color.BLACK : Color.WHITE);
                float radius = Math.min(cell, thickness) / 6f;
                float middle = start + cell / 2f;
                if (vertical) canvas.drawCircle(thickness / 2f, middle, radius, paint);
                else canvas.drawCircle(middle, thickness / 2f, radius, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (colors.length == 0) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            boolean vertical = isVertical();
            float along = vertical ? event.getY() : event.getX();
            int length = vertical ? getHeight() : getWidth();
            int index = (int) (along * colors.length / Math.max(length, 1));
            setSelectedColor(colors[Math.max(0, Math.min(colors.length - 1, index))]);
            performClick();
        }
        return true;
    }
}
