/*
 * Wraps main_grid_recycler_view, a layout whose root is itself a RecyclerView, so no child is
 * looked up: bind casts the passed view and stores it twice, once as the root and once as
 * mainGridItemsRv.
 */
package galnenor.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import galnenor.splash.R;

public final class MainGridRecyclerViewBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    /**
     * Always the same object as rootView, since bind passes the one cast view for both.
     */
    @NonNull
    public final RecyclerView mainGridItemsRv;

    private MainGridRecyclerViewBinding(@NonNull final RecyclerView rootView, @NonNull final RecyclerView mainGridItemsRv) {
        this.rootView = rootView;
        this.mainGridItemsRv = mainGridItemsRv;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return this.rootView;
    }

    /**
     * Accepts null, unlike the other bindings. A null view throws
     * NullPointerException("rootView"). A non-null view that is not a RecyclerView fails the cast.
     */
    @NonNull
    public static MainGridRecyclerViewBinding bind(@Nullable final View view) {
        if (view != null) {
            final RecyclerView recyclerView = (RecyclerView)view;
            return new MainGridRecyclerViewBinding(recyclerView, recyclerView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static MainGridRecyclerViewBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // The root is inflated against viewGroup for layout params and is attached only by the
        // addView below when asked, which throws if viewGroup is null.
        final View inflate = layoutInflater.inflate(R.layout.main_grid_recycler_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static MainGridRecyclerViewBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Gives a detached RecyclerView with no layout params from a parent.
        return inflate(layoutInflater, null, false);
    }
}
