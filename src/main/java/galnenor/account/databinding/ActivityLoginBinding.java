package galnenor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import galnenor.account.R;
import galnenor.base.ui.widget.layout.GradientView;
import galnenor.base.ui.widget.layout.SimpleToolbar;

/**
 * Holds the views of the activity_login layout: the banner, the scroll view with the login
 * fragments, the toolbar and the two system bar overlays, under a CoordinatorLayout root.
 */
public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppCompatImageView loginActivityBanner;

    @NonNull
    public final NestedScrollView loginActivityScrollView;

    @NonNull
    public final SimpleToolbar loginFragmentToolbar;

    @NonNull
    public final GradientView navigationBarOverlay;

    @NonNull
    public final GradientView statusBarOverlay;

    private ActivityLoginBinding(
        @NonNull CoordinatorLayout rootView,
        @NonNull AppCompatImageView loginActivityBanner,
        @NonNull NestedScrollView loginActivityScrollView,
        @NonNull SimpleToolbar loginFragmentToolbar,
        @NonNull GradientView navigationBarOverlay,
        @NonNull GradientView statusBarOverlay
    ) {
        this.rootView = rootView;
        this.loginActivityBanner = loginActivityBanner;
        this.loginActivityScrollView = loginActivityScrollView;
        this.loginFragmentToolbar = loginFragmentToolbar;
        this.navigationBarOverlay = navigationBarOverlay;
        this.statusBarOverlay = statusBarOverlay;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Nullable
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.loginActivityBanner;
            AppCompatImageView loginActivityBanner = ViewBindings.findChildViewById(rootView, id);
            if (loginActivityBanner == null) {
                break missingId;
            }

            id = R.id.loginActivityScrollView;
            NestedScrollView loginActivityScrollView = ViewBindings.findChildViewById(rootView, id);
            if (loginActivityScrollView == null) {
                break missingId;
            }

            id = R.id.loginFragmentToolbar;
            SimpleToolbar loginFragmentToolbar = ViewBindings.findChildViewById(rootView, id);
            if (loginFragmentToolbar == null) {
                break missingId;
            }

            id = R.id.navigationBarOverlay;
            GradientView navigationBarOverlay = ViewBindings.findChildViewById(rootView, id);
            if (navigationBarOverlay == null) {
                break missingId;
            }

            id = R.id.statusBarOverlay;
            GradientView statusBarOverlay = ViewBindings.findChildViewById(rootView, id);
            if (statusBarOverlay == null) {
                break missingId;
            }

            return new ActivityLoginBinding((CoordinatorLayout) rootView, loginActivityBanner, loginActivityScrollView, loginFragmentToolbar, navigationBarOverlay, statusBarOverlay);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }
}
