/*
 * Defers one update of an ActionMenuView's horizontal offset. When run, it asks the BottomAppBar
 * for a translation computed from the target left value and the animate flag, and applies that
 * translation to the menu view.
 */
package ir.tapsell.plus;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarTranslationRunnable implements Runnable {
    public final BottomAppBar bottomAppBar;
    public final ActionMenuView actionMenuView;
    public final int targetActionMenuViewLeft;
    public final boolean animate;

    public BottomAppBarTranslationRunnable(BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int targetActionMenuViewLeft, boolean animate) {
        this.bottomAppBar = bottomAppBar;
        this.actionMenuView = actionMenuView;
        this.targetActionMenuViewLeft = targetActionMenuViewLeft;
        this.animate = animate;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The translation is computed when the runnable executes, not when it is built, so it
        // reflects the bar's state at that moment.
        this.actionMenuView.setTranslationX(this.bottomAppBar.getActionMenuViewTranslationX(this.actionMenuView, this.targetActionMenuViewLeft, this.animate));
    }
}
