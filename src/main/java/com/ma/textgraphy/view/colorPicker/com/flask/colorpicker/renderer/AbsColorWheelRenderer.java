package com.ma.textgraphy.view.colorPicker.com.flask.colorpicker.renderer;

import com.ma.textgraphy.view.colorPicker.com.flask.colorpicker.ColorCircle;

import java.util.ArrayList;
import java.util.List;

/**
 * What the renderers share: their render options and the circles they drew, which they reuse on
 * the next draw.
 */
public abstract class AbsColorWheelRenderer implements ColorWheelRenderer {
    protected ColorWheelRenderOption colorWheelRenderOption;
    protected List<ColorCircle> colorCircleList = new ArrayList<>();

    @Override
    public void initWith(ColorWheelRenderOption colorWheelRenderOption) {
        this.colorWheelRenderOption = colorWheelRenderOption;
        this.colorCircleList.clear();
    }

    @Override
    public ColorWheelRenderOption getRenderOption() {
        if (colorWheelRenderOption == null) colorWheelRenderOption = new ColorWheelRenderOption();
        return colorWheelRenderOption;
    }

    @Override
    public List<ColorCircle> getColorCircleList() {
        return colorCircleList;
    }

    /** The option's alpha (0 to 1) as a paint alpha (0 to 255). */
    protected int getAlphaValueAsInt() {
        return Math.round(colorWheelRenderOption.alpha * 255);
    }

    /** How many circles of size radius fit on a ring of radius r, with the selectors' gap. */
    protected int calcTotalCount(float radius, float size) {
        return Math.max(1, (int) ((1f - GAP_PERCENTAGE) * Math.PI / (Math.asin(size / radius)) + 0.5f));
    }
}
