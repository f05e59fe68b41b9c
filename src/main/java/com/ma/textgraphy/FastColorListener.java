/*
 * Fast colour-picker listener that hands the chosen colour int to the activity's calliColor. The
 * position is not used, and its onCancel does nothing.
 */
package com.ma.textgraphy;

import com.ma.textgraphy.view.colorPicker.ColorPicker;

class FastColorListener implements ColorPicker.OnFastChooseColorListener {
    final DesignActivity activity;

    FastColorListener(DesignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setOnFastChooseColorListener(int position, int color) {
        activity.calliColor(color);
    }

    @Override
    public void onCancel() {
    }
}
