/*
 * Wraps the aida_activity layout so callers get its RelativeLayout root and splash fragment
 * container as typed fields. Both inflate overloads end in bind, and bind is the only path to an
 * instance because the constructor is private. As a result, every instance holds views that were
 * actually found.
 */
package galnenor.feature.aida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.feature.aida.R;

public final class AidaActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final FragmentContainerView splashContainer;
    @NonNull
    public final RelativeLayout splashRoot;

    private AidaActivityBinding(@NonNull RelativeLayout rootView, @NonNull FragmentContainerView splashContainer, @NonNull RelativeLayout splashRoot) {
        this.rootView = rootView;
        this.splashContainer = splashContainer;
        this.splashRoot = splashRoot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AidaActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AidaActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets a non-null parent supply layout params without attaching.
        // Attaching happens only through addView below, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.aida_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AidaActivityBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.splashContainer;
            // findChildViewById searches below the root, which is why the splash root is taken by
            // casting rootView further down rather than by lookup.
            FragmentContainerView splashContainer = ViewBindings.findChildViewById(rootView, id);
            if (splashContainer == null) {
                break missingId;
            }

            // The root view itself is the splash root.
            RelativeLayout splashRoot = (RelativeLayout) rootView;

            // One RelativeLayout fills both rootView and splashRoot, so getRoot() and splashRoot
            // are the same view. The cast throws ClassCastException if the layout root is of
            // another type.
            return new AidaActivityBinding(splashRoot,
                    splashContainer, splashRoot);
        }
        // Reached only through the break, with id still holding the id that failed, so the message
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
