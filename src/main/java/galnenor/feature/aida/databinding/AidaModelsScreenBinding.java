/*
 * Binds the aida_models_screen layout, whose LinearLayout root holds a single required
 * GalnenorPaginateRecyclerView. inflate inflates the layout and forwards it to bind. bind returns
 * a binding only once that recycler view is found, and throws otherwise.
 */
package galnenor.feature.aida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.base.ui.widget.layout.GalnenorPaginateRecyclerView;
import galnenor.feature.aida.R;

public final class AidaModelsScreenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final GalnenorPaginateRecyclerView aidaModelsRecyclerView;

    private AidaModelsScreenBinding(@NonNull LinearLayout rootView, @NonNull GalnenorPaginateRecyclerView aidaModelsRecyclerView) {
        this.rootView = rootView;
        this.aidaModelsRecyclerView = aidaModelsRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AidaModelsScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AidaModelsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A null parent works only when attachToParent is false, because the addView call below
        // needs a real parent when it is true.
        View root = inflater.inflate(R.layout.aida_models_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AidaModelsScreenBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            // With a single lookup, the break can only leave id as R.id.aidaModelsRecyclerView, so
            // the exception always names that view.
            id = R.id.aidaModelsRecyclerView;
            GalnenorPaginateRecyclerView aidaModelsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (aidaModelsRecyclerView == null) {
                break missingId;
            }

            // The cast ties the layout root to LinearLayout, and getRoot returns it with that
            // type.
            return new AidaModelsScreenBinding((LinearLayout) rootView, aidaModelsRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
