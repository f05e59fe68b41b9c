/*
 * Binds the item_my_art layout, whose ConstraintLayout root holds one required image view; bind
 * returns a binding for it, or throws NullPointerException naming myArtItemAvatar when that child
 * is absent.
 */
package galnenor.arts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.arts.R;

public final class ItemMyArtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView myArtItemAvatar;

  private ItemMyArtBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView myArtItemAvatar) {
    this.rootView = rootView;
    this.myArtItemAvatar = myArtItemAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyArtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself instead of parent, so bind
    // receives the right view; parent still provides layout parameters.
    View root = inflater.inflate(R.layout.item_my_art, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyArtBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // With a single lookup, the block's only break comes from a missing avatar, so the message
    // always names that id.
    missingId: {
      id = R.id.myArtItemAvatar;
      AppCompatImageView myArtItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (myArtItemAvatar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemMyArtBinding((ConstraintLayout) rootView, myArtItemAvatar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
