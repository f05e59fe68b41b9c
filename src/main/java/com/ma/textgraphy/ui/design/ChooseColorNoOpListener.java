/*
 * Both callbacks have empty bodies, so neither a chosen color nor a cancel from the color picker
 * reaches the stored DesignActivity.
 */
package com.ma.textgraphy.ui.design;

import com.ma.textgraphy.view.colorPicker.ColorPicker;

class ChooseColorNoOpListener implements ColorPicker.OnChooseColorListener {
    final DesignActivity designActivity;

    ChooseColorNoOpListener(final DesignActivity designActivity) {
        this.designActivity = designActivity;
    }

    @Override
    public void onChooseColor(int position, int color) {
    }

    @Override
    public void onCancel() {
    }
}
