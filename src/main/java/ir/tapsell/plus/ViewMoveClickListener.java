/*
 * Routes a click to one of ten static ViewMoveFragment handlers, passing the stored fragment and
 * the clicked view. index picks the handler. Values 0 to 3 select the move-top, move-bottom,
 * move-left and move-right handlers. Values 4 to 8 select the stick-top, stick-bottom,
 * stick-center-horizontal, stick-center-vertical and stick-right handlers. Any other value selects
 * the stick-left handler.
 */
package ir.tapsell.plus;

import android.view.View;

import galnenor.design.ui.screens.shared.move.ViewMoveFragment;

public final class ViewMoveClickListener implements View.OnClickListener {
    /**
     * Fixed per instance, so each distinct handler needs its own listener; values outside 0 to 8
     * fall to onStickLeftClicked.
     */
    public final int index;
    public final ViewMoveFragment fragment;

    public ViewMoveClickListener(ViewMoveFragment viewMoveFragment, int i) {
        this.index = i;
        this.fragment = viewMoveFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        ViewMoveFragment viewMoveFragment = this.fragment;
        switch (i) {
            case 0:
                ViewMoveFragment.onMoveTopClicked(viewMoveFragment, view);
                return;
            case 1:
                ViewMoveFragment.onMoveBottomClicked(viewMoveFragment, view);
                return;
            case 2:
                ViewMoveFragment.onMoveLeftClicked(viewMoveFragment, view);
                return;
            case 3:
                ViewMoveFragment.onMoveRightClicked(viewMoveFragment, view);
                return;
            case 4:
                ViewMoveFragment.onStickTopClicked(viewMoveFragment, view);
                return;
            case 5:
                ViewMoveFragment.onStickBottomClicked(viewMoveFragment, view);
                return;
            case 6:
                ViewMoveFragment.onStickCenterHorizontalClicked(viewMoveFragment, view);
                return;
            case 7:
                ViewMoveFragment.onStickCenterVerticalClicked(viewMoveFragment, view);
                return;
            case 8:
                ViewMoveFragment.onStickRightClicked(viewMoveFragment, view);
                return;
            default:
                ViewMoveFragment.onStickLeftClicked(viewMoveFragment, view);
                return;
        }
    }
}
