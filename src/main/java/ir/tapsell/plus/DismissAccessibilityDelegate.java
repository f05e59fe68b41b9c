/*
 * Exposes a dismiss action to accessibility services and forwards it to the held callback. Node
 * setup advertises ACTION_DISMISS and marks the node dismissable. When a service performs that
 * action, the callback is cast to TransientBar and told to dismiss; other actions go to the
 * default handling.
 */
package ir.tapsell.plus;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class DismissAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final ViewModelHost callback;

    public DismissAccessibilityDelegate(ViewModelHost callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        info.addAction(AccessibilityNodeInfoCompat.ACTION_DISMISS);
        info.setDismissable(true);
    }

    @Override
    public final boolean performAccessibilityAction(View view, int action, Bundle arguments) {
        // Returning true reports the dismiss as handled, so the superclass handling is skipped for
        // this action.
        if (action == AccessibilityNodeInfoCompat.ACTION_DISMISS) {
            ((TransientBar) this.callback).dispatchDismiss(3);
            return true;
        } else {
            return super.performAccessibilityAction(view, action, arguments);
        }
    }
}
