/*
 * Holds direct references to the seven views of the activity_update layout, among them a toolbar,
 * a banner image, a change text and an update button, so an update screen can use them without
 * lookups. inflate creates the tree and always goes through bind, which resolves every child by id
 * and fails as a whole if any is missing; getRoot exposes the outer RelativeLayout.
 */
package galnenor.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.base.ui.widget.button.PrimaryButton;
import galnenor.base.ui.widget.layout.SimpleToolbar;
import galnenor.splash.R;

/**
 * Binds activity_update. All seven child views are required, and bind throws unless every one is
 * found.
 */
public final class ActivityUpdateBinding implements ViewBinding {
    public final AppCompatImageView appUpdateBanner;
    public final AppCompatTextView appUpdateChanges;
    public final Space navigationBar;
    public final FrameLayout navigationBarContainer;
    public final PrimaryButton nowAppUpdate;
    public final SimpleToolbar updateActivityAppBar;
    public final CoordinatorLayout updateRoot;
    /**
     * The outer view returned by getRoot; it is a separate object from updateRoot, which is a
     * CoordinatorLayout found inside it by id.
     */
    private final RelativeLayout rootView;

    private ActivityUpdateBinding(RelativeLayout rootView, AppCompatImageView appUpdateBanner, AppCompatTextView appUpdateChanges, Space navigationBar, FrameLayout navigationBarContainer, PrimaryButton nowAppUpdate, SimpleToolbar updateActivityAppBar, CoordinatorLayout updateRoot) {
        this.rootView = rootView;
        this.appUpdateBanner = appUpdateBanner;
        this.appUpdateChanges = appUpdateChanges;
        this.navigationBar = navigationBar;
        this.navigationBarContainer = navigationBarContainer;
        this.nowAppUpdate = nowAppUpdate;
        this.updateActivityAppBar = updateActivityAppBar;
        this.updateRoot = updateRoot;
    }

    public static ActivityUpdateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation itself never attaches, so root only contributes layout parameters; when
     * attachToRoot is true the view is added afterward, which needs a non-null root or addView
     * throws NullPointerException.
     */
    public static ActivityUpdateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View contentView = inflater.inflate(R.layout.activity_update, root, false);
        if (attachToRoot) {
            root.addView(contentView);
        }
        return bind(contentView);
    }

    public static ActivityUpdateBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a check fails it still holds the id that
        // was not found and the throw below can name it. Lookups stop at the first miss: if
        // navigationBar is absent, id is R.id.navigationBar and the four later views are never
        // searched.
        int id = R.id.appUpdateBanner;
        AppCompatImageView appUpdateBanner = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (appUpdateBanner != null) {
            id = R.id.appUpdateChanges;
            AppCompatTextView appUpdateChanges = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (appUpdateChanges != null) {
                id = R.id.navigationBar;
                Space navigationBar = (Space) ViewBindings.findChildViewById(rootView, id);
                if (navigationBar != null) {
                    id = R.id.navigationBarContainer;
                    FrameLayout navigationBarContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (navigationBarContainer != null) {
                        id = R.id.nowAppUpdate;
                        PrimaryButton nowAppUpdate = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
                        if (nowAppUpdate != null) {
                            id = R.id.updateActivityAppBar;
                            SimpleToolbar updateActivityAppBar = (SimpleToolbar) ViewBindings.findChildViewById(rootView, id);
                            if (updateActivityAppBar != null) {
                                id = R.id.updateRoot;
                                CoordinatorLayout updateRoot = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
                                if (updateRoot != null) {
                                    // Reached only when all seven lookups succeed; a root that is
                                    // not a RelativeLayout raises ClassCastException here instead.
                                    return new ActivityUpdateBinding((RelativeLayout) rootView, appUpdateBanner, appUpdateChanges, navigationBar, navigationBarContainer, nowAppUpdate, updateActivityAppBar, updateRoot);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null along the chain falls through to here, so the message names just the first
        // missing view even when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
