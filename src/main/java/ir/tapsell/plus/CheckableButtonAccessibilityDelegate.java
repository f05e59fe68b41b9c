/*
 * Lets accessibility services see the checked state of a CheckableImageButton. The base delegate
 * fills in the defaults first. Each method then overwrites the checked flag from the button's
 * state at the time of the call, and for node info the checkable flag as well.
 */
package ir.tapsell.plus;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.internal.CheckableImageButton;

public final class CheckableButtonAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final CheckableImageButton checkableButton;

    public CheckableButtonAccessibilityDelegate(CheckableImageButton checkableImageButton) {
        super();
        this.checkableButton = checkableImageButton;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        // The state is read on every event, so a change made after construction is still reported.
        accessibilityEvent.setChecked(this.checkableButton.isChecked());
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        CheckableImageButton checkableImageButton = this.checkableButton;
        accessibilityNodeInfoCompat.setCheckable(checkableImageButton.isCheckable());
        accessibilityNodeInfoCompat.setChecked(checkableImageButton.isChecked());
    }
}
