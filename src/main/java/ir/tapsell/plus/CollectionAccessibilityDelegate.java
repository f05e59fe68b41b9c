/*
 * Accessibility delegate that fills in the default node info and then clears one attribute picked
 * by kind: collection info, scrollability or visibility to the user.
 */
package ir.tapsell.plus;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class CollectionAccessibilityDelegate extends AccessibilityDelegateCompat {

    /**
     * Kinds 0 and 2 both clear collection info, 1 marks the node not scrollable, and any other
     * value marks it not visible to the user.
     */
    public final int kind;

    public CollectionAccessibilityDelegate(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        switch (this.kind) {
            case 0:
                // super runs first so the change that follows overrides what it filled in; in the
                // reverse order super could undo the change.
                super.onInitializeAccessibilityNodeInfo(view, info);
                info.setCollectionInfo(null);
                break;
            case 1:
                super.onInitializeAccessibilityNodeInfo(view, info);
                info.setScrollable(false);
                break;
            case 2:
                super.onInitializeAccessibilityNodeInfo(view, info);
                info.setCollectionInfo(null);
                break;
            default:
                super.onInitializeAccessibilityNodeInfo(view, info);
                info.setVisibleToUser(false);
                break;
        }
    }

}
