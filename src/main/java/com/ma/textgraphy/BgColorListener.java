/*
 * Choose listener for the colour picker that holds the design activity. Its onChooseColor and
 * onCancel bodies are empty, so neither callback has any effect.
 */
package com.ma.textgraphy;

import com.ma.textgraphy.view.colorPicker.ColorPicker;

class BgColorListener implements ColorPicker.OnChooseColorListener {
    final DesignActivity activity;

    BgColorListener(DesignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChooseColor(int position, int color) {
    }

    @Override
    public void onCancel() {
    }
}
