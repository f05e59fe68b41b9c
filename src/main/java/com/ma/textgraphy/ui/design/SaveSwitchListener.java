/*
 * Adapts a SwitchButton check change to a static DesignActivity handler. Two edit texts, a layout
 * and two floats are captured at construction and passed along with the switch and its new state.
 */
package com.ma.textgraphy.ui.design;

import android.widget.EditText;
import android.widget.LinearLayout;

import com.suke.widget.SwitchButton;

public final class SaveSwitchListener implements SwitchButton.OnCheckedChangeListener {
    private final EditText text;
    private final EditText text1;
    private final LinearLayout layout;
    private final float value;
    private final float value1;

    public SaveSwitchListener(EditText text, EditText text1, LinearLayout layout, float value, float value1) {
        this.text = text;
        this.text1 = text1;
        this.layout = layout;
        this.value = value;
        this.value1 = value1;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // Arguments keep the constructor's order, followed by the switch view and isChecked.
        DesignActivity._lambda$savere$27(text, text1, layout, value, value1, view, isChecked);
    }
}
