/*
 * Keeps one of two scroll-hiding behaviors tidy when its view leaves the window. The kind given at
 * construction decides which behavior type the stored reference is cast to. On detach, the code
 * unregisters that behavior's touch-exploration listener from its accessibility manager and clears
 * the listener field.
 */
package ir.tapsell.plus;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class BehaviorDetachListener implements View.OnAttachStateChangeListener {
    /**
     * Kind 0 treats the stored behavior as a HideBottomViewOnScrollBehavior, and any other value
     * treats it as a HideViewOnScrollBehavior. The constructor's behavior argument must match the
     * kind, or detach throws ClassCastException.
     */
    public final int kind;
    public final CoordinatorLayout.Behavior this$0;

    public BehaviorDetachListener(CoordinatorLayout.Behavior behavior, int i) {
        this.kind = i;
        this.this$0 = behavior;
    }

    private final void handleAttach(View view) {
    }

    private final void handleDetach(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        AccessibilityManager accessibilityManager;
        switch (this.kind) {
            case 0:
                HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) this.this$0;
                // Removal runs only when both the listener and the manager are non-null. Setting
                // the field to null afterwards makes any later detach skip this block, so the
                // listener is never removed twice.
                if (!(hideBottomViewOnScrollBehavior.touchExplorationListener == null || (accessibilityManager = hideBottomViewOnScrollBehavior.accessibilityManager) == null)) {
                    accessibilityManager.removeTouchExplorationStateChangeListener(hideBottomViewOnScrollBehavior.touchExplorationListener);
                    hideBottomViewOnScrollBehavior.touchExplorationListener = null;
                    return;
                }
                return;
            default:
                // Runs the same null checks, removal and clearing as case 0, on the other behavior
                // type.
                HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior) this.this$0;
                if (!(hideViewOnScrollBehavior.touchExplorationListener == null || (accessibilityManager = hideViewOnScrollBehavior.accessibilityManager) == null)) {
                    accessibilityManager.removeTouchExplorationStateChangeListener(hideViewOnScrollBehavior.touchExplorationListener);
                    hideViewOnScrollBehavior.touchExplorationListener = null;
                    return;
                }
                return;
        }
    }
}
