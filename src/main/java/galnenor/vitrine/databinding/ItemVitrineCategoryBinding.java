/*
 * Binds a layout whose root is itself a GalnenorHeaderView, exposed both through getRoot and as
 * vitrineCategoryItem. inflate builds the layout and passes the view to bind. bind only checks for
 * null and casts, so no child lookup can fail.
 */
package galnenor.vitrine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import galnenor.base.ui.widget.layout.GalnenorHeaderView;
import galnenor.vitrine.R;

public final class ItemVitrineCategoryBinding implements ViewBinding {
  @NonNull
  private final GalnenorHeaderView rootView;

  @NonNull
  public final GalnenorHeaderView vitrineCategoryItem;

  /**
   * bind supplies the same GalnenorHeaderView for both arguments, so the two fields always refer
   * to one view.
   */
  private ItemVitrineCategoryBinding(@NonNull GalnenorHeaderView rootView,
      @NonNull GalnenorHeaderView vitrineCategoryItem) {
    this.rootView = rootView;
    this.vitrineCategoryItem = vitrineCategoryItem;
  }

  @Override
  @NonNull
  public GalnenorHeaderView getRoot() {
    return rootView;
  }

  public static ItemVitrineCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the header detached, since no parent is given.
    return inflate(inflater, null, false);
  }

  public static ItemVitrineCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the header itself. When attaching, a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_vitrine_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null view throws NullPointerException. A root that is not a GalnenorHeaderView
   * throws ClassCastException.
   */
  public static ItemVitrineCategoryBinding bind(@Nullable View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    GalnenorHeaderView vitrineCategoryItem = (GalnenorHeaderView) rootView;

    return new ItemVitrineCategoryBinding((GalnenorHeaderView) rootView, vitrineCategoryItem);
  }
}
