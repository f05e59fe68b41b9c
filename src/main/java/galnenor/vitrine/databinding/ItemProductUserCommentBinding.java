/*
 * Gives typed access to a user comment row and its reply section. The comment side holds the body,
 * date, user name, star rating, and like and dislike icons with their counts. The reply side holds
 * its own container, body, date and user name. inflate builds the layout and passes the root to
 * bind. bind looks up all fourteen children in field order and builds the binding only when every
 * one is present. Otherwise it throws a NullPointerException that names the first missing id.
 */
package galnenor.vitrine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.vitrine.R;
import galnenor.vitrine.ui.widget.UserStarRateView;

public final class ItemProductUserCommentBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same LinearLayout that bind cast, not a separate view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentBody;

  @NonNull
  public final TextView commentDate;

  @NonNull
  public final ImageView commentDislikeImage;

  @NonNull
  public final TextView commentDislikes;

  @NonNull
  public final ImageView commentLikeImage;

  @NonNull
  public final TextView commentLikes;

  @NonNull
  public final UserStarRateView commentRate;

  @NonNull
  public final TextView commentUserName;

  /**
   * Holds the like and dislike views. Children added to it at runtime are not tracked by this
   * binding.
   */
  @NonNull
  public final LinearLayout commentsLikesContainer;

  @NonNull
  public final View itemProductCommentDivider;

  @NonNull
  public final TextView replyBody;

  /**
   * bind requires the reply container and every reply field, so the layout must hold them even for
   * comments without a reply.
   */
  @NonNull
  public final LinearLayout replyContainer;

  @NonNull
  public final TextView replyDate;

  @NonNull
  public final TextView replyUserName;

  /**
   * Parameters follow field order. Several share the TextView type, so swapping two of them would
   * still compile but would bind the wrong views.
   */
  private ItemProductUserCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentBody, @NonNull TextView commentDate,
      @NonNull ImageView commentDislikeImage, @NonNull TextView commentDislikes,
      @NonNull ImageView commentLikeImage, @NonNull TextView commentLikes,
      @NonNull UserStarRateView commentRate, @NonNull TextView commentUserName,
      @NonNull LinearLayout commentsLikesContainer, @NonNull View itemProductCommentDivider,
      @NonNull TextView replyBody, @NonNull LinearLayout replyContainer,
      @NonNull TextView replyDate, @NonNull TextView replyUserName) {
    this.rootView = rootView;
    this.commentBody = commentBody;
    this.commentDate = commentDate;
    this.commentDislikeImage = commentDislikeImage;
    this.commentDislikes = commentDislikes;
    this.commentLikeImage = commentLikeImage;
    this.commentLikes = commentLikes;
    this.commentRate = commentRate;
    this.commentUserName = commentUserName;
    this.commentsLikesContainer = commentsLikesContainer;
    this.itemProductCommentDivider = itemProductCommentDivider;
    this.replyBody = replyBody;
    this.replyContainer = replyContainer;
    this.replyDate = replyDate;
    this.replyUserName = replyUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemProductUserCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row is returned detached, for the caller to attach.
    return inflate(inflater, null, false);
  }

  public static ItemProductUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, while false makes the inflater return the
    // row itself, which bind needs.
    View root = inflater.inflate(R.layout.item_product_user_comment, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemProductUserCommentBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in the same order as the fields. If several children are missing, only the
      // first in this order appears in the message.
      id = R.id.commentBody;
      TextView commentBody = ViewBindings.findChildViewById(rootView, id);
      if (commentBody == null) {
        break missingId;
      }

      id = R.id.commentDate;
      TextView commentDate = ViewBindings.findChildViewById(rootView, id);
      if (commentDate == null) {
        break missingId;
      }

      id = R.id.commentDislikeImage;
      // Each result is cast to its declared type, so a view whose id matches but whose class
      // differs throws ClassCastException before the null check.
      ImageView commentDislikeImage = ViewBindings.findChildViewById(rootView, id);
      if (commentDislikeImage == null) {
        break missingId;
      }

      id = R.id.commentDislikes;
      TextView commentDislikes = ViewBindings.findChildViewById(rootView, id);
      if (commentDislikes == null) {
        break missingId;
      }

      id = R.id.commentLikeImage;
      ImageView commentLikeImage = ViewBindings.findChildViewById(rootView, id);
      if (commentLikeImage == null) {
        break missingId;
      }

      id = R.id.commentLikes;
      TextView commentLikes = ViewBindings.findChildViewById(rootView, id);
      if (commentLikes == null) {
        break missingId;
      }

      id = R.id.commentRate;
      // UserStarRateView is the app's own widget. Replacing it in the layout with another class
      // breaks this cast.
      UserStarRateView commentRate = ViewBindings.findChildViewById(rootView, id);
      if (commentRate == null) {
        break missingId;
      }

      id = R.id.commentUserName;
      TextView commentUserName = ViewBindings.findChildViewById(rootView, id);
      if (commentUserName == null) {
        break missingId;
      }

      id = R.id.commentsLikesContainer;
      LinearLayout commentsLikesContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentsLikesContainer == null) {
        break missingId;
      }

      id = R.id.itemProductCommentDivider;
      View itemProductCommentDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemProductCommentDivider == null) {
        break missingId;
      }

      id = R.id.replyBody;
      TextView replyBody = ViewBindings.findChildViewById(rootView, id);
      if (replyBody == null) {
        break missingId;
      }

      id = R.id.replyContainer;
      LinearLayout replyContainer = ViewBindings.findChildViewById(rootView, id);
      if (replyContainer == null) {
        break missingId;
      }

      id = R.id.replyDate;
      TextView replyDate = ViewBindings.findChildViewById(rootView, id);
      if (replyDate == null) {
        break missingId;
      }

      id = R.id.replyUserName;
      TextView replyUserName = ViewBindings.findChildViewById(rootView, id);
      if (replyUserName == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The root cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new ItemProductUserCommentBinding((LinearLayout) rootView, commentBody, commentDate,
          commentDislikeImage, commentDislikes, commentLikeImage, commentLikes, commentRate,
          commentUserName, commentsLikesContainer, itemProductCommentDivider, replyBody,
          replyContainer, replyDate, replyUserName);
    }
    // id still holds the id that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
