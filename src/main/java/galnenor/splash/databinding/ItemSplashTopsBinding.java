/*
 * Binds item_splash_tops, a LinearLayout root with one ImageView and one TextView, by finding both
 * children by id in bind and keeping them in final fields. inflate builds the layout and passes it
 * to bind, and getRoot returns the root for the caller to place.
 */
package galnenor.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.splash.R;

public final class ItemSplashTopsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView topItemSplashImageView;

    @NonNull
    public final TextView topItemSplashTextView;

    private ItemSplashTopsBinding(@NonNull final LinearLayout rootView, @NonNull final ImageView topItemSplashImageView, @NonNull final TextView topItemSplashTextView) {
        this.rootView = rootView;
        this.topItemSplashImageView = topItemSplashImageView;
        this.topItemSplashTextView = topItemSplashTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The image is searched first, and id moves to the text view only after the image is found. So
     * a missing image gives a message naming topItemSplashImageView whether or not the text view
     * exists.
     */
    @NonNull
    public static ItemSplashTopsBinding bind(@NonNull final View rootView) {
        int id = R.id.topItemSplashImageView;
        final ImageView topItemSplashImageView = (ImageView)ViewBindings.findChildViewById(rootView, id);
        if (topItemSplashImageView != null) {
            id = R.id.topItemSplashTextView;
            final TextView topItemSplashTextView = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (topItemSplashTextView != null) {
                return new ItemSplashTopsBinding((LinearLayout)rootView, topItemSplashImageView, topItemSplashTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemSplashTopsBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // The parent informs the layout params while attach stays false; adding is done by the
        // addView below, which throws on a null viewGroup when attachToParent is true.
        final View inflate = layoutInflater.inflate(R.layout.item_splash_tops, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemSplashTopsBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Returns a view with no parent and no layout params from a parent.
        return inflate(layoutInflater, null, false);
    }
}
