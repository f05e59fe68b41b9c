/*
 * Gives typed access to the rating spec row: a divider, a UserStarRateView held in the meta field,
 * and text views for the title and the value, under a LinearLayout root. inflate creates the
 * layout and passes its root to bind. bind resolves the four children in declaration order and
 * builds the binding only after all of them are found. A missing child ends bind with a
 * NullPointerException that names the first absent id.
 */
package galnenor.vitrine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.vitrine.R;
import galnenor.vitrine.ui.widget.UserStarRateView;

public final class ItemProductSpecRateBinding implements ViewBinding {
  /**
   * Returned as is by getRoot. It is the root bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View itemProductSpecDivider;

  /**
   * Unlike the title and value fields, this one is a star-rating widget, so text calls do not
   * apply to it.
   */
  @NonNull
  public final UserStarRateView itemProductSpecMeta;

  @NonNull
  public final TextView itemProductSpecTitle;

  @NonNull
  public final TextView itemProductSpecValue;

  private ItemProductSpecRateBinding(@NonNull LinearLayout rootView,
      @NonNull View itemProductSpecDivider, @NonNull UserStarRateView itemProductSpecMeta,
      @NonNull TextView itemProductSpecTitle, @NonNull TextView itemProductSpecValue) {
    this.rootView = rootView;
    this.itemProductSpecDivider = itemProductSpecDivider;
    this.itemProductSpecMeta = itemProductSpecMeta;
    this.itemProductSpecTitle = itemProductSpecTitle;
    this.itemProductSpecValue = itemProductSpecValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemProductSpecRateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row comes back detached and unsized by a container.
    return inflate(inflater, null, false);
  }

  public static ItemProductSpecRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated row itself for bind, while the parent, when given, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_product_spec_rate, parent, false);
    // A true flag requires a parent. A null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemProductSpecRateBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.itemProductSpecDivider;
      View itemProductSpecDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemProductSpecDivider == null) {
        break missingId;
      }

      id = R.id.itemProductSpecMeta;
      // The lookup result is cast to UserStarRateView, so a different widget with this id throws
      // ClassCastException.
      UserStarRateView itemProductSpecMeta = ViewBindings.findChildViewById(rootView, id);
      if (itemProductSpecMeta == null) {
        break missingId;
      }

      id = R.id.itemProductSpecTitle;
      TextView itemProductSpecTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemProductSpecTitle == null) {
        break missingId;
      }

      id = R.id.itemProductSpecValue;
      TextView itemProductSpecValue = ViewBindings.findChildViewById(rootView, id);
      if (itemProductSpecValue == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The LinearLayout cast throws if the root has
      // a different type.
      return new ItemProductSpecRateBinding((LinearLayout) rootView, itemProductSpecDivider,
          itemProductSpecMeta, itemProductSpecTitle, itemProductSpecValue);
    }
    // Uses the id left over from the failed lookup to build a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
