package com.ma.textgraphy.view.customViews.base;

/** How far a text or shape layer's stroke and shadow reach past its own bounds. */
public interface DesignViewTranslate {
    float getXOffset();

    float getYOffset();

    float getWidthOffset();

    float getHeightOffset();

    float getShadowXOffset();

    float getShadowYOffset();
}
