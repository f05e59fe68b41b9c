/*
 * Wraps one inflated item_splash_banner view so that a list item can reach its aspect-ratio image
 * directly: inflate creates the view and passes it to bind, which looks up the image, pairs it
 * with the root, and exposes the root through getRoot.
 */
package galnenor.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.base.ui.widget.image.AspectRatioImageView;
import galnenor.splash.R;

/**
 * Binds item_splash_banner. The root must be a FrameLayout holding splashListBannerImageView, or
 * bind throws.
 */
public final class ItemSplashBannerBinding implements ViewBinding {
    public final AspectRatioImageView splashListBannerImageView;
    private final FrameLayout rootView;

    private ItemSplashBannerBinding(FrameLayout rootView, AspectRatioImageView splashListBannerImageView) {
        this.rootView = rootView;
        this.splashListBannerImageView = splashListBannerImageView;
    }

    public static ItemSplashBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches, so root only lends layout parameters; with attachToRoot true
     * the view is added afterward, and a null root then throws NullPointerException at addView.
     */
    public static ItemSplashBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View contentView = inflater.inflate(R.layout.item_splash_banner, root, false);
        if (attachToRoot) {
            root.addView(contentView);
        }
        return bind(contentView);
    }

    public static ItemSplashBannerBinding bind(View rootView) {
        int id = R.id.splashListBannerImageView;
        AspectRatioImageView splashListBannerImageView = (AspectRatioImageView) ViewBindings.findChildViewById(rootView, id);
        if (splashListBannerImageView != null) {
            // A root that is not a FrameLayout fails here with ClassCastException even though the
            // image was found.
            return new ItemSplashBannerBinding((FrameLayout) rootView, splashListBannerImageView);
        }
        // Reached only when the image view is absent. The message names its id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
