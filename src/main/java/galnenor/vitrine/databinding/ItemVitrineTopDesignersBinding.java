/*
 * Wraps one item layout whose ConstraintLayout root holds a circular imageView and a
 * profileUserInfo text view. The inflate overloads build the tree and pass its root to bind. Bind
 * finds both children by id and returns a binding only when both exist, otherwise it throws.
 */
package galnenor.vitrine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import galnenor.base.ui.widget.text.UserTextView;
import galnenor.vitrine.R;

public final class ItemVitrineTopDesignersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final UserTextView profileUserInfo;

  private ItemVitrineTopDesignersBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imageView, @NonNull UserTextView profileUserInfo) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.profileUserInfo = profileUserInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVitrineTopDesignersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVitrineTopDesignersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout params without
    // attaching. The addView below then attaches, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vitrine_top_designers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVitrineTopDesignersBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared exit. id keeps the last id searched,
    // so if imageView is absent the message names it and profileUserInfo is never searched.
    missingId: {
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

      // The cast needs the layout's root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ItemVitrineTopDesignersBinding((ConstraintLayout) rootView, imageView,
          profileUserInfo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
