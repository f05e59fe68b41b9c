/*
 * Forwards a fast-picked color from the color picker to DesignActivity.strokeColorChoose and drops
 * the position; a cancel does nothing.
 */
package com.ma.textgraphy.ui.design;

import com.ma.textgraphy.view.colorPicker.ColorPicker;

class FastColorListener implements ColorPicker.OnFastChooseColorListener {
    final DesignActivity designActivity;

    FastColorListener(final DesignActivity designActivity) {
        this.designActivity = designActivity;
    }

    @Override
    public void setOnFastChooseColorListener(int position, int color) {
        designActivity.strokeColorChoose(color);
    }

    @Override
    public void onCancel() {
    }
}
