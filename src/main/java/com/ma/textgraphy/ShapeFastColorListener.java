package com.ma.textgraphy;

import com.ma.textgraphy.view.colorPicker.ColorPicker;

/**
 * Applies a quick-picked color to the shape through shapecol; position is ignored.
 */
class ShapeFastColorListener implements ColorPicker.OnFastChooseColorListener {
    final DesignActivity activity;

    ShapeFastColorListener(DesignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setOnFastChooseColorListener(int position, int color) {
        activity.shapecol(color);
    }

    @Override
    public void onCancel() {
    }
}
