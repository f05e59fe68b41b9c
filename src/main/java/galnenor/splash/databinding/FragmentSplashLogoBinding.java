/*
 * Binds the fragment_splash_logo layout, keeping typed references to the version text, the logo
 * image, and the spacers and containers for the status and navigation bars. bind checks the
 * required children one at a time in a fixed order and throws on the first missing one; inflate
 * feeds freshly created views into it, and getRoot hands back the ConstraintLayout root.
 */
package galnenor.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.splash.R;

public final class FragmentSplashLogoBinding implements ViewBinding {
    public final AppCompatTextView appVersionTextView;
    public final ImageView logo;
    public final Space navigationBar;
    public final FrameLayout navigationBarContainer;
    /**
     * Same object as rootView: bind takes it from the root itself rather than from a child lookup.
     */
    public final ConstraintLayout splashLogo;
    /**
     * Typed only as View, so bind applies no cast and any view kind carrying this id is accepted.
     */
    public final View statusBar;
    public final FrameLayout statusBarContainer;
    private final ConstraintLayout rootView;

    private FragmentSplashLogoBinding(ConstraintLayout rootView, AppCompatTextView appVersionTextView, ImageView logo, Space navigationBar, FrameLayout navigationBarContainer, ConstraintLayout splashLogo, View statusBar, FrameLayout statusBarContainer) {
        this.rootView = rootView;
        this.appVersionTextView = appVersionTextView;
        this.logo = logo;
        this.navigationBar = navigationBar;
        this.navigationBarContainer = navigationBarContainer;
        this.splashLogo = splashLogo;
        this.statusBar = statusBar;
        this.statusBarContainer = statusBarContainer;
    }

    public static FragmentSplashLogoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attachment is never done by the inflater; when attachToRoot is true the view is added to
     * root afterward, so root must then be non-null.
     */
    public static FragmentSplashLogoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View contentView = inflater.inflate(R.layout.fragment_splash_logo, root, false);
        if (attachToRoot) {
            root.addView(contentView);
        }
        return bind(contentView);
    }

    public static FragmentSplashLogoBinding bind(View rootView) {
        // Before each lookup id is set to the view about to be sought, so if statusBar were
        // missing the throw below would name R.id.statusBar and statusBarContainer would not be
        // searched.
        int id = R.id.appVersionTextView;
        AppCompatTextView appVersionTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (appVersionTextView != null) {
            id = R.id.logo;
            ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (logo != null) {
                id = R.id.navigationBar;
                Space navigationBar = (Space) ViewBindings.findChildViewById(rootView, id);
                if (navigationBar != null) {
                    id = R.id.navigationBarContainer;
                    FrameLayout navigationBarContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (navigationBarContainer != null) {
                        // No lookup happens for splashLogo and id keeps its previous value, so a
                        // root that is not a ConstraintLayout fails here with ClassCastException,
                        // not with the missing-view message.
                        ConstraintLayout splashLogo = (ConstraintLayout) rootView;
                        id = R.id.statusBar;
                        View statusBar = ViewBindings.findChildViewById(rootView, id);
                        if (statusBar != null) {
                            id = R.id.statusBarContainer;
                            FrameLayout statusBarContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                            if (statusBarContainer != null) {
                                return new FragmentSplashLogoBinding((ConstraintLayout) rootView, appVersionTextView, logo, navigationBar, navigationBarContainer, splashLogo, statusBar, statusBarContainer);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
