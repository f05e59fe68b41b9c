/*
 * Holds the view tree inflated from fragment_vitrine_search, whose root must be a
 * CoordinatorLayout, together with one required GalnenorPaginateRecyclerView child. inflate builds
 * the tree and passes it to bind. bind can also wrap a tree that already exists. It finds the
 * child by id below the root and throws a NullPointerException naming the id when the child is
 * absent, so a returned binding never has a null field.
 */
package galnenor.vitrine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.vitrine.R;

public final class FragmentVitrineSearchBinding implements ViewBinding {
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

    @NonNull
    public final galnenor.base.ui.widget.layout.GalnenorPaginateRecyclerView vitrineProductsPaginateView;

    private FragmentVitrineSearchBinding(
            @NonNull androidx.coordinatorlayout.widget.CoordinatorLayout rootView,
            @NonNull androidx.coordinatorlayout.widget.CoordinatorLayout container,
            @NonNull galnenor.base.ui.widget.layout.GalnenorPaginateRecyclerView vitrineProductsPaginateView) {
        this.rootView = rootView;
        this.container = container;
        this.vitrineProductsPaginateView = vitrineProductsPaginateView;
    }

    @Override
    @NonNull
    public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVitrineSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVitrineSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attach set to false, so the inflater can take layout params
        // from it and still return the inflated root rather than the parent. The root is then
        // added by hand. If attachToParent is true and parent is null, addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_vitrine_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVitrineSearchBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and falls to the error path, where
        // id still holds the id that was not found.
        missingId: {
            // The cast runs before the lookup, so a root of any other type fails with
            // ClassCastException instead of the missing-view message.
            androidx.coordinatorlayout.widget.CoordinatorLayout container = (androidx.coordinatorlayout.widget.CoordinatorLayout) rootView;

            id = R.id.vitrineProductsPaginateView;
            galnenor.base.ui.widget.layout.GalnenorPaginateRecyclerView vitrineProductsPaginateView = ViewBindings
                    .findChildViewById(rootView, id);
            if (vitrineProductsPaginateView == null) {
                break missingId;
            }

            return new FragmentVitrineSearchBinding((androidx.coordinatorlayout.widget.CoordinatorLayout) rootView,
                    container, vitrineProductsPaginateView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
