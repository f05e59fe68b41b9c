/*
 * Binds the item_splash_list layout: a LinearLayout root containing a GalnenorHeaderView and a
 * RecyclerView. bind finds both by id and fails at once if either is absent, and inflate creates
 * the layout and routes it through bind. The RecyclerView is handed out as found, with no adapter
 * or layout manager set here, so callers configure it after binding.
 */
package galnenor.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.base.ui.widget.layout.GalnenorHeaderView;
import galnenor.splash.R;

public final class ItemSplashListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GalnenorHeaderView splashListItemHeader;

    @NonNull
    public final RecyclerView splashListItemRecyclerView;

    private ItemSplashListBinding(@NonNull final LinearLayout rootView, @NonNull final GalnenorHeaderView splashListItemHeader, @NonNull final RecyclerView splashListItemRecyclerView) {
        this.rootView = rootView;
        this.splashListItemHeader = splashListItemHeader;
        this.splashListItemRecyclerView = splashListItemRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The header is looked up first. If it is missing, id still holds the header's value and the
     * recycler view is never searched, so the message names the header even when both views are
     * gone.
     */
    @NonNull
    public static ItemSplashListBinding bind(@NonNull final View rootView) {
        int id = R.id.splashListItemHeader;
        final GalnenorHeaderView splashListItemHeader = (GalnenorHeaderView)ViewBindings.findChildViewById(rootView, id);
        if (splashListItemHeader != null) {
            id = R.id.splashListItemRecyclerView;
            final RecyclerView splashListItemRecyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
            if (splashListItemRecyclerView != null) {
                return new ItemSplashListBinding((LinearLayout)rootView, splashListItemHeader, splashListItemRecyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemSplashListBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Layout params come from viewGroup, but attaching waits for the flag; true with a null
        // viewGroup throws at addView.
        final View inflate = layoutInflater.inflate(R.layout.item_splash_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemSplashListBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Yields a detached root with no layout params from a parent.
        return inflate(layoutInflater, null, false);
    }
}
