/*
 * Binds the item_vitrine_home_products layout, whose LinearLayout root holds a
 * GalnenorVitrineHeaderView and a RecyclerView. inflate builds the tree without attaching it
 * through the inflater and may then add it to the parent. bind then looks up the header first and
 * the list second, and throws if either is absent.
 */
package galnenor.vitrine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.base.ui.widget.layout.GalnenorVitrineHeaderView;
import galnenor.vitrine.R;

public final class ItemVitrineHomeProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GalnenorVitrineHeaderView vitrineMainListItemHeader;

  /**
   * bind only looks this up; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView vitrineMainListRecyclerView;

  private ItemVitrineHomeProductsBinding(@NonNull LinearLayout rootView,
      @NonNull GalnenorVitrineHeaderView vitrineMainListItemHeader,
      @NonNull RecyclerView vitrineMainListRecyclerView) {
    this.rootView = rootView;
    this.vitrineMainListItemHeader = vitrineMainListItemHeader;
    this.vitrineMainListRecyclerView = vitrineMainListRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVitrineHomeProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVitrineHomeProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the new root that bind expects;
    // attachToParent set to true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_vitrine_home_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVitrineHomeProductsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it tells which of the two views was missing.
    int id;
    missingId: {
      id = R.id.vitrineMainListItemHeader;
      GalnenorVitrineHeaderView vitrineMainListItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (vitrineMainListItemHeader == null) {
        break missingId;
      }

      id = R.id.vitrineMainListRecyclerView;
      RecyclerView vitrineMainListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vitrineMainListRecyclerView == null) {
        break missingId;
      }

      return new ItemVitrineHomeProductsBinding((LinearLayout) rootView, vitrineMainListItemHeader,
          vitrineMainListRecyclerView);
    }
    // The message names the missing header or list by its resource name, taken from the id left
    // over from the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
