/*
 * Binds the item_vitrine_product_report layout, whose root is itself a RadioButton, so no child
 * lookup happens. bind casts the given view once for the root and once for reportItemRadioButton,
 * so both fields refer to the same object.
 */
package galnenor.vitrine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import galnenor.vitrine.R;

public final class ItemVitrineProductReportBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton reportItemRadioButton;

  private ItemVitrineProductReportBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton reportItemRadioButton) {
    this.rootView = rootView;
    this.reportItemRadioButton = reportItemRadioButton;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVitrineProductReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVitrineProductReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vitrine_product_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVitrineProductReportBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException naming rootView, since the @NonNull annotation is not enforced
    // at runtime.
    if (rootView == null) {
   throw new NullPointerException("rootView");
    }
    // A root that is not a RadioButton throws ClassCastException here.
    RadioButton reportItemRadioButton = (RadioButton) rootView;

    return new ItemVitrineProductReportBinding((RadioButton) rootView, reportItemRadioButton);
  }
}
