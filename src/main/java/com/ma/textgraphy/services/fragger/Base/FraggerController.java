/*
 * Wraps FragmentManager transactions for tab navigation: adding a tab's first fragment, adding
 * another fragment over the current one, switching which fragment is visible, and showing one
 * fragment while removing another. Each method builds and commits one transaction. A BaseFragment
 * being hidden gets onFragmentPause before the commit, and a BaseFragment being shown gets
 * onFragmentReshow after it. Because AndroidX commit only schedules the transaction, both hooks
 * run before the visibility change actually takes effect.
 */
package com.ma.textgraphy.services.fragger.Base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class FraggerController {
    /**
     * Adds the fragment without hiding anything and without calling any BaseFragment hook. A null
     * fragment makes the call a no-op.
     */
    public void addInitialTabFragment(FragmentManager fragmentManager, Fragment firstFragment, int containerViewId, String tag) {
        if (firstFragment != null) {
            fragmentManager.beginTransaction()
                    .add(containerViewId, firstFragment, tag)
                    .commit();
        }
    }

    /**
     * With both fragments present, the current one is paused, then the new one is added and shown
     * while the current one is hidden, then the new one is reshown. If currentFragment is null the
     * new fragment is only added and shown. If fragment is null nothing happens.
     */
    public void addAdditionalTabFragment(FragmentManager fragmentManager, Fragment fragment, Fragment currentFragment, int containerId, String tag) {
        if (fragment != null && currentFragment != null) {
            if (currentFragment instanceof BaseFragment) {
                ((BaseFragment) currentFragment).onFragmentPause();
            }

            // Add, show and hide go into one transaction, so the outgoing and incoming fragments
            // change visibility together.
            fragmentManager
                    .beginTransaction()
                    .add(containerId, fragment, tag)
                    .show(fragment).hide(currentFragment)
                    .commit();

            if (fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).onFragmentReshow();
            }
        } else {
            if (fragment != null) {
                fragmentManager
                        .beginTransaction()
                        .add(containerId, fragment, tag)
                        .show(fragment)
                        .commit();
            }
        }
    }

    /**
     * Only shows the fragment: nothing else is hidden and no BaseFragment hook is called.
     * showHideTabFragment falls back to this when it has no current fragment.
     */
    public void showTabFragment(FragmentManager fragmentManager, Fragment fragment) {
        if (fragment != null) {
            fragmentManager
                    .beginTransaction()
                    .show(fragment)
                    .commit();
        }
    }

    /**
     * Swaps visibility between two fragments in one transaction, with the pause hook before it and
     * the reshow hook after it. A null currentFragment reduces this to showTabFragment, and a null
     * newFragment does nothing.
     */
    public void showHideTabFragment(FragmentManager fragmentManager, Fragment newFragment, Fragment currentFragment) {
        if (newFragment != null && currentFragment != null) {
            if (currentFragment instanceof BaseFragment) {
                ((BaseFragment) currentFragment).onFragmentPause();
            }

            fragmentManager
                    .beginTransaction()
                    .show(newFragment)
                    .hide(currentFragment)
                    .commit();

            if (newFragment instanceof BaseFragment) {
                ((BaseFragment) newFragment).onFragmentReshow();
            }
        } else {
            if (newFragment != null) {
                showTabFragment(fragmentManager, newFragment);
            }
        }
    }

    /**
     * Adds a fragment over the current one and hides the current one,
     * without any back stack entry.
     */
    public void addShowHideFragment(FragmentManager fragmentManager, Fragment objectToAdd, Fragment currentFragment, int containerId, String tag) {
        // Takes the same steps as addAdditionalTabFragment, including the fallback that adds and
        // shows objectToAdd when currentFragment is null.
        if (objectToAdd != null && currentFragment != null) {
            if (currentFragment instanceof BaseFragment) {
                ((BaseFragment) currentFragment).onFragmentPause();
            }

            fragmentManager
                    .beginTransaction()
                    .add(containerId, objectToAdd, tag)
                    .show(objectToAdd).hide(currentFragment)
                    .commit();

            if (objectToAdd instanceof BaseFragment) {
                ((BaseFragment) objectToAdd).onFragmentReshow();
            }
        } else {
            if (objectToAdd != null) {
                fragmentManager
                        .beginTransaction()
                        .add(containerId, objectToAdd, tag)
                        .show(objectToAdd)
                        .commit();
            }
        }
    }

    /**
     * Shows one fragment and removes another.
     */
    public void removeFragment(FragmentManager fragmentManager, Fragment objectToAdd, Fragment currentFragment) {
        // currentFragment is removed without the onFragmentPause call that the hide paths make.
        // objectToAdd is only shown here, not added.
        fragmentManager
                .beginTransaction()
                .show(objectToAdd)
                .remove(currentFragment)
                .commit();

        if (objectToAdd instanceof BaseFragment) {
            ((BaseFragment) objectToAdd).onFragmentReshow();
        }
    }

}
