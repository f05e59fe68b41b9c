/*
 * Gives typed access to the views of one photo item layout. inflate builds
 * R.layout.item_challenge_photo and passes the root to bind, which finds the avatar, container,
 * photo, two titles, like icon and loading spinner in turn. The binding is built only once every
 * lookup succeeds. The root is cast to ConstraintLayout, so a layout with another root type fails
 * with ClassCastException.
 */
package galnenor.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import galnenor.challenge.R;

/**
 * Holds the seven required views of R.layout.item_challenge_photo; bind throws if any one of them
 * is missing.
 */
public final class ItemChallengePhotoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView challengeLikeItemAvatarImageView;

    @NonNull
    public final RelativeLayout challengeLikeItemContainer;

    @NonNull
    public final RoundedImageView challengeLikeItemImageView;

    @NonNull
    public final TextView challengeLikeItemTitle;

    @NonNull
    public final TextView challengeLikeItemUserTitle;

    @NonNull
    public final AppCompatImageView challengePhotoLikeImageView;

    @NonNull
    public final SpinKitView challengePhotoLikeLoading;

    /**
     * Stores views already found by bind, with no checks of its own; bind is the only caller, so
     * instances come only from it.
     */
    private ItemChallengePhotoBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView challengeLikeItemAvatarImageView, @NonNull RelativeLayout challengeLikeItemContainer, @NonNull RoundedImageView challengeLikeItemImageView, @NonNull TextView challengeLikeItemTitle, @NonNull TextView challengeLikeItemUserTitle, @NonNull AppCompatImageView challengePhotoLikeImageView, @NonNull SpinKitView challengePhotoLikeLoading) {
        this.rootView = rootView;
        this.challengeLikeItemAvatarImageView = challengeLikeItemAvatarImageView;
        this.challengeLikeItemContainer = challengeLikeItemContainer;
        this.challengeLikeItemImageView = challengeLikeItemImageView;
        this.challengeLikeItemTitle = challengeLikeItemTitle;
        this.challengeLikeItemUserTitle = challengeLikeItemUserTitle;
        this.challengePhotoLikeImageView = challengePhotoLikeImageView;
        this.challengePhotoLikeLoading = challengePhotoLikeLoading;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout given to bind, the root of the item.
        return rootView;
    }

    @NonNull
    public static ItemChallengePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is neither given a parent's layout params nor
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChallengePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here even when attachToParent is true, so the root is added by the
        // addView below, after inflation; parent must then be non-null.
        View root = inflater.inflate(R.layout.item_challenge_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks only among rootView's descendants, via ViewBindings.findChildViewById. A rootView that
     * is not a ViewGroup finds nothing, so the first lookup fails and bind throws.
     */
    @Nullable
    public static ItemChallengePhotoBinding bind(@NonNull View rootView) {
        // Set before each lookup. If one returns null, control leaves the nested checks with id
        // still naming that view, which the exception message then resolves to its resource name.
        int id;
        missingId:
        {
            // Lookups run in a fixed order and stop at the first miss. For example, if
            // challengeLikeItemTitle and challengePhotoLikeLoading are both missing, id equals
            // R.id.challengeLikeItemTitle at the throw and only that one is reported.
            id = R.id.challengeLikeItemAvatarImageView;
            CircleImageView challengeLikeItemAvatarImageView = ViewBindings.findChildViewById(rootView, id);
            if (challengeLikeItemAvatarImageView != null) {
                id = R.id.challengeLikeItemContainer;
                RelativeLayout challengeLikeItemContainer = ViewBindings.findChildViewById(rootView, id);
                if (challengeLikeItemContainer != null) {
                    id = R.id.challengeLikeItemImageView;
                    RoundedImageView challengeLikeItemImageView = ViewBindings.findChildViewById(rootView, id);
                    if (challengeLikeItemImageView != null) {
                        id = R.id.challengeLikeItemTitle;
                        TextView challengeLikeItemTitle = ViewBindings.findChildViewById(rootView, id);
                        if (challengeLikeItemTitle != null) {
                            id = R.id.challengeLikeItemUserTitle;
                            TextView challengeLikeItemUserTitle = ViewBindings.findChildViewById(rootView, id);
                            if (challengeLikeItemUserTitle != null) {
                                id = R.id.challengePhotoLikeImageView;
                                AppCompatImageView challengePhotoLikeImageView = ViewBindings.findChildViewById(rootView, id);
                                if (challengePhotoLikeImageView != null) {
                                    id = R.id.challengePhotoLikeLoading;
                                    SpinKitView challengePhotoLikeLoading = ViewBindings.findChildViewById(rootView, id);
                                    if (challengePhotoLikeLoading != null) {
                                        // Reached only after the seventh lookup succeeds, with
                                        // every argument non-null.
                                        return new ItemChallengePhotoBinding((ConstraintLayout) rootView, challengeLikeItemAvatarImageView, challengeLikeItemContainer, challengeLikeItemImageView, challengeLikeItemTitle, challengeLikeItemUserTitle, challengePhotoLikeImageView, challengePhotoLikeLoading);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Reached only through break missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
