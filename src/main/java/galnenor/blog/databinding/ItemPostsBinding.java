/*
 * Exposes the eight required children of the item_posts layout as typed final fields, resolved
 * once so callers can set text and images without further lookups. inflate creates the view and
 * hands it to bind. bind looks up each id in a fixed order and either builds the object from all
 * eight or throws for the first one absent. The root is cast to ConstraintLayout, so the layout's
 * top element must be one.
 */
package galnenor.blog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.blog.R;

public final class ItemPostsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView postItemDate;

  @NonNull
  public final AppCompatImageView postItemImage;

  @NonNull
  public final TextView postItemSeen;

  @NonNull
  public final AppCompatTextView postItemTitle;

  @NonNull
  public final TextView postItemWriter;

  @NonNull
  public final CardView roundRectView;

  /**
   * Typed as plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Private, so every instance comes through bind with all nine views non-null.
   */
  private ItemPostsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout linearLayout,
      @NonNull TextView postItemDate, @NonNull AppCompatImageView postItemImage,
      @NonNull TextView postItemSeen, @NonNull AppCompatTextView postItemTitle,
      @NonNull TextView postItemWriter, @NonNull CardView roundRectView, @NonNull View view) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.postItemDate = postItemDate;
    this.postItemImage = postItemImage;
    this.postItemSeen = postItemSeen;
    this.postItemTitle = postItemTitle;
    this.postItemWriter = postItemWriter;
    this.roundRectView = roundRectView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the layout's own params be resolved against parent
    // while leaving attachment to the addView below; a null parent with attachToParent true fails
    // on addView.
    View root = inflater.inflate(R.layout.item_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostsBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several ids are absent only the first, starting
      // from linearLayout, is reported.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.postItemDate;
      TextView postItemDate = ViewBindings.findChildViewById(rootView, id);
      if (postItemDate == null) {
        break missingId;
      }

      id = R.id.postItemImage;
      AppCompatImageView postItemImage = ViewBindings.findChildViewById(rootView, id);
      if (postItemImage == null) {
        break missingId;
      }

      id = R.id.postItemSeen;
      TextView postItemSeen = ViewBindings.findChildViewById(rootView, id);
      if (postItemSeen == null) {
        break missingId;
      }

      id = R.id.postItemTitle;
      AppCompatTextView postItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (postItemTitle == null) {
        break missingId;
      }

      id = R.id.postItemWriter;
      TextView postItemWriter = ViewBindings.findChildViewById(rootView, id);
      if (postItemWriter == null) {
        break missingId;
      }

      id = R.id.roundRectView;
      CardView roundRectView = ViewBindings.findChildViewById(rootView, id);
      if (roundRectView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast throws ClassCastException if the
      // root is some other view type.
      return new ItemPostsBinding((ConstraintLayout) rootView, linearLayout, postItemDate,
          postItemImage, postItemSeen, postItemTitle, postItemWriter, roundRectView, view);
    }
    // break lands here with id still holding the failed lookup; for example, a layout without
    // postItemSeen reports a name ending in id/postItemSeen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
