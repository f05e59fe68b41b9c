package com.ma.textgraphy.view.customViews.base;

/** How far a sticker's stroke and shadow reach past its bounds, at the given density. */
public interface StickerViewTranslate {
    float getXOffset(float density);

    float getYOffset(float density);

    float getWidthOffset(float density);

    float getHeightOffset(float density);

    float getShadowXOffset(float density);

    float getShadowYOffset(float density);
}
