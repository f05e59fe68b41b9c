/*
 * One checked-change listener class for two ShapesFragment switches: kind 0 forwards to the dashed
 * handler and any other kind to the stroke handler, passing the button and its new state.
 */
package ir.tapsell.plus;

import android.widget.CompoundButton;

import galnenor.design.ui.screens.sticker.shape.ShapesFragment;

public final class ShapesCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Fixed per instance, so each switch needs its own listener built with the matching kind.
     */
    public final int kind;
    public final ShapesFragment fragment;

    public ShapesCheckedListener(ShapesFragment shapesFragment, int kind) {
        this.kind = kind;
        this.fragment = shapesFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int kind = this.kind;
        ShapesFragment shapesFragment = this.fragment;
        switch (kind) {
            case 0:
                ShapesFragment.onDashedChanged(shapesFragment, compoundButton, isChecked);
                return;
            default:
                ShapesFragment.onStrokeChanged(shapesFragment, compoundButton, isChecked);
                return;
        }
    }
}
