/*
 * Wraps the item_splash_instagram layout, a LinearLayout root holding one ImageView, and exposes
 * that image view once bind has found it by id.
 */
package galnenor.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.splash.R;

public final class ItemSplashInstagramBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView instagramItemSplashImageView;

    private ItemSplashInstagramBinding(@NonNull final LinearLayout rootView, @NonNull final ImageView instagramItemSplashImageView) {
        this.rootView = rootView;
        this.instagramItemSplashImageView = instagramItemSplashImageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSplashInstagramBinding bind(@NonNull final View rootView) {
        // With a single lookup, id never changes, so it is final and the error message can only
        // name instagramItemSplashImageView.
        final int id = R.id.instagramItemSplashImageView;
        final ImageView instagramItemSplashImageView = (ImageView)ViewBindings.findChildViewById(rootView, id);
        if (instagramItemSplashImageView != null) {
            // A root that is not a LinearLayout throws ClassCastException here even though the
            // image view was found.
            return new ItemSplashInstagramBinding((LinearLayout)rootView, instagramItemSplashImageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemSplashInstagramBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // The parent only informs the layout params; attaching happens below and needs a non-null
        // viewGroup when attachToParent is true.
        final View inflate = layoutInflater.inflate(R.layout.item_splash_instagram, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemSplashInstagramBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Passes a null parent and no attach, so the returned root is detached and has no layout
        // params yet.
        return inflate(layoutInflater, null, false);
    }
}
