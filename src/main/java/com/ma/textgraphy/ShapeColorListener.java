package com.ma.textgraphy;

import com.ma.textgraphy.view.colorPicker.ColorPicker;

/**
 * Both callbacks leave the shape unchanged. Only the fast listener applies a color.
 */
class ShapeColorListener implements ColorPicker.OnChooseColorListener {
    final DesignActivity activity;

    ShapeColorListener(DesignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChooseColor(int position, int color) {
    }

    @Override
    public void onCancel() {
    }
}
