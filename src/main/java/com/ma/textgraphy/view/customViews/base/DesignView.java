package com.ma.textgraphy.view.customViews.base;

/** A design layer's stroke and shadow, which the editor reads and sets on every kind of layer. */
public interface DesignView {
    int getStrokeWidth();

    int getStrokeColor();

    int getStrokeAlpha();

    void setStroke(int width, int color);

    void setStrokeAlpha(int alpha);

    int getShadowBlur();

    int getViewShadowColor();

    int getShadowX();

    int getShadowY();

    void setShadow(int color, int x, int y, int blur);
}
