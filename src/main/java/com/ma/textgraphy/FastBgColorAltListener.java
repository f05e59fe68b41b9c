/*
 * Passes each quick pick from the colour picker straight to the activity's bgcol as a colour int.
 * The picker position is not passed on, and cancel does nothing.
 */
package com.ma.textgraphy;

import com.ma.textgraphy.view.colorPicker.ColorPicker;

class FastBgColorAltListener implements ColorPicker.OnFastChooseColorListener {
    final DesignActivity activity;

    FastBgColorAltListener(DesignActivity activity) {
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
