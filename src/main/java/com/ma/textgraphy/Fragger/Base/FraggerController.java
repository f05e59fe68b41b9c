/*
 * Wraps each change of which tab fragment is visible in a single FragmentManager transaction that
 * is committed at once. Adding, showing, hiding and removing fragments all go through here, and
 * the BaseFragment hooks are called around each switch: onFragmentPause on the fragment being
 * hidden, before its transaction is built, and onFragmentReshow on the fragment being shown, after
 * commit. Because commit only schedules the transaction, onFragmentReshow runs before the show has
 * actually been applied.
 */
package com.ma.textgraphy.Fragger.Base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class FraggerController {


    /**
     * Used for the first fragment of a tab. A null fragment leaves the manager unchanged, and no
     * hook is called.
     */
    public void addInitialTabFragment(FragmentManager manager, Fragment showFragment, int containerID, String tag) {
        if (showFragment != null) {
            manager.beginTransaction()
                    .add(containerID, showFragment, tag)
                    .commit();
        }

    }

    /**
     * Adds a new fragment under the given tag and hides the current one. If hiddenFragment is
     * null, the new fragment is only added and shown, and neither hook is called.
     */
    public void addAdditionalTabFragment(FragmentManager manager, Fragment showFragment, Fragment hiddenFragment,
                                         int containerID, String tag) {
        if (showFragment != null && hiddenFragment != null) {
            if (hiddenFragment instanceof BaseFragment)
                ((BaseFragment) hiddenFragment).onFragmentPause();
            manager.beginTransaction()
                    .add(containerID, showFragment, tag)
                    .show(showFragment)
                    .hide(hiddenFragment)
                    .commit();
            if(showFragment instanceof BaseFragment)
                ((BaseFragment)showFragment).onFragmentReshow();
        } else if(showFragment != null)
            manager.beginTransaction()
                    .add(containerID, showFragment, tag)
                    .show(showFragment)
                    .commit();
    }

    public void showTabFragment(FragmentManager manager, Fragment showFragment) {
        if (showFragment != null)
            manager.beginTransaction()
                    .show(showFragment)
                    .commit();
    }

    /**
     * Switches between fragments that are already added. If hiddenFragment is null, this falls
     * back to a plain show; if showFragment is null, nothing happens.
     */
    public void showHideTabFragment(FragmentManager manager, Fragment showFragment, Fragment hiddenFragment) {
        if (showFragment != null && hiddenFragment != null) {
            if (hiddenFragment instanceof BaseFragment)
                ((BaseFragment) hiddenFragment).onFragmentPause();
            manager.beginTransaction()
                    .show(showFragment)
                    .hide(hiddenFragment)
                    .commit();
            if(showFragment instanceof BaseFragment)
                ((BaseFragment)showFragment).onFragmentReshow();
        } else if(showFragment != null)
            showTabFragment(manager, showFragment);
    }

    /**
     * Has the same effect as addAdditionalTabFragment, including the fallback when hiddenFragment
     * is null.
     */
    public void addShowHideFragment(FragmentManager manager, Fragment showFragment, Fragment hiddenFragment,
                                    int containerID, String tag) {
        if (showFragment != null && hiddenFragment != null) {
            if (hiddenFragment instanceof BaseFragment)
                ((BaseFragment) hiddenFragment).onFragmentPause();
            manager.beginTransaction()
                    .add(containerID, showFragment, tag)
                    .show(showFragment)
                    .hide(hiddenFragment)
                    .commit();
            if(showFragment instanceof BaseFragment)
                ((BaseFragment)showFragment).onFragmentReshow();
        } else if(showFragment != null)
            manager.beginTransaction()
                    .add(containerID, showFragment, tag)
                    .show(showFragment)
                    .commit();

    }

    /**
     * The shown fragment and the removed fragment are handled in one transaction, so the screen
     * never commits a state with neither of them. Unlike the other methods, onFragmentPause is not
     * called on the fragment being removed.
     */
    public void removeFragment(FragmentManager manager, Fragment showFragment, Fragment removedFragment){
        manager.beginTransaction()
                .show(showFragment)
                .remove(removedFragment)
                .commit();
        if(showFragment instanceof BaseFragment)
            ((BaseFragment)showFragment).onFragmentReshow();
    }
}
