/*
 * Gives typed access to the promoted-product item layout: a ConstraintLayout root holding one
 * RoundedImageView. inflate builds the tree and passes its root to bind. bind finds the image by
 * id under the root and builds the binding, or throws a NullPointerException naming the id's
 * resource when the image is absent.
 */
package galnenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import galnenor.base.R;

public final class ItemPromotedProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView itemPromotedProductImage;

  /**
   * Private, so an instance only exists after bind has found the image.
   */
  private ItemPromotedProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView itemPromotedProductImage) {
    this.rootView = rootView;
    this.itemPromotedProductImage = itemPromotedProductImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotedProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that bind receives the layout root and not the parent. addView
    // attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_promoted_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotedProductBinding bind(@NonNull View rootView) {
    // id holds the first child id that could not be found.
    int id;
    // With one required view, the block either returns a binding or breaks to the throw for that
    // single id.
    missingId: {
      id = R.id.itemPromotedProductImage;
      // Only views under the root are searched, so the id must sit on a descendant of the root.
      RoundedImageView itemPromotedProductImage = ViewBindings.findChildViewById(rootView, id);
      if (itemPromotedProductImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemPromotedProductBinding((ConstraintLayout) rootView,
          itemPromotedProductImage);
    }
    // Converts the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
