/*
 * Binds the fragment_vitrine_products layout, a CoordinatorLayout root holding one paginated list,
 * to typed fields. bind checks that single child id and throws an exception naming it when it is
 * absent.
 */
package galnenor.vitrine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.base.ui.widget.layout.GalnenorPaginateRecyclerView;
import galnenor.vitrine.R;

public final class FragmentVitrineProductsBinding implements ViewBinding {
    public final CoordinatorLayout container;
    public final GalnenorPaginateRecyclerView vitrineProductsPaginateView;
    private final CoordinatorLayout rootView;

    private FragmentVitrineProductsBinding(CoordinatorLayout rootView, CoordinatorLayout container, GalnenorPaginateRecyclerView vitrineProductsPaginateView) {
        this.rootView = rootView;
        this.container = container;
        this.vitrineProductsPaginateView = vitrineProductsPaginateView;
    }

    public static FragmentVitrineProductsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentVitrineProductsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_vitrine_products, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast before any lookup, so a root that is not a CoordinatorLayout fails with
     * ClassCastException before the child is searched.
     */
    public static FragmentVitrineProductsBinding bind(View rootView) {
        int id;
        missingId: {
            CoordinatorLayout container = (CoordinatorLayout) rootView;
            id = R.id.vitrineProductsPaginateView;
            GalnenorPaginateRecyclerView vitrineProductsPaginateView = ViewBindings.findChildViewById(rootView, id);

            if (vitrineProductsPaginateView == null) {
                break missingId;
            }

            // container and the private root field end up holding the same view.
            return new FragmentVitrineProductsBinding((CoordinatorLayout) rootView, container, vitrineProductsPaginateView);
        }
        // Only one lookup exists, so on reaching this line id is always
        // R.id.vitrineProductsPaginateView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
