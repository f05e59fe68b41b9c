/*
 * Adapts one of three MoveNewDirectoryFragment click handlers to a Kotlin one-argument function,
 * so one class serves several view callbacks. Selector 0 runs create-new, 1 runs dismiss, and any
 * other value runs copy-package-name. Each handler receives the fragment and the clicked View.
 */
package ir.tapsell.plus;

import android.view.View;

import kotlin.jvm.functions.Function1;

import galnenor.settings.presentation.fragment.MoveNewDirectoryFragment;

public final class MoveDirectoryClickListener implements Function1 {
    public final int selector;
    public final MoveNewDirectoryFragment fragment;

    public MoveDirectoryClickListener(MoveNewDirectoryFragment moveNewDirectoryFragment, int i) {
        this.selector = i;
        this.fragment = moveNewDirectoryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.selector;
        MoveNewDirectoryFragment moveNewDirectoryFragment = this.fragment;
        // The cast happens before the switch, so an argument that is not a View fails in every
        // case.
        View it = (View) obj;
        switch (i) {
            case 0:
                return MoveNewDirectoryFragment.onCreateNewClicked(moveNewDirectoryFragment, it);
            case 1:
                return MoveNewDirectoryFragment.onDismissClicked(moveNewDirectoryFragment, it);
            default:
                return MoveNewDirectoryFragment.onCopyPackageNameClicked(moveNewDirectoryFragment, it);
        }
    }
}
