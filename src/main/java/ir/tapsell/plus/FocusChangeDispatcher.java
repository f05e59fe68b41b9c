/*
 * Routes focus changes to one of three handlers chosen by kind: an icon animation, a dropdown
 * delegate's focus state, or keyboard hiding for a search view. The stored target must have the
 * type that its kind casts it to.
 */
package ir.tapsell.plus;

import android.view.View;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;

public final class FocusChangeDispatcher implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusChangeDispatcher(Object lambdaTarget, int kind) {
        this.kind = kind;
        this.target = lambdaTarget;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int kind = this.kind;
        Object lambdaTarget = this.target;
        switch (kind) {
            // Runs on both gain and loss of focus, animating the icon toward whatever
            // shouldShowIcon now reports.
            case 0:
                {
                    FocusIconDelegate iconDelegate = (FocusIconDelegate) lambdaTarget;
                    iconDelegate.animateIcon(iconDelegate.shouldShowIcon());
                    return;
                }
            case 1:
                {
                    DropdownIconDelegate dropdownDelegate = (DropdownIconDelegate) lambdaTarget;
                    dropdownDelegate.hasFocus = hasFocus;
                    dropdownDelegate.refreshState();
                    // Losing focus also unchecks the dropdown and clears popupDirty, after
                    // refreshState has already seen the new focus value.
                    if (!hasFocus) {
                        dropdownDelegate.setChecked(false);
                        dropdownDelegate.popupDirty = false;
                    }
                    return;
                }
            // Any kind other than 0 and 1 lands here, and gaining focus does nothing.
            default:
                if (!hasFocus) {
                    ViewUtils.hideKeyboard(view, ((SearchView) lambdaTarget).isUseWindowInsetsController());
                }
                return;
        }
    }
}
