/*
 * Binds the item_vitrine_home_product layout: a ConstraintLayout root holding a MaterialCardView,
 * an AppCompatImageView and two TextViews for an item's name and price. The inflate overloads
 * create the tree and hand it to bind. bind resolves the four children by id in declaration order
 * and constructs the binding only if none is missing.
 */
package galnenor.vitrine.databinding;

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

import galnenor.vitrine.R;

public final class ItemVitrineHomeProductBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so a root of any other class fails with ClassCastException
   * before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView vitrineHomeImageContainer;

  @NonNull
  public final AppCompatImageView vitrineHomeItemImageView;

  @NonNull
  public final TextView vitrineHomeItemName;

  @NonNull
  public final TextView vitrineHomeItemPrice;

  private ItemVitrineHomeProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView vitrineHomeImageContainer,
      @NonNull AppCompatImageView vitrineHomeItemImageView, @NonNull TextView vitrineHomeItemName,
      @NonNull TextView vitrineHomeItemPrice) {
    this.rootView = rootView;
    this.vitrineHomeImageContainer = vitrineHomeImageContainer;
    this.vitrineHomeItemImageView = vitrineHomeItemImageView;
    this.vitrineHomeItemName = vitrineHomeItemName;
    this.vitrineHomeItemPrice = vitrineHomeItemPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVitrineHomeProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVitrineHomeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, and the parent, when present,
    // only shapes the root's layout params. Asking to attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_vitrine_home_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVitrineHomeProductBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the throw reports whichever id was absent first; with both
    // the container and the image missing, only vitrineHomeImageContainer is named.
    int id;
    missingId: {
      id = R.id.vitrineHomeImageContainer;
      MaterialCardView vitrineHomeImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (vitrineHomeImageContainer == null) {
        break missingId;
      }

      id = R.id.vitrineHomeItemImageView;
      AppCompatImageView vitrineHomeItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (vitrineHomeItemImageView == null) {
        break missingId;
      }

      id = R.id.vitrineHomeItemName;
      TextView vitrineHomeItemName = ViewBindings.findChildViewById(rootView, id);
      if (vitrineHomeItemName == null) {
        break missingId;
      }

      id = R.id.vitrineHomeItemPrice;
      TextView vitrineHomeItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (vitrineHomeItemPrice == null) {
        break missingId;
      }

      return new ItemVitrineHomeProductBinding((ConstraintLayout) rootView, vitrineHomeImageContainer,
          vitrineHomeItemImageView, vitrineHomeItemName, vitrineHomeItemPrice);
    }
    // Only a break reaches here; the message carries the resource name rather than the raw integer
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
