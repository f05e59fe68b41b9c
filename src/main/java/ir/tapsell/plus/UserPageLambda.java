/*
 * Lets one Function1 class stand for six BaseTalarUserPageFragment callbacks; the index set at
 * construction picks which static method invoke() calls with the fragment and the cast argument.
 */
package ir.tapsell.plus;

import android.view.View;

import kotlin.jvm.functions.Function1;

import galnenor.art.presentation.fragment.BaseTalarUserPageFragment;

// Function1 that dispatches to one of BaseTalarUserPageFragment's callbacks, selected by index.
public final class UserPageLambda implements Function1 {

    /**
     * Index 0 takes an Integer for padding, and every other index takes a View; 5 or any other
     * value opens the profile.
     */
    public final int index;
    public final BaseTalarUserPageFragment fragment;

    public UserPageLambda(BaseTalarUserPageFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public Object invoke(Object value) {
        // Passing the wrong type throws ClassCastException; for example, an Integer passed to
        // index 2 fails the cast to View.
        switch (index) {
            case 0: return BaseTalarUserPageFragment.applyLoadMorePadding(fragment, (Integer) value);
            case 1: return BaseTalarUserPageFragment.onAddArtClick(fragment, (View) value);
            case 2: return BaseTalarUserPageFragment.handleBackClick(fragment, (View) value);
            case 3: return BaseTalarUserPageFragment.onFollowClick(fragment, (View) value);
            case 4: return BaseTalarUserPageFragment.onUnfollowClick(fragment, (View) value);
            default: return BaseTalarUserPageFragment.onProfileClick(fragment, (View) value);
        }
    }
}
