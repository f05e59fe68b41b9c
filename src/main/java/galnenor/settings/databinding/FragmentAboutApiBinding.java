/*
 * Wraps the fragment_about_api layout, exposing its CoordinatorLayout root and six descendants: a
 * SimpleToolbar, a TextView, a FrameLayout, a LinearLayout, a NestedScrollView and a Space. Both
 * inflate overloads inflate without attaching, optionally add the root to the parent, then call
 * bind. bind walks the six ids in a fixed order and constructs the binding only after all are
 * present, so no public field is ever null.
 */
package galnenor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.base.ui.widget.layout.SimpleToolbar;
import galnenor.settings.R;

public final class FragmentAboutApiBinding implements ViewBinding {
    public final SimpleToolbar aboutApiAppBar;
    public final TextView aboutApiFragmentBody;
    public final FrameLayout aboutApiFrameLayout;
    public final LinearLayout aboutApiLinearLayout;
    public final NestedScrollView aboutApiNestedScrollView;
    public final Space navigationBar;
    private final CoordinatorLayout rootView;

    /**
     * Private, so bind is the only caller and every argument has already been null-checked.
     */
    private FragmentAboutApiBinding(CoordinatorLayout rootView, SimpleToolbar aboutApiAppBar, TextView aboutApiFragmentBody, FrameLayout aboutApiFrameLayout, LinearLayout aboutApiLinearLayout, NestedScrollView aboutApiNestedScrollView, Space navigationBar) {
        this.rootView = rootView;
        this.aboutApiAppBar = aboutApiAppBar;
        this.aboutApiFragmentBody = aboutApiFragmentBody;
        this.aboutApiFrameLayout = aboutApiFrameLayout;
        this.aboutApiLinearLayout = aboutApiLinearLayout;
        this.aboutApiNestedScrollView = aboutApiNestedScrollView;
        this.navigationBar = navigationBar;
    }

    /**
     * Lookup order is app bar, body, frame layout, linear layout, scroll view, navigation bar.
     * Each nested if runs only when the previous view was found.
     */
    public static FragmentAboutApiBinding bind(View view) {
        int id = R.id.aboutApiAppBar;
        SimpleToolbar aboutApiAppBar = (SimpleToolbar) ViewBindings.findChildViewById(view, id);
        if (aboutApiAppBar != null) {
            id = R.id.aboutApiFragmentBody;
            TextView aboutApiFragmentBody = (TextView) ViewBindings.findChildViewById(view, id);
            if (aboutApiFragmentBody != null) {
                id = R.id.aboutApiFrameLayout;
                FrameLayout aboutApiFrameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (aboutApiFrameLayout != null) {
                    id = R.id.aboutApiLinearLayout;
                    LinearLayout aboutApiLinearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (aboutApiLinearLayout != null) {
                        id = R.id.aboutApiNestedScrollView;
                        NestedScrollView aboutApiNestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                        if (aboutApiNestedScrollView != null) {
                            id = R.id.navigationBar;
                            // A view at this id that is not a Space fails with ClassCastException,
                            // not with the missing-view exception.
                            Space navigationBar = (Space) ViewBindings.findChildViewById(view, id);
                            if (navigationBar != null) {
                                return new FragmentAboutApiBinding((CoordinatorLayout) view, aboutApiAppBar, aboutApiFragmentBody, aboutApiFrameLayout, aboutApiLinearLayout, aboutApiNestedScrollView, navigationBar);
                            }
                        }
                    }
                }
            }
        }
        // id keeps the last id tried, so the message names the first missing view. For example, if
        // the frame layout is absent, id is R.id.aboutApiFrameLayout and the three later lookups
        // are skipped.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentAboutApiBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true needs a non-null viewGroup, since addView is called on it directly.
     * Inflating with attachToRoot false first means bind receives the layout's own root rather
     * than the parent.
     */
    public static FragmentAboutApiBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.fragment_about_api, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
