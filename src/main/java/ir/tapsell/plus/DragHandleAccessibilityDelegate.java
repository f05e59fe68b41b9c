/*
 * Lets accessibility services read and act on a bottom sheet through its drag handle. While a
 * behavior is attached, the node's description is prefixed with the sheet's current state. A click
 * event on the view asks the handle to expand or collapse the sheet.
 */
package ir.tapsell.plus;

import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

public final class DragHandleAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final BottomSheetDragHandleView dragHandleView;

    public DragHandleAccessibilityDelegate(BottomSheetDragHandleView bottomSheetDragHandleView) {
        this.dragHandleView = bottomSheetDragHandleView;
    }

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        if (this.dragHandleView.hasAttachedBehavior()) {
            CharSequence contentDescription = this.dragHandleView.getContentDescription();
            String str = null;
            int state = this.dragHandleView.bottomSheetBehavior.getState();
            // States 3, 4 and 6 map to the expanded, collapsed and half-expanded strings. Any
            // other state leaves str null, so the description set by super is kept.
            if (state != 3) {
                if (state != 4) {
                    if (state == 6) {
                        str = this.dragHandleView.getResources().getString(com.google.android.material.R.string.bottomsheet_state_half_expanded);
                    }
                } else {
                    str = this.dragHandleView.getResources().getString(com.google.android.material.R.string.bottomsheet_state_collapsed);
                }
            } else {
                str = this.dragHandleView.getResources().getString(com.google.android.material.R.string.bottomsheet_state_expanded);
            }
            if (!TextUtils.isEmpty(str)) {
                if (!TextUtils.isEmpty(contentDescription)) {
                    // The state text comes first: state text S and description D give "S. D". An
                    // empty description leaves S on its own.
                    str = str + ". " + ((Object) contentDescription);
                }
                accessibilityNodeInfoCompat.setContentDescription(str);
            }
        }
    }

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onPopulateAccessibilityEvent(view, accessibilityEvent);
        // Event type 1 is the standard view-click type, and only that event triggers the toggle,
        // after super has populated the event.
        if (accessibilityEvent.getEventType() == 1) {
            this.dragHandleView.expandOrCollapseBottomSheetIfPossible();
        }
    }
}
