/*
 * Wraps the item_art layout, whose root must be a ConstraintLayout, and holds five views: an
 * avatar image, a user text, and a status card with a dot and a title. inflate and bind run the
 * same fixed-order lookup as the other bindings. A binding is returned only when all five ids are
 * found, and otherwise a NullPointerException names the first missing one.
 */
package galnenor.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

import galnenor.art.R;
import galnenor.base.ui.widget.text.UserTextView;

public final class ItemArtBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a ConstraintLayout, the same type bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView artItemAvatar;

  @NonNull
  public final UserTextView artItemUser;

  @NonNull
  public final MaterialCardView artStatusContainer;

  @NonNull
  public final AppCompatImageView artStatusDot;

  @NonNull
  public final TextView artStatusTitle;

  /**
   * Reached only from bind after all five lookups returned non-null views, so none of these fields
   * is ever null.
   */
  private ItemArtBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView artItemAvatar, @NonNull UserTextView artItemUser,
      @NonNull MaterialCardView artStatusContainer, @NonNull AppCompatImageView artStatusDot,
      @NonNull TextView artStatusTitle) {
    this.rootView = rootView;
    this.artItemAvatar = artItemAvatar;
    this.artItemUser = artItemUser;
    this.artStatusContainer = artStatusContainer;
    this.artStatusDot = artStatusDot;
    this.artStatusTitle = artStatusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are generated, so the root's layout_ width and height
    // from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the three-argument form gives the root LayoutParams from parent
    // without adding it, leaving attachment to whoever owns that parent.
    View root = inflater.inflate(R.layout.item_art, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    // If artStatusDot and artStatusTitle are both missing, the dot check breaks first, so id holds
    // R.id.artStatusDot when the exception is built.
    missingId: {
      id = R.id.artItemAvatar;
      RoundedImageView artItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (artItemAvatar == null) {
        break missingId;
      }

      id = R.id.artItemUser;
      UserTextView artItemUser = ViewBindings.findChildViewById(rootView, id);
      if (artItemUser == null) {
        break missingId;
      }

      id = R.id.artStatusContainer;
      MaterialCardView artStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (artStatusContainer == null) {
        break missingId;
      }

      id = R.id.artStatusDot;
      AppCompatImageView artStatusDot = ViewBindings.findChildViewById(rootView, id);
      if (artStatusDot == null) {
        break missingId;
      }

      id = R.id.artStatusTitle;
      TextView artStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (artStatusTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated or passed root is not a ConstraintLayout, even
      // when all five children were found.
      return new ItemArtBinding((ConstraintLayout) rootView, artItemAvatar, artItemUser,
          artStatusContainer, artStatusDot, artStatusTitle);
    }
    // The message carries the full resource name of the id held at the break, in
    // package:type/entry form, instead of the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
