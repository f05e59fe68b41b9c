/*
 * Provides typed handles to the caption text, image and title text of the item_splash_news layout,
 * whose root is a LinearLayout. bind checks each id in turn and constructs the binding only after
 * all three views exist, and inflate creates the layout before handing it to bind. The fields are
 * final and public, so holders read them directly rather than through getters.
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

public final class ItemSplashNewsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView splashNewsCaption;

    @NonNull
    public final ImageView splashNewsImage;

    @NonNull
    public final TextView splashNewsTitle;

    /**
     * Private; only bind constructs it, after its three null checks pass.
     */
    private ItemSplashNewsBinding(@NonNull final LinearLayout rootView, @NonNull final TextView splashNewsCaption, @NonNull final ImageView splashNewsImage, @NonNull final TextView splashNewsTitle) {
        this.rootView = rootView;
        this.splashNewsCaption = splashNewsCaption;
        this.splashNewsImage = splashNewsImage;
        this.splashNewsTitle = splashNewsTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Lookups go in alphabetical field order: caption, image, title. If both the image and the
     * title are missing, the exception names splashNewsImage because the search stops there.
     */
    @NonNull
    public static ItemSplashNewsBinding bind(@NonNull final View rootView) {
        int id = R.id.splashNewsCaption;
        final TextView splashNewsCaption = (TextView)ViewBindings.findChildViewById(rootView, id);
        if (splashNewsCaption != null) {
            id = R.id.splashNewsImage;
            final ImageView splashNewsImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (splashNewsImage != null) {
                id = R.id.splashNewsTitle;
                final TextView splashNewsTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (splashNewsTitle != null) {
                    // The cast to LinearLayout happens only after all children resolve, so a wrong
                    // root type surfaces as ClassCastException rather than the missing-view
                    // message.
                    return new ItemSplashNewsBinding((LinearLayout)rootView, splashNewsCaption, splashNewsImage, splashNewsTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemSplashNewsBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // viewGroup shapes the layout params only; a true attachToParent needs it to be non-null
        // for the addView below.
        final View inflate = layoutInflater.inflate(R.layout.item_splash_news, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemSplashNewsBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
}
