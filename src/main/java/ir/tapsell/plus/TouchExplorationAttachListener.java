/*
 * Ties the registration of a touch-exploration listener with the AccessibilityManager to whether a
 * view is attached: the listener is added on attach and removed on detach. Both the listener and
 * the manager are read from the wrapped view's fields on every call, and a null in either one
 * makes that call do nothing.
 */
package ir.tapsell.plus;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationAttachListener implements View.OnAttachStateChangeListener {
    public final ComposeAccessibilityView view;

    public TouchExplorationAttachListener(ComposeAccessibilityView composeAccessibilityView) {
        this.view = composeAccessibilityView;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        AccessibilityManager manager = this.view.accessibilityManager;
        // The extra isAttachedToWindow check on the wrapped view skips registration if that view
        // is no longer attached when the callback runs.
        if (!(this.view.touchExplorationListener == null || manager == null || !this.view.isAttachedToWindow())) {
            manager.addTouchExplorationStateChangeListener(this.view.touchExplorationListener);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        AccessibilityManager.TouchExplorationStateChangeListener listener = this.view.touchExplorationListener;
        if (listener != null) {
            AccessibilityManager manager = this.view.accessibilityManager;
            if (manager != null) {
                manager.removeTouchExplorationStateChangeListener(listener);
            }
        }
    }
}
