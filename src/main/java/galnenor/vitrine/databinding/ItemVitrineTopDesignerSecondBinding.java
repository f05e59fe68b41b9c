/*
 * Binds the item_vitrine_top_designer_second layout: a ConstraintLayout root with an
 * AppCompatTextView, an ImageView, a CircleImageView, a UserTextView and a plain View. It works
 * like ItemVitrineTopDesignerFirstBinding with the same ids, except that it has no RecyclerView.
 * inflate builds the tree, then bind looks up the five children in order and either constructs the
 * instance or throws naming the first absent id.
 */
package galnenor.vitrine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import galnenor.base.ui.widget.text.UserTextView;
import galnenor.vitrine.R;

public final class ItemVitrineTopDesignerSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView aboutMeTextView;

  @NonNull
  public final ImageView crownImageView;

  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final UserTextView profileUserInfo;

  /**
   * Typed as a plain View, so any view class with the view2 id is accepted.
   */
  @NonNull
  public final View view2;

  /**
   * Private so only bind creates instances, after all five lookups have succeeded.
   */
  private ItemVitrineTopDesignerSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView aboutMeTextView, @NonNull ImageView crownImageView,
      @NonNull CircleImageView imageView, @NonNull UserTextView profileUserInfo,
      @NonNull View view2) {
    this.rootView = rootView;
    this.aboutMeTextView = aboutMeTextView;
    this.crownImageView = crownImageView;
    this.imageView = imageView;
    this.profileUserInfo = profileUserInfo;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVitrineTopDesignerSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVitrineTopDesignerSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the new root is returned for bind to search; the parent only
    // shapes its layout params, and attaching requires that parent to be non-null.
    View root = inflater.inflate(R.layout.item_vitrine_top_designer_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVitrineTopDesignerSecondBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the missing view; if only view2 is absent,
    // the exception reports view2.
    int id;
    missingId: {
      id = R.id.aboutMeTextView;
      AppCompatTextView aboutMeTextView = ViewBindings.findChildViewById(rootView, id);
      if (aboutMeTextView == null) {
        break missingId;
      }

      id = R.id.crownImageView;
      ImageView crownImageView = ViewBindings.findChildViewById(rootView, id);
      if (crownImageView == null) {
        break missingId;
      }

      id = R.id.imageView;
      CircleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.profileUserInfo;
      UserTextView profileUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (profileUserInfo == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new ItemVitrineTopDesignerSecondBinding((ConstraintLayout) rootView,
          aboutMeTextView, crownImageView, imageView, profileUserInfo, view2);
    }
    // Reached only through a break; getResourceName turns the failing id into its resource name
    // for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
