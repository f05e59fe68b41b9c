package com.ma.textgraphy.view.colorPicker.com.flask.colorpicker.renderer;

import com.ma.textgraphy.view.colorPicker.com.flask.colorpicker.ColorCircle;

import java.util.List;

/**
 * This interface must be implements by all Renderer classes
 */
public interface ColorWheelRenderer {

    /** The area used by the color selectors */
    float GAP_PERCENTAGE = 0.025f;

    /**
     * The Renderer must draw on the canvas in this method.
     */
    void draw();

    /**
     * Set the render options of the Renderer.
     */
    void initWith(ColorWheelRenderOption colorWheelRenderOption);

    /**
     * Get the Color Wheel Render Options.
     *
     * @return Color Wheel Render Options
     */
    ColorWheelRenderOption getRenderOption();

    /**
     * Get the list of the color circle.
     *
     * @return the list of the color circle.
     */
    List<ColorCircle> getColorCircleList();

}
