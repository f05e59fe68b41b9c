/*
 * Wraps a LinearLayout row inflated from item_my_comment and exposes its eighteen required
 * descendants as typed fields. They cover the comment text and date, like and dislike images and
 * counts, the product image and name, a UserStarRateView, status views, a divider, and a group of
 * reply views. inflate builds the row and hands it to bind. bind resolves each id in a fixed order
 * and either returns a fully populated binding or throws a NullPointerException naming the first
 * id that was absent. Unlike the fragment bindings, the root is cast only when the binding is
 * built, after every lookup has passed.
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

public final class ItemMyCommentBinding implements ViewBinding {
    /**
     * The row root, exposed through getRoot(). It has no public field of its own in this binding.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.TextView commentBody;

    @NonNull
    public final android.widget.TextView commentDate;

    @NonNull
    public final android.widget.ImageView commentDislikeImage;

    @NonNull
    public final android.widget.TextView commentDislikes;

    @NonNull
    public final android.widget.ImageView commentLikeImage;

    @NonNull
    public final android.widget.TextView commentLikes;

    /**
     * Typed with the RoundedImageView class from the makeramen library, which must be present at
     * runtime for the class to load.
     */
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView commentProductImage;

    @NonNull
    public final android.widget.TextView commentProductName;

    /**
     * A widget class from this project whose code is not part of this binding. The binding only
     * stores the found instance.
     */
    @NonNull
    public final galnenor.vitrine.ui.widget.UserStarRateView commentRate;

    @NonNull
    public final com.google.android.material.card.MaterialCardView commentStatusContainer;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView commentStatusDot;

    @NonNull
    public final android.widget.TextView commentStatusTitle;

    @NonNull
    public final android.widget.LinearLayout commentsLikesContainer;

    @NonNull
    public final android.view.View itemProductCommentDivider;

    /**
     * The reply views are required like every other field. A layout variant that leaves them out
     * fails at bind, so the layout has to contain them even for a row without a reply.
     */
    @NonNull
    public final android.widget.TextView replyBody;

    @NonNull
    public final android.widget.LinearLayout replyContainer;

    @NonNull
    public final android.widget.TextView replyDate;

    @NonNull
    public final android.widget.TextView replyUserName;

    /**
     * Private and reached only from bind after all eighteen lookups succeed, which is what keeps
     * every field non-null.
     */
    private ItemMyCommentBinding(
            @NonNull android.widget.LinearLayout rootView,
            @NonNull android.widget.TextView commentBody,
            @NonNull android.widget.TextView commentDate,
            @NonNull android.widget.ImageView commentDislikeImage,
            @NonNull android.widget.TextView commentDislikes,
            @NonNull android.widget.ImageView commentLikeImage,
            @NonNull android.widget.TextView commentLikes,
            @NonNull com.makeramen.roundedimageview.RoundedImageView commentProductImage,
            @NonNull android.widget.TextView commentProductName,
            @NonNull galnenor.vitrine.ui.widget.UserStarRateView commentRate,
            @NonNull com.google.android.material.card.MaterialCardView commentStatusContainer,
            @NonNull androidx.appcompat.widget.AppCompatImageView commentStatusDot,
            @NonNull android.widget.TextView commentStatusTitle,
            @NonNull android.widget.LinearLayout commentsLikesContainer,
            @NonNull android.view.View itemProductCommentDivider,
            @NonNull android.widget.TextView replyBody,
            @NonNull android.widget.LinearLayout replyContainer,
            @NonNull android.widget.TextView replyDate,
            @NonNull android.widget.TextView replyUserName) {
        this.rootView = rootView;
        this.commentBody = commentBody;
        this.commentDate = commentDate;
        this.commentDislikeImage = commentDislikeImage;
        this.commentDislikes = commentDislikes;
        this.commentLikeImage = commentLikeImage;
        this.commentLikes = commentLikes;
        this.commentProductImage = commentProductImage;
        this.commentProductName = commentProductName;
        this.commentRate = commentRate;
        this.commentStatusContainer = commentStatusContainer;
        this.commentStatusDot = commentStatusDot;
        this.commentStatusTitle = commentStatusTitle;
        this.commentsLikesContainer = commentsLikesContainer;
        this.itemProductCommentDivider = itemProductCommentDivider;
        this.replyBody = replyBody;
        this.replyContainer = replyContainer;
        this.replyDate = replyDate;
        this.replyUserName = replyUserName;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the row detached. Layout params on its root are not
        // resolved against any container, which matters when the row is later placed in a list.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with a parent but attach false lets the row take layout params suited to that
        // parent, and still returns the row rather than the parent. bind needs the row. With
        // attachToParent true and a null parent, addView throws.
        View root = inflater.inflate(R.layout.item_my_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyCommentBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the statement after this block. id is assigned before each
        // lookup, so it names the view that was missing.
        missingId: {
            // The root is not checked or cast here. If the given view is not a ViewGroup,
            // ViewBindings.findChildViewById returns null for this first id, and the error names
            // commentBody.
            id = R.id.commentBody;
            android.widget.TextView commentBody = ViewBindings.findChildViewById(rootView, id);
            if (commentBody == null) {
                break missingId;
            }

            id = R.id.commentDate;
            android.widget.TextView commentDate = ViewBindings.findChildViewById(rootView, id);
            if (commentDate == null) {
                break missingId;
            }

            id = R.id.commentDislikeImage;
            android.widget.ImageView commentDislikeImage = ViewBindings.findChildViewById(rootView, id);
            if (commentDislikeImage == null) {
                break missingId;
            }

            id = R.id.commentDislikes;
            android.widget.TextView commentDislikes = ViewBindings.findChildViewById(rootView, id);
            if (commentDislikes == null) {
                break missingId;
            }

            id = R.id.commentLikeImage;
            android.widget.ImageView commentLikeImage = ViewBindings.findChildViewById(rootView, id);
            if (commentLikeImage == null) {
                break missingId;
            }

            id = R.id.commentLikes;
            android.widget.TextView commentLikes = ViewBindings.findChildViewById(rootView, id);
            if (commentLikes == null) {
                break missingId;
            }

            id = R.id.commentProductImage;
            com.makeramen.roundedimageview.RoundedImageView commentProductImage = ViewBindings
                    .findChildViewById(rootView, id);
            if (commentProductImage == null) {
                break missingId;
            }

            id = R.id.commentProductName;
            android.widget.TextView commentProductName = ViewBindings.findChildViewById(rootView, id);
            if (commentProductName == null) {
                break missingId;
            }

            id = R.id.commentRate;
            galnenor.vitrine.ui.widget.UserStarRateView commentRate = ViewBindings.findChildViewById(rootView, id);
            if (commentRate == null) {
                break missingId;
            }

            id = R.id.commentStatusContainer;
            com.google.android.material.card.MaterialCardView commentStatusContainer = ViewBindings
                    .findChildViewById(rootView, id);
            if (commentStatusContainer == null) {
                break missingId;
            }

            // Declared as AppCompatImageView, unlike the like and dislike images, which are plain
            // ImageView. A layout that uses a plain ImageView with this id would fail the cast
            // inside findChildViewById.
            id = R.id.commentStatusDot;
            androidx.appcompat.widget.AppCompatImageView commentStatusDot = ViewBindings.findChildViewById(rootView, id);
            if (commentStatusDot == null) {
                break missingId;
            }

            id = R.id.commentStatusTitle;
            android.widget.TextView commentStatusTitle = ViewBindings.findChildViewById(rootView, id);
            if (commentStatusTitle == null) {
                break missingId;
            }

            id = R.id.commentsLikesContainer;
            android.widget.LinearLayout commentsLikesContainer = ViewBindings.findChildViewById(rootView, id);
            if (commentsLikesContainer == null) {
                break missingId;
            }

            id = R.id.itemProductCommentDivider;
            android.view.View itemProductCommentDivider = ViewBindings.findChildViewById(rootView, id);
            if (itemProductCommentDivider == null) {
                break missingId;
            }

            id = R.id.replyBody;
            android.widget.TextView replyBody = ViewBindings.findChildViewById(rootView, id);
            if (replyBody == null) {
                break missingId;
            }

            id = R.id.replyContainer;
            android.widget.LinearLayout replyContainer = ViewBindings.findChildViewById(rootView, id);
            if (replyContainer == null) {
                break missingId;
            }

            id = R.id.replyDate;
            android.widget.TextView replyDate = ViewBindings.findChildViewById(rootView, id);
            if (replyDate == null) {
                break missingId;
            }

            id = R.id.replyUserName;
            android.widget.TextView replyUserName = ViewBindings.findChildViewById(rootView, id);
            if (replyUserName == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only here. A root of another type that holds all
            // eighteen children throws ClassCastException at this point, not the missing-view
            // message.
            return new ItemMyCommentBinding((android.widget.LinearLayout) rootView, commentBody, commentDate,
                    commentDislikeImage, commentDislikes, commentLikeImage, commentLikes, commentProductImage,
                    commentProductName, commentRate, commentStatusContainer, commentStatusDot, commentStatusTitle,
                    commentsLikesContainer, itemProductCommentDivider, replyBody, replyContainer, replyDate,
                    replyUserName);
        }
        // Builds a package:type/entry name for the failing id, so the crash names the view rather
        // than its int value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
