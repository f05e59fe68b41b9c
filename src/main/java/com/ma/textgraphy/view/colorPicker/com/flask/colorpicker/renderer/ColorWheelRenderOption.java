package com.ma.textgraphy.view.colorPicker.com.flask.colorpicker.renderer;

import android.graphics.Canvas;

/**
 * This class is filled with the parameter needed by ColorWheelRenderer.
 * Every Renderer has the responsibility to draw a Color Wheel.
 */
public class ColorWheelRenderOption {

    /** The color selector size */
    public float cSize;

    /** The destination canvas where the ColorWheel has been drawn */
    public Canvas targetCanvas;

    /** The maximum radius of the ColorWheel */
    public float maxRadius;

    /** The color selector stroke width */
    public float strokeWidth;

    /** The color wheel density */
    public int density;

    /** The color wheel lightness */
    public float lightness;

    /** The color wheel alpha */
    public float alpha;


}
