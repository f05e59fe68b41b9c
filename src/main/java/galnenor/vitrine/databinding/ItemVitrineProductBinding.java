/*
 * Binds the item_vitrine_product layout: a ConstraintLayout root holding a MaterialCardView, an
 * AppCompatImageView and two TextViews for a product's name and price. Both inflate overloads end
 * in bind. bind finds the four children by id in declaration order and returns a binding only when
 * every lookup succeeds; otherwise it throws naming the first missing id.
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

public final class ItemVitrineProductBinding implements ViewBinding {
  /**
   * Comes from casting the view handed to bind, so any other root class fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView vitrineProductImageContainer;

  @NonNull
  public final AppCompatImageView vitrineProductItemImageView;

  @NonNull
  public final TextView vitrineProductItemName;

  @NonNull
  public final TextView vitrineProductItemPrice;

  /**
   * Private so instances come only from bind, which has already checked that every child exists.
   */
  private ItemVitrineProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView vitrineProductImageContainer,
      @NonNull AppCompatImageView vitrineProductItemImageView,
      @NonNull TextView vitrineProductItemName, @NonNull TextView vitrineProductItemPrice) {
    this.rootView = rootView;
    this.vitrineProductImageContainer = vitrineProductImageContainer;
    this.vitrineProductItemImageView = vitrineProductItemImageView;
    this.vitrineProductItemName = vitrineProductItemName;
    this.vitrineProductItemPrice = vitrineProductItemPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVitrineProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVitrineProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so inflate returns it rather than the parent; the parent, if
    // any, only supplies layout params, and attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_vitrine_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVitrineProductBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup; after a break it holds the failing id, e.g.
    // vitrineProductItemName when the name view is absent but the container and image were found.
    int id;
    missingId: {
      id = R.id.vitrineProductImageContainer;
      MaterialCardView vitrineProductImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (vitrineProductImageContainer == null) {
        break missingId;
      }

      id = R.id.vitrineProductItemImageView;
      AppCompatImageView vitrineProductItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (vitrineProductItemImageView == null) {
        break missingId;
      }

      id = R.id.vitrineProductItemName;
      TextView vitrineProductItemName = ViewBindings.findChildViewById(rootView, id);
      if (vitrineProductItemName == null) {
        break missingId;
      }

      id = R.id.vitrineProductItemPrice;
      TextView vitrineProductItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (vitrineProductItemPrice == null) {
        break missingId;
      }

      return new ItemVitrineProductBinding((ConstraintLayout) rootView, vitrineProductImageContainer,
          vitrineProductItemImageView, vitrineProductItemName, vitrineProductItemPrice);
    }
    // Only a break reaches here; getResourceName gives a readable name for the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
