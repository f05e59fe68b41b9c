/*
 * Callback for ViewMoveFragment that kind routes to one of its static handlers. Kinds 0 and 1
 * treat the argument as a clicked View and call the move-image or stick-image handler. Any other
 * kind treats the argument as an Integer step and calls onMoveStepChanged.
 */
package ir.tapsell.plus;

import android.view.View;

import kotlin.jvm.functions.Function1;

import galnenor.design.ui.screens.shared.move.ViewMoveFragment;

public final class ViewMoveLambda implements Function1 {
    public final ViewMoveFragment fragment;
    public final int kind;

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            default: {
                // Used for every kind except 0 and 1, so the argument must then be an Integer, not
                // a View.
                return ViewMoveFragment.onMoveStepChanged(this.fragment, (Integer)o);
            }
            case 1: {
                return ViewMoveFragment.onStickImageClicked(this.fragment, (View)o);
            }
            case 0: {
                return ViewMoveFragment.onMoveImageClicked(this.fragment, (View)o);
            }
        }
    }

    public ViewMoveLambda(final ViewMoveFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
