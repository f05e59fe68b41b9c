/*
 * Binds a layout whose whole content is one Material Chip, so the root and productTagChip are the
 * same object. inflate builds the layout and hands the view to bind. bind does no child lookup: it
 * only checks for null and casts, so there is no missing-child error path.
 */
package galnenor.vitrine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import galnenor.vitrine.R;

public final class ItemProductTagBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip productTagChip;

  /**
   * bind passes the same Chip reference for both arguments.
   */
  private ItemProductTagBinding(@NonNull Chip rootView, @NonNull Chip productTagChip) {
    this.rootView = rootView;
    this.productTagChip = productTagChip;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  public static ItemProductTagBinding inflate(@NonNull LayoutInflater inflater) {
    // The chip is returned detached, since no parent is given.
    return inflate(inflater, null, false);
  }

  public static ItemProductTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the Chip itself. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_product_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null view throws NullPointerException. Any
   * view that is not a Chip throws ClassCastException.
   */
  public static ItemProductTagBinding bind(@Nullable View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Chip productTagChip = (Chip) rootView;

    return new ItemProductTagBinding((Chip) rootView, productTagChip);
  }
}
