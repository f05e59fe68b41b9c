/*
 * Keeps typed references to the views of one item layout. The inflate overloads build the view
 * tree and pass its root to bind. Bind looks up the crownImageView image, the circular imageView,
 * profileUserInfo and view2 by id, then stores them with the ConstraintLayout root. Callers read
 * the public fields instead of searching the tree again. Bind either returns an object with every
 * field set or throws, so no field is null afterward.
 */
package galnenor.vitrine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import galnenor.base.ui.widget.text.UserTextView;
import galnenor.vitrine.R;

public final class ItemVitrineTopDesignerThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView crownImageView;

  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final UserTextView profileUserInfo;

  @NonNull
  public final View view2;

  /**
   * Private so that instances come only from bind, which has already found every argument.
   */
  private ItemVitrineTopDesignerThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView crownImageView, @NonNull CircleImageView imageView,
      @NonNull UserTextView profileUserInfo, @NonNull View view2) {
    this.rootView = rootView;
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
  public static ItemVitrineTopDesignerThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVitrineTopDesignerThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params and does not attach. The addView below
    // does the attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_vitrine_top_designer_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVitrineTopDesignerThreeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so a break leaves id naming the first absent view. For
    // example, if crownImageView is found but imageView is not, the message names imageView and
    // the last two views are never searched.
    missingId: {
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

      return new ItemVitrineTopDesignerThreeBinding((ConstraintLayout) rootView, crownImageView,
          imageView, profileUserInfo, view2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
