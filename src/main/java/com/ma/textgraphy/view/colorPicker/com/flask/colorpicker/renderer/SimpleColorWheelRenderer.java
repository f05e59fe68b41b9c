/*
 * Draws the color wheel as density rings of equal-sized filled circles around the canvas center.
 * Hue follows each circle's angle and saturation its distance from the center. Each circle's
 * position and HSV is recorded in colorCircleList in draw order.
 */
package com.ma.textgraphy.view.colorPicker.com.flask.colorpicker.renderer;

import android.graphics.Color;
import android.graphics.Paint;

import com.ma.textgraphy.view.colorPicker.com.flask.colorpicker.ColorCircle;
import com.ma.textgraphy.view.colorPicker.com.flask.colorpicker.builder.PaintBuilder;

/**
 * This Renderer draw a Simple Design Color Wheel.
 */
public class SimpleColorWheelRenderer extends AbsColorWheelRenderer {

    private Paint selectorFill = PaintBuilder.newPaint().build();

    private float[] hsv = new float[3];

    @Override
    public void draw() {

        int selectorPaintIndex = 0;
        final int count = colorCircleList.size();

        final float cX = colorWheelRenderOption.targetCanvas.getWidth() / 2f;
        final int numColors = colorWheelRenderOption.density;
        final float selectorMaxRadius = colorWheelRenderOption.maxRadius;
        // Every circle uses this one radius, shrunk by strokeWidth when drawn, with no size jitter
        // and no cap on the count per ring.
        final float selectorRadius = colorWheelRenderOption.cSize;

        for(int i = 0; i < numColors; i++)
        {
            float radius = (float)i / (numColors - 1) * selectorMaxRadius;
            int num = calcTotalCount(radius, selectorRadius);

            for(int j = 0; j < num; j++)
            {
                // With num = 4, ring 0 is offset because (0 + 1) % 2 = 1, so its circles sit at
                // 45, 135, 225 and 315 degrees, while ring 1 uses 0, 90, 180 and 270.
                double angle = (j / (double)num) * 2.0 * Math.PI + (Math.PI / (double)num) * ((i + 1) % 2);

                float x = (float)(radius * Math.cos(angle)) + cX;
                float y = (float)(radius * Math.sin(angle)) + cX;

                hsv[0] = (float)(angle * 180.0 / Math.PI);
                // Saturation is the ring's fraction of maxRadius, so the center circle is a grey
                // at the given lightness and the outer ring is fully saturated.
                hsv[1] = radius / selectorMaxRadius;
                hsv[2] = colorWheelRenderOption.lightness;

                selectorFill.setColor(Color.HSVToColor(hsv));
                selectorFill.setAlpha(getAlphaValueAsInt());
                colorWheelRenderOption.targetCanvas.drawCircle(x, y, selectorRadius - colorWheelRenderOption.strokeWidth, selectorFill);

                // Existing entries are overwritten by index; new ones are appended only once the
                // list runs out.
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
