/*
 * Wraps the views of R.layout.activity_challenge for typed access. inflate creates the view tree
 * and hands its root to bind, which looks up the fragment container and the two gradient overlays
 * by id. It either returns a binding holding all three or throws. The root must be a
 * RelativeLayout, since bind casts it.
 */
package galnenor.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.base.ui.widget.layout.GradientView;
import galnenor.challenge.R;

public final class ActivityChallengeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FragmentContainerView challengesActivityFragmentContainer;

    @NonNull
    public final GradientView navigationBarOverlay;

    @NonNull
    public final GradientView statusBarOverlay;

    private ActivityChallengeBinding(@NonNull RelativeLayout rootView, @NonNull FragmentContainerView challengesActivityFragmentContainer, @NonNull GradientView navigationBarOverlay, @NonNull GradientView statusBarOverlay) {
        this.rootView = rootView;
        this.challengesActivityFragmentContainer = challengesActivityFragmentContainer;
        this.navigationBarOverlay = navigationBarOverlay;
        this.statusBarOverlay = statusBarOverlay;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater give the root the parent's
        // layout params without adding it; it is added below only on request.
        View root = inflater.inflate(R.layout.activity_challenge, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @Nullable
    public static ActivityChallengeBinding bind(@NonNull View rootView) {
        // id always holds the id of the last lookup, so when a lookup fails the exception names
        // that view. For example, if the container is found but navigationBarOverlay is not, the
        // message carries navigationBarOverlay's resource name.
        int id;
        missingId:
        {
            id = R.id.challengesActivityFragmentContainer;
            FragmentContainerView challengesActivityFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (challengesActivityFragmentContainer != null) {
                id = R.id.navigationBarOverlay;
                GradientView navigationBarOverlay = ViewBindings.findChildViewById(rootView, id);
                if (navigationBarOverlay != null) {
                    id = R.id.statusBarOverlay;
                    GradientView statusBarOverlay = ViewBindings.findChildViewById(rootView, id);
                    if (statusBarOverlay != null) {
                        // Reached only when all three lookups succeed; the cast throws
                        // ClassCastException if rootView is not a RelativeLayout.
                        return new ActivityChallengeBinding((RelativeLayout) rootView, challengesActivityFragmentContainer, navigationBarOverlay, statusBarOverlay);
                    }
                }
            }
            break missingId;
        }
        // Reached only when a required child is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
