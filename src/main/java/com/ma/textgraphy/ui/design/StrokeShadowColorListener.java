/*
 * Sends a color chosen in the picker to the open panel in DesignActivity.fragment. A stroke
 * fragment takes it as its stroke color, and a shadow fragment takes it as its shadow color.
 */
package com.ma.textgraphy.ui.design;

import com.ma.textgraphy.ui.design.fragmentation.design.TextShadowFragment;
import com.ma.textgraphy.ui.design.fragmentation.design.TextStrokeFragment;
import com.ma.textgraphy.view.colorPicker.ColorPicker;

class StrokeShadowColorListener implements ColorPicker.OnChooseColorListener {
    final DesignActivity designActivity;

    StrokeShadowColorListener(final DesignActivity designActivity) {
        this.designActivity = designActivity;
    }

    @Override
    public void onChooseColor(int position, int color) {
        // Any other fragment, or none, leaves the color unused; the position argument is always
        // ignored.
        if (designActivity.fragment != null && designActivity.fragment instanceof TextStrokeFragment)
            ((TextStrokeFragment) designActivity.fragment).setStrokecolor(color);
        else if (designActivity.fragment != null && designActivity.fragment instanceof TextShadowFragment)
            ((TextShadowFragment) designActivity.fragment).setShadowColor(color);
    }

    @Override
    public void onCancel() {
    }
}
