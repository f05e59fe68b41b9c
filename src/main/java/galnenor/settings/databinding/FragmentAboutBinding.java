/*
 * Wraps the fragment_about layout, exposing its CoordinatorLayout root and fifteen descendants:
 * seven TextViews, two AppCompatTextViews, an AppCompatImageView, a PrimaryButton, a
 * SimpleToolbar, a RecyclerView, a LinearLayout and a Space. bind resolves each by id in
 * alphabetical order of the field names. The lookups are nested so that each runs only when all
 * earlier ones succeeded, and the binding is constructed only once all fifteen exist. inflate
 * builds the tree and hands its root to bind.
 */
package galnenor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.base.ui.widget.button.PrimaryButton;
import galnenor.base.ui.widget.layout.SimpleToolbar;
import galnenor.settings.R;

public final class FragmentAboutBinding implements ViewBinding {
    /**
     * Seven plain TextView fields sit beside two AppCompatTextView fields. The declared type is
     * what the cast in bind enforces, so changing a view's class in the layout means changing its
     * field type here too.
     */
    public final TextView aboutAppText;
    public final AppCompatImageView appIconImageView;
    public final AppCompatTextView appNameTextView;
    public final AppCompatTextView appVersionTextView;
    public final TextView changesText;
    public final LinearLayout linearLayout;
    public final Space navigationBar;
    public final PrimaryButton nowAppUpdate;
    public final TextView privacyText;
    public final TextView rateAppText;
    public final TextView reportText;
    /**
     * Private, unlike the fifteen children; callers reach it through getRoot, typed as
     * CoordinatorLayout.
     */
    private final CoordinatorLayout rootView;
    public final SimpleToolbar settingsFragmentAppBar;
    public final TextView shareWithFriendsText;
    public final RecyclerView socialLinksRecyclerView;
    public final TextView termsText;

    /**
     * Arguments follow the field names alphabetically, with rootView first. Swapping two arguments
     * of the same type, such as privacyText and rateAppText, would still compile but wire the
     * wrong views.
     */
    private FragmentAboutBinding(CoordinatorLayout rootView, TextView aboutAppText, AppCompatImageView appIconImageView, AppCompatTextView appNameTextView, AppCompatTextView appVersionTextView, TextView changesText, LinearLayout linearLayout, Space navigationBar, PrimaryButton nowAppUpdate, TextView privacyText, TextView rateAppText, TextView reportText, SimpleToolbar settingsFragmentAppBar, TextView shareWithFriendsText, RecyclerView socialLinksRecyclerView, TextView termsText) {
        this.rootView = rootView;
        this.aboutAppText = aboutAppText;
        this.appIconImageView = appIconImageView;
        this.appNameTextView = appNameTextView;
        this.appVersionTextView = appVersionTextView;
        this.changesText = changesText;
        this.linearLayout = linearLayout;
        this.navigationBar = navigationBar;
        this.nowAppUpdate = nowAppUpdate;
        this.privacyText = privacyText;
        this.rateAppText = rateAppText;
        this.reportText = reportText;
        this.settingsFragmentAppBar = settingsFragmentAppBar;
        this.shareWithFriendsText = shareWithFriendsText;
        this.socialLinksRecyclerView = socialLinksRecyclerView;
        this.termsText = termsText;
    }

    /**
     * Each lookup reassigns id before searching, so on failure id names the view that was not
     * found. Example: with every view present up to nowAppUpdate but privacyText absent, nine
     * lookups run, id is R.id.privacyText, and the six later lookups are skipped.
     */
    public static FragmentAboutBinding bind(View view) {
        int id = R.id.aboutAppText;
        TextView aboutAppText = (TextView) ViewBindings.findChildViewById(view, id);
        if (aboutAppText != null) {
            id = R.id.appIconImageView;
            // Each cast assumes the id maps to the stated widget class. A mismatch throws
            // ClassCastException before the null check, not the missing-view exception.
            AppCompatImageView appIconImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (appIconImageView != null) {
                id = R.id.appNameTextView;
                AppCompatTextView appNameTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (appNameTextView != null) {
                    id = R.id.appVersionTextView;
                    AppCompatTextView appVersionTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (appVersionTextView != null) {
                        id = R.id.changesText;
                        TextView changesText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (changesText != null) {
                            id = R.id.linearLayout;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (linearLayout != null) {
                                id = R.id.navigationBar;
                                Space navigationBar = (Space) ViewBindings.findChildViewById(view, id);
                                if (navigationBar != null) {
                                    id = R.id.nowAppUpdate;
                                    // PrimaryButton comes from galnenor.base, and the cast
                                    // requires that class or a subclass at this id.
                                    PrimaryButton nowAppUpdate = (PrimaryButton) ViewBindings.findChildViewById(view, id);
                                    if (nowAppUpdate != null) {
                                        id = R.id.privacyText;
                                        TextView privacyText = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (privacyText != null) {
                                            id = R.id.rateAppText;
                                            TextView rateAppText = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (rateAppText != null) {
                                                id = R.id.reportText;
                                                TextView reportText = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (reportText != null) {
                                                    id = R.id.settingsFragmentAppBar;
                                                    // The toolbar is looked up by id like any child, so
                                                    // it must be a descendant of the root, not the root
                                                    // itself.
                                                    SimpleToolbar settingsFragmentAppBar = (SimpleToolbar) ViewBindings.findChildViewById(view, id);
                                                    if (settingsFragmentAppBar != null) {
                                                        id = R.id.shareWithFriendsText;
                                                        TextView shareWithFriendsText = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (shareWithFriendsText != null) {
                                                            id = R.id.socialLinksRecyclerView;
                                                            // Only the RecyclerView reference is bound here; no
                                                            // adapter or layout manager is set on it.
                                                            RecyclerView socialLinksRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                            if (socialLinksRecyclerView != null) {
                                                                id = R.id.termsText;
                                                                TextView termsText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (termsText != null) {
                                                                    // Reached only when all fifteen lookups succeed. The
                                                                    // root is cast to CoordinatorLayout at this point,
                                                                    // so a different root type fails only after every
                                                                    // child has been found.
                                                                    return new FragmentAboutBinding((CoordinatorLayout) view, aboutAppText, appIconImageView, appNameTextView, appVersionTextView, changesText, linearLayout, navigationBar, nowAppUpdate, privacyText, rateAppText, reportText, settingsFragmentAppBar, shareWithFriendsText, socialLinksRecyclerView, termsText);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message joins the fixed prefix with the full resource name from getResourceName, in
        // the form package:type/entry.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Delegates with a null parent and no attaching, for callers that add the root themselves.
     */
    public static FragmentAboutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is always false in the inflater call, so it returns the layout root rather than
     * the parent. addView then attaches it, which throws if attachToParent is true and viewGroup
     * is null.
     */
    public static FragmentAboutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.fragment_about, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Narrows ViewBinding's return type to CoordinatorLayout, so callers need no cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
