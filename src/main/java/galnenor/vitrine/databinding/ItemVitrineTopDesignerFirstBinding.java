/*
 * Binds the item_vitrine_top_designer_first layout: a ConstraintLayout root holding an
 * AppCompatTextView, an ImageView, a CircleImageView, a UserTextView, a RecyclerView and a plain
 * View. inflate creates the tree and passes it to bind. bind resolves the six children by id in a
 * fixed order and builds the binding only when all are present; otherwise it throws naming the
 * first missing id. ItemVitrineTopDesignerSecondBinding uses the same ids apart from recyclerView.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import galnenor.base.ui.widget.text.UserTextView;
import galnenor.vitrine.R;

public final class ItemVitrineTopDesignerFirstBinding implements ViewBinding {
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

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared as a plain View, so a view of any class carrying the view2 id satisfies the lookup.
   */
  @NonNull
  public final View view2;

  private ItemVitrineTopDesignerFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView aboutMeTextView, @NonNull ImageView crownImageView,
      @NonNull CircleImageView imageView, @NonNull UserTextView profileUserInfo,
      @NonNull RecyclerView recyclerView, @NonNull View view2) {
    this.rootView = rootView;
    this.aboutMeTextView = aboutMeTextView;
    this.crownImageView = crownImageView;
    this.imageView = imageView;
    this.profileUserInfo = profileUserInfo;
    this.recyclerView = recyclerView;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVitrineTopDesignerFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVitrineTopDesignerFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root, which bind searches; with
    // attachToParent true the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_vitrine_top_designer_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVitrineTopDesignerFirstBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that the throw names the first missing view.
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
      // findChildViewById hands back the match as the assigned type, so a view of another class
      // under this id fails with ClassCastException rather than returning null.
      CircleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.profileUserInfo;
      UserTextView profileUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (profileUserInfo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new ItemVitrineTopDesignerFirstBinding((ConstraintLayout) rootView, aboutMeTextView,
          crownImageView, imageView, profileUserInfo, recyclerView, view2);
    }
    // Only a break reaches here; the exception message carries the resource name of the failed id.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
