/*
 * Draws the color wheel as rings of filled circles on the target canvas. Each circle's hue comes
 * from its angle and its saturation from its distance to the center. Circle size grows from the
 * inner rings outward. Sizes are read from the render option, so initWith must run before draw.
 * Each circle's position and HSV is also written to colorCircleList in draw order.
 */
package com.ma.textgraphy.view.colorPicker.com.flask.colorpicker.renderer;

import android.graphics.Color;
import android.graphics.Paint;

import com.ma.textgraphy.view.colorPicker.com.flask.colorpicker.ColorCircle;
import com.ma.textgraphy.view.colorPicker.com.flask.colorpicker.builder.PaintBuilder;

/**
 * This Renderer draw a Flower design Color Wheel.
 */
public class FlowerColorWheelRenderer extends AbsColorWheelRenderer {

    private Paint selectorFill = PaintBuilder.newPaint().build();

    private float[] hsv = new float[3];

    /**
     * Scales how far selector radii stray from cSize: 1.2 lets a ring's radius shift by up to
     * about 0.6 times cSize either way.
     */
    private float sizeJitter = 1.2f;

    @Override
    public void draw() {

        int selectorPaintIndex = 0;
        int count = colorCircleList.size();

        float cX = colorWheelRenderOption.targetCanvas.getWidth() / 2f;
        int numColors = colorWheelRenderOption.density;
        float innerStrokeWidth = colorWheelRenderOption.strokeWidth;
        float selectorMaxRadius = colorWheelRenderOption.maxRadius;
        float baseSelectorRadius = colorWheelRenderOption.cSize;

        for(int i = 0; i < numColors; ++i)
        {
            // Rings are spaced evenly from 0 at i = 0 out to maxRadius at the last ring.
            float radius = i / (numColors - 1f) * selectorMaxRadius;
            float selectorRadius = baseSelectorRadius;
            // Ring 0 keeps cSize; with density 10 and cSize 10, ring 1 gets 10 + (1 - 5) / 10 * 12
            // = 5.2 and ring 9 gets 14.8.
            if(i != 0)
            {
                // Jitter the size depending on the distance from the center
                selectorRadius += (i - numColors / 2f) / numColors * (sizeJitter * baseSelectorRadius);
            }
            // This floor keeps the drawn radius, selectorRadius minus strokeWidth, at 1.5 or more.
            selectorRadius = Math.max(1.5f + innerStrokeWidth, selectorRadius);

            int num = calcTotalCount(radius, selectorRadius);

            // only draw as many as we have room for
            num = Math.min(num, numColors * 2);

            for(int j = 0; j < num; ++j)
            {
                // Even-indexed rings are turned by half a step, PI / num, so their circles fall
                // between those of neighbouring rings; the angle, and so the hue, stays below a
                // full turn.
                double angle = (j / (double)num) * 2.0 * Math.PI + (Math.PI / (double)num) * ((i + 1) % 2);

                float x = (float)(radius * Math.cos(angle)) + cX;
                // Half the canvas width serves as the center on both axes.
                float y = (float)(radius * Math.sin(angle)) + cX;

                hsv[0] = (float)(angle * 180.0 / Math.PI);
                // Saturation runs from 0 at the center to 1 on the outermost ring.
                hsv[1] = radius / selectorMaxRadius;
                hsv[2] = colorWheelRenderOption.lightness;

                selectorFill.setColor(Color.HSVToColor(hsv));
                selectorFill.setAlpha(getAlphaValueAsInt());
                colorWheelRenderOption.targetCanvas.drawCircle(x, y, selectorRadius - innerStrokeWidth, selectorFill);

                // Entries are reused by index and appended only when the list is shorter than the
                // number drawn so far.
                if (selectorPaintIndex >= count) {
                    colorCircleList.add(new ColorCircle(x, y, hsv));
                } else {
                    colorCircleList.get(selectorPaintIndex).set(x, y, hsv);
                }

                selectorPaintIndex++;
            }
        }

    }
}
