/*
 * Re-shows a view that a scroll behavior has hidden when touch exploration is turned on. The
 * constructor's selector picks the behavior type: 0 treats behavior as a
 * HideBottomViewOnScrollBehavior, and any other value treats it as a HideViewOnScrollBehavior.
 */
package ir.tapsell.plus;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class AccessibilityHideListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final CoordinatorLayout.Behavior behavior;
    public final View view;
    public final int selector;

    public AccessibilityHideListener(CoordinatorLayout.Behavior behavior, View view, int i) {
        this.selector = i;
        this.behavior = behavior;
        this.view = view;
    }

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean enabled) {
        int i = this.selector;
        View view = this.view;
        CoordinatorLayout.Behavior behavior = this.behavior;
        // The casts below must match the selector, or a ClassCastException is thrown. Turning
        // touch exploration off never moves the view.
        switch (i) {
            case 0:
                HideBottomViewOnScrollBehavior bottomBehavior = (HideBottomViewOnScrollBehavior) behavior;
                if (enabled && bottomBehavior.isScrolledDown()) bottomBehavior.slideUp(view);
                return;
            default:
                HideViewOnScrollBehavior hideBehavior = (HideViewOnScrollBehavior) behavior;
                // This branch also needs the behavior's own isDisabledOnTouchExploration flag,
                // while case 0 only needs the view to be scrolled down.
                if (hideBehavior.isDisabledOnTouchExploration() && enabled && hideBehavior.isScrolledOut()) hideBehavior.slideIn(view);
                return;
        }
    }
}
