/*
 * Wraps R.layout.fragment_challenges. bind finds the toolbar and the paginating recycler view
 * among the root's descendants and returns a binding with both, or throws naming the first one
 * missing. inflate feeds bind the newly built root.
 */
package galnenor.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.base.ui.widget.layout.GalnenorPaginateRecyclerView;
import galnenor.base.ui.widget.layout.SimpleToolbar;
import galnenor.challenge.R;

public final class FragmentChallengesBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final SimpleToolbar challengeFragmentAppBar;

    @NonNull
    public final GalnenorPaginateRecyclerView challengesRecyclerView;

    private FragmentChallengesBinding(@NonNull CoordinatorLayout rootView, @NonNull SimpleToolbar challengeFragmentAppBar, @NonNull GalnenorPaginateRecyclerView challengesRecyclerView) {
        this.rootView = rootView;
        this.challengeFragmentAppBar = challengeFragmentAppBar;
        this.challengesRecyclerView = challengesRecyclerView;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChallengesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no parent layout params and stays detached until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChallengesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_challenges, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @Nullable
    public static FragmentChallengesBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is set before each lookup so the exception can name the one that failed. For
            // example, a layout lacking only challengesRecyclerView reports
            // challengesRecyclerView's resource name.
            id = R.id.challengeFragmentAppBar;
            SimpleToolbar challengeFragmentAppBar = ViewBindings.findChildViewById(rootView, id);
            if (challengeFragmentAppBar != null) {
                id = R.id.challengesRecyclerView;
                GalnenorPaginateRecyclerView challengesRecyclerView = ViewBindings.findChildViewById(rootView, id);
                if (challengesRecyclerView != null) {
                    // Both views were found; the root is cast to CoordinatorLayout, which throws
                    // ClassCastException for any other root type.
                    return new FragmentChallengesBinding((CoordinatorLayout) rootView, challengeFragmentAppBar, challengesRecyclerView);
                }
            }
            // Leaving the block here skips the return, so control reaches the throw below.
            break missingId;
        }
        // When a view is missing it throws, rather than give a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
