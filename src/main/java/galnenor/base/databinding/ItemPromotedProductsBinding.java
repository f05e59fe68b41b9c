/*
 * Gives typed access to the promoted-products section layout. Its LinearLayout root contains a
 * GalnenorHeaderView, a RecyclerView for the items, a close image and an inner LinearLayout.
 * inflate creates the tree and passes its root to bind, which resolves the four children by id in
 * field order before constructing anything. If a lookup fails, no binding is returned and the
 * exception names the first missing id, so callers never get a binding with only some fields set.
 */
package galnenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.base.R;
import galnenor.base.ui.widget.layout.GalnenorHeaderView;

/**
 * The root and all four child fields are final and are fixed at construction, and they all
 * reference views inside one inflated tree.
 */
public final class ItemPromotedProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GalnenorHeaderView itemPromotedProductsHeader;

  @NonNull
  public final RecyclerView itemPromotedProductsItems;

  @NonNull
  public final AppCompatImageView promotedProductCloseImageView;

  /**
   * An inner LinearLayout found by id, distinct from both the root and the GalnenorHeaderView
   * itemPromotedProductsHeader.
   */
  @NonNull
  public final LinearLayout promotedProductsHeader;

  /**
   * Private, so every instance comes from bind after all four lookups have succeeded.
   */
  private ItemPromotedProductsBinding(@NonNull LinearLayout rootView,
      @NonNull GalnenorHeaderView itemPromotedProductsHeader,
      @NonNull RecyclerView itemPromotedProductsItems,
      @NonNull AppCompatImageView promotedProductCloseImageView,
      @NonNull LinearLayout promotedProductsHeader) {
    this.rootView = rootView;
    this.itemPromotedProductsHeader = itemPromotedProductsHeader;
    this.itemPromotedProductsItems = itemPromotedProductsItems;
    this.promotedProductCloseImageView = promotedProductCloseImageView;
    this.promotedProductsHeader = promotedProductsHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotedProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the section root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the LinearLayout root rather than the
    // parent. The parent only lends layout params, and addView attaches the root when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_promoted_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotedProductsBinding bind(@NonNull View rootView) {
    // id holds the first child id that could not be found.
    int id;
    // Lookups run header, items, close image, inner header. For example, if both the RecyclerView
    // and the close image are absent, the exception names itemPromotedProductsItems because it is
    // checked first.
    missingId: {
      id = R.id.itemPromotedProductsHeader;
      // findChildViewById looks only below the root, so an id placed on the root itself would not
      // match.
      GalnenorHeaderView itemPromotedProductsHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemPromotedProductsHeader == null) {
        break missingId;
      }

      id = R.id.itemPromotedProductsItems;
      RecyclerView itemPromotedProductsItems = ViewBindings.findChildViewById(rootView, id);
      if (itemPromotedProductsItems == null) {
        break missingId;
      }

      id = R.id.promotedProductCloseImageView;
      AppCompatImageView promotedProductCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (promotedProductCloseImageView == null) {
        break missingId;
      }

      // The inner LinearLayout is found by its own id, separately from the header view above.
      id = R.id.promotedProductsHeader;
      LinearLayout promotedProductsHeader = ViewBindings.findChildViewById(rootView, id);
      if (promotedProductsHeader == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemPromotedProductsBinding((LinearLayout) rootView, itemPromotedProductsHeader,
          itemPromotedProductsItems, promotedProductCloseImageView, promotedProductsHeader);
    }
    // getResourceName gives the readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
