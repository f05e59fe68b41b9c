/*
 * Ties the fragment_arts layout, rooted at a RelativeLayout, to five views: a
 * FloatingActionButton, a UserToolbar, a GalnenorPaginateRecyclerView, an inner RelativeLayout and
 * a Space. inflate loads the layout and hands its top view to bind. bind checks each id in turn
 * and either returns the binding or throws with the name of the first one missing. The fields are
 * final and set once.
 */
package galnenor.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import galnenor.art.R;
import galnenor.base.ui.widget.layout.GalnenorPaginateRecyclerView;
import galnenor.base.ui.widget.layout.UserToolbar;

public final class FragmentArtsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FloatingActionButton addArtButton;

    @NonNull
    public final UserToolbar artsFragmentAppBar;

    @NonNull
    public final GalnenorPaginateRecyclerView artsRecyclerView;

    /**
     * A separate child found by id, not the root, even though both are RelativeLayouts.
     */
    @NonNull
    public final RelativeLayout itemsContainer;

    @NonNull
    public final Space navigationBar;

    /**
     * Called only from bind, after all five lookups succeeded.
     */
    private FragmentArtsBinding(@NonNull RelativeLayout rootView,
                                @NonNull FloatingActionButton addArtButton,
                                @NonNull UserToolbar artsFragmentAppBar,
                                @NonNull GalnenorPaginateRecyclerView artsRecyclerView,
                                @NonNull RelativeLayout itemsContainer, @NonNull Space navigationBar) {
        this.rootView = rootView;
        this.addArtButton = addArtButton;
        this.artsFragmentAppBar = artsFragmentAppBar;
        this.artsRecyclerView = artsRecyclerView;
        this.itemsContainer = itemsContainer;
        this.navigationBar = navigationBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentArtsBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless form: no layout params come from a container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentArtsBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns this layout's top view, which bind needs,
        // instead of parent.
        View root = inflater.inflate(R.layout.fragment_arts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a view inflated elsewhere; it needs a RelativeLayout root containing all five
     * ids.
     */
    @NonNull
    public static FragmentArtsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.addArtButton;
            FloatingActionButton addArtButton = ViewBindings.findChildViewById(rootView, id);
            if (addArtButton == null) {
                break missingId;
            }

            id = R.id.artsFragmentAppBar;
            UserToolbar artsFragmentAppBar = ViewBindings.findChildViewById(rootView, id);
            if (artsFragmentAppBar == null) {
                break missingId;
            }

            id = R.id.artsRecyclerView;
            // A view of a different class under this id throws ClassCastException at this
            // assignment rather than the NullPointerException below.
            GalnenorPaginateRecyclerView artsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (artsRecyclerView == null) {
                break missingId;
            }

            id = R.id.itemsContainer;
            RelativeLayout itemsContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemsContainer == null) {
                break missingId;
            }

            id = R.id.navigationBar;
            Space navigationBar = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root; with any other root type, bind throws
            // ClassCastException even though every lookup passed.
            return new FragmentArtsBinding((RelativeLayout) rootView, addArtButton, artsFragmentAppBar,
                    artsRecyclerView, itemsContainer, navigationBar);
        }
        // For example, a layout lacking only itemsContainer gets past the first three checks and
        // fails here with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
