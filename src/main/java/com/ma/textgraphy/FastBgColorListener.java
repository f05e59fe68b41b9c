/*
 * Fast colour-picker listener that forwards the chosen colour int to the activity's bgcol. It
 * drops the position argument, and its cancel callback is empty.
 */
package com.ma.textgraphy;

import com.ma.textgraphy.view.colorPicker.ColorPicker;

class FastBgColorListener implements ColorPicker.OnFastChooseColorListener {
    final DesignActivity activity;

    FastBgColorListener(DesignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setOnFastChooseColorListener(int position, int color) {
        activity.bgcol(color);
    }

    @Override
    public void onCancel() {
    }
}
