/*
 * Changes which fragment is shown in one container, using one FragmentTransaction per call.
 * addOrSwitchFragment can add the incoming fragment, then hides the outgoing one, capping it at
 * STARTED, and lets the incoming one resume. switchFragment removes the outgoing fragment instead.
 * Fragments that implement VisibilityCallback are told about hide and re-show before the
 * transaction is committed.
 */
package ir.tapsell.plus;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

public final class FragmentSwitcher {
    public final int containerId;
    public final FragmentManager fragmentManager;
    public final boolean animated;

    public FragmentSwitcher(int containerId, FragmentManager fragmentManager, boolean animated) {
        this.containerId = containerId;
        this.fragmentManager = fragmentManager;
        this.animated = animated;
    }

    public final void addOrSwitchFragment(Fragment fragment, final Fragment fragment2, String tag, boolean reverse) {
        FragmentTransaction fragmentTransactionBeginTransaction = this.fragmentManager.beginTransaction();
        // A null tag skips the add, so in that case the fragment must already belong to this
        // manager.
        if (tag != null) {
            fragmentTransactionBeginTransaction.add(this.containerId, fragment, tag);
        }
        // With no outgoing fragment, only a show is committed, with no callbacks, no animation and
        // no lifecycle caps.
        if (fragment2 == null) {
            fragmentTransactionBeginTransaction.show(fragment).commit();
            return;
        }
        if (fragment2 instanceof VisibilityCallback) {
            ((VisibilityCallback) fragment2).onHide();
        }
        if (fragment instanceof VisibilityCallback) {
            ((VisibilityCallback) fragment).onReShow();
        }
        if (this.animated) {
            fragmentTransactionBeginTransaction.setCustomAnimations(reverse ? galnenor.tools.fragger.R.anim.in_from_left : galnenor.tools.fragger.R.anim.in_from_right, reverse ? galnenor.tools.fragger.R.anim.out_from_right : galnenor.tools.fragger.R.anim.out_from_left);
        }
        // Capping the outgoing fragment at STARTED pauses it while it stays in the manager, ready
        // to be shown again, and the incoming one is allowed back up to RESUMED.
        fragmentTransactionBeginTransaction.setMaxLifecycle(fragment2, Lifecycle.State.STARTED).hide(fragment2).setMaxLifecycle(fragment, Lifecycle.State.RESUMED).show(fragment).commit();
    }

    public final void switchFragment(Fragment fragment, Fragment fragment2) {
        FragmentTransaction fragmentTransactionBeginTransaction = this.fragmentManager.beginTransaction();
        if (fragment instanceof VisibilityCallback) {
            ((VisibilityCallback) fragment).onReShow();
        }
        if (this.animated) {
            fragmentTransactionBeginTransaction.setCustomAnimations(galnenor.tools.fragger.R.anim.in_from_left, galnenor.tools.fragger.R.anim.out_from_right);
        }
        // Here the outgoing fragment is removed rather than hidden and gets no onHide. The
        // animation is always the left-entering pair, whatever the direction.
        fragmentTransactionBeginTransaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED).show(fragment).remove(fragment2).commit();
    }
}
