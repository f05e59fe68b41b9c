/*
 * Wraps the views of R.layout.fragment_challenge_details. inflate builds the tree and passes its
 * root to bind, which checks eight required children in a fixed order and then looks up one
 * optional Space. Any missing required child stops the chain and throws with that child's resource
 * name, while a missing navigationBar only leaves its field null. The root is cast to
 * CoordinatorLayout, so the layout's root must be one.
 */
package galnenor.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.base.ui.widget.layout.SimpleToolbar;
import galnenor.challenge.R;

public final class FragmentChallengeDetailsBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout challengeAdContainer;

    @NonNull
    public final ConstraintLayout challengeDetailsConstraintLayout;

    @NonNull
    public final TextView challengeDetailsFragmentBody;

    @NonNull
    public final FrameLayout challengeDetailsFrameLayout;

    @NonNull
    public final LinearLayout challengeDetailsLinearLayout;

    @NonNull
    public final SimpleToolbar challengeFragmentAppBar;

    @NonNull
    public final NestedScrollView challengeNestedScrollView;

    @NonNull
    public final RecyclerView challengePhotosRecyclerView;

    /**
     * Null when the inflated layout has no view with R.id.navigationBar; callers must check before
     * use, unlike every other field here.
     */
    @Nullable
    public final Space navigationBar;

    /**
     * Takes views already found by bind; it does no lookups or checks of its own.
     */
    private FragmentChallengeDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout challengeAdContainer, @NonNull ConstraintLayout challengeDetailsConstraintLayout, @NonNull TextView challengeDetailsFragmentBody, @NonNull FrameLayout challengeDetailsFrameLayout, @NonNull LinearLayout challengeDetailsLinearLayout, @NonNull SimpleToolbar challengeFragmentAppBar, @NonNull NestedScrollView challengeNestedScrollView, @NonNull RecyclerView challengePhotosRecyclerView, @Nullable Space navigationBar) {
        this.rootView = rootView;
        this.challengeAdContainer = challengeAdContainer;
        this.challengeDetailsConstraintLayout = challengeDetailsConstraintLayout;
        this.challengeDetailsFragmentBody = challengeDetailsFragmentBody;
        this.challengeDetailsFrameLayout = challengeDetailsFrameLayout;
        this.challengeDetailsLinearLayout = challengeDetailsLinearLayout;
        this.challengeFragmentAppBar = challengeFragmentAppBar;
        this.challengeNestedScrollView = challengeNestedScrollView;
        this.challengePhotosRecyclerView = challengePhotosRecyclerView;
        this.navigationBar = navigationBar;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        // Returns the inflated root itself, the same view that was given to bind.
        return rootView;
    }

    @NonNull
    public static FragmentChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from one and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The root is added to it afterwards when
        // attachToParent is true, in which case parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_challenge_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Nullable
    public static FragmentChallengeDetailsBinding bind(@NonNull View rootView) {
        // Updated before each required lookup, so at the throw it holds the id of the first
        // required view that was not found.
        int id;
        missingId:
        {
            // Lookups run in this order, so if several views are missing only the first in the
            // chain is reported. For example, without both challengeAdContainer and
            // challengePhotosRecyclerView, the message names challengeAdContainer.
            id = R.id.challengeAdContainer;
            FrameLayout challengeAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (challengeAdContainer != null) {
                id = R.id.challengeDetailsConstraintLayout;
                ConstraintLayout challengeDetailsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
                if (challengeDetailsConstraintLayout != null) {
                    id = R.id.challengeDetailsFragmentBody;
                    TextView challengeDetailsFragmentBody = ViewBindings.findChildViewById(rootView, id);
                    if (challengeDetailsFragmentBody != null) {
                        id = R.id.challengeDetailsFrameLayout;
                        FrameLayout challengeDetailsFrameLayout = ViewBindings.findChildViewById(rootView, id);
                        if (challengeDetailsFrameLayout != null) {
                            id = R.id.challengeDetailsLinearLayout;
                            LinearLayout challengeDetailsLinearLayout = ViewBindings.findChildViewById(rootView, id);
                            if (challengeDetailsLinearLayout != null) {
                                id = R.id.challengeFragmentAppBar;
                                SimpleToolbar challengeFragmentAppBar = ViewBindings.findChildViewById(rootView, id);
                                if (challengeFragmentAppBar != null) {
                                    id = R.id.challengeNestedScrollView;
                                    NestedScrollView challengeNestedScrollView = ViewBindings.findChildViewById(rootView, id);
                                    if (challengeNestedScrollView != null) {
                                        id = R.id.challengePhotosRecyclerView;
                                        RecyclerView challengePhotosRecyclerView = ViewBindings.findChildViewById(rootView, id);
                                        if (challengePhotosRecyclerView != null) {
                                            // optional view, may be absent in some layout variants
                                            Space navigationBar = ViewBindings.findChildViewById(rootView, R.id.navigationBar);
                                            // The navigationBar lookup does not touch id, so its
                                            // absence can neither throw nor change the message.
                                            // The CoordinatorLayout cast throws ClassCastException
                                            // for any other root type.
                                            return new FragmentChallengeDetailsBinding((CoordinatorLayout) rootView, challengeAdContainer, challengeDetailsConstraintLayout, challengeDetailsFragmentBody, challengeDetailsFrameLayout, challengeDetailsLinearLayout, challengeFragmentAppBar, challengeNestedScrollView, challengePhotosRecyclerView, navigationBar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Any failed required check falls through to here, leaving the labeled block with id
            // pointing at the missing view.
            break missingId;
        }
        // Only reached after a required lookup returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
