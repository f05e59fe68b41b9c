/*
 * Binds the views of R.layout.layout_challenge after inflating it straight into a caller-supplied
 * parent, so the binding's root is that parent, not a view of the layout itself. bind then checks
 * seven children in order and returns them together, or throws naming the first missing one.
 * Because rootView is kept as a plain View, no cast is made on it.
 */
package galnenor.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

import galnenor.challenge.R;

public final class LayoutChallengeBinding implements ViewBinding {
    /**
     * Holds whatever view bind received; when built through inflate this is the parent passed in,
     * so getRoot returns the caller's own container.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final RoundedImageView challengeItemImageView;

    @NonNull
    public final LinearLayout challengeItemStatus;

    @NonNull
    public final AppCompatImageView challengeItemStatusBadge;

    @NonNull
    public final TextView challengeItemStatusTitle;

    @NonNull
    public final TextView challengeItemTitle;

    @NonNull
    public final LinearLayout challengeTitleContainer;

    @NonNull
    public final RoundRectView roundRectView;

    private LayoutChallengeBinding(@NonNull View rootView, @NonNull RoundedImageView challengeItemImageView, @NonNull LinearLayout challengeItemStatus, @NonNull AppCompatImageView challengeItemStatusBadge, @NonNull TextView challengeItemStatusTitle, @NonNull TextView challengeItemTitle, @NonNull LinearLayout challengeTitleContainer, @NonNull RoundRectView roundRectView) {
        this.rootView = rootView;
        this.challengeItemImageView = challengeItemImageView;
        this.challengeItemStatus = challengeItemStatus;
        this.challengeItemStatusBadge = challengeItemStatusBadge;
        this.challengeItemStatusTitle = challengeItemStatusTitle;
        this.challengeItemTitle = challengeItemTitle;
        this.challengeTitleContainer = challengeTitleContainer;
        this.roundRectView = roundRectView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * parent is required because the layout is added to it. A null parent throws
     * NullPointerException.
     */
    @Nullable
    public static LayoutChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        if (parent != null) {
            // The two-argument inflate attaches the inflated views to parent at once, as inflate
            // does with a non-null root.
            inflater.inflate(R.layout.layout_challenge, parent);
            // With attaching, inflate returns parent itself, so binding parent covers the views
            // just added. The lookups search all of its descendants, including any it held before.
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    @Nullable
    public static LayoutChallengeBinding bind(@NonNull View rootView) {
        // Set before each required lookup so the message names the view that was missing. For
        // example, a parent lacking only roundRectView yields the resource name of roundRectView.
        int id;
        missingId:
        {
            // Order matters only for which miss is reported: the chain stops at the first null, so
            // a later missing view goes unnoticed until the earlier one exists.
            id = R.id.challengeItemImageView;
            RoundedImageView challengeItemImageView = ViewBindings.findChildViewById(rootView, id);
            if (challengeItemImageView != null) {
                id = R.id.challengeItemStatus;
                LinearLayout challengeItemStatus = ViewBindings.findChildViewById(rootView, id);
                if (challengeItemStatus != null) {
                    id = R.id.challengeItemStatusBadge;
                    AppCompatImageView challengeItemStatusBadge = ViewBindings.findChildViewById(rootView, id);
                    if (challengeItemStatusBadge != null) {
                        id = R.id.challengeItemStatusTitle;
                        TextView challengeItemStatusTitle = ViewBindings.findChildViewById(rootView, id);
                        if (challengeItemStatusTitle != null) {
                            id = R.id.challengeItemTitle;
                            TextView challengeItemTitle = ViewBindings.findChildViewById(rootView, id);
                            if (challengeItemTitle != null) {
                                id = R.id.challengeTitleContainer;
                                LinearLayout challengeTitleContainer = ViewBindings.findChildViewById(rootView, id);
                                if (challengeTitleContainer != null) {
                                    id = R.id.roundRectView;
                                    RoundRectView roundRectView = ViewBindings.findChildViewById(rootView, id);
                                    if (roundRectView != null) {
                                        // All seven lookups succeeded; rootView is stored as
                                        // given, with no cast.
                                        return new LayoutChallengeBinding(rootView, challengeItemImageView, challengeItemStatus, challengeItemStatusBadge, challengeItemStatusTitle, challengeItemTitle, challengeTitleContainer, roundRectView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Leaves the labeled block, skipping the return, with id still naming the failed
            // lookup.
            break missingId;
        }
        // A missing view throws, rather than give a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
