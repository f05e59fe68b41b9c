/*
 * Binds a stepper layout whose root is a ConstraintLayout holding three text views. inflate
 * creates the tree and passes its root to bind, which finds the three views by id in order and
 * throws NullPointerException naming the first one missing.
 */
package galnenor.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.design.R;

public final class WidgetStepperTouchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView minusTextView;

  @NonNull
  public final AppCompatTextView plusTextView;

  @NonNull
  public final AppCompatTextView stepperTouchValueTextView;

  private WidgetStepperTouchViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView minusTextView, @NonNull AppCompatTextView plusTextView,
      @NonNull AppCompatTextView stepperTouchValueTextView) {
    this.rootView = rootView;
    this.minusTextView = minusTextView;
    this.plusTextView = plusTextView;
    this.stepperTouchValueTextView = stepperTouchValueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns the stepper unattached and without parent-based layout params.
   */
  @NonNull
  public static WidgetStepperTouchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStepperTouchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out here so that inflate returns the new root, which bind needs.
    View root = inflater.inflate(R.layout.widget_stepper_touch_view, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: minusTextView is found but plusTextView is not. id holds R.id.plusTextView at the
   * break, stepperTouchValueTextView is never looked up, and the message names plusTextView's
   * resource.
   */
  @NonNull
  public static WidgetStepperTouchViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the report below.
    int id;
    missingId: {
      id = R.id.minusTextView;
      AppCompatTextView minusTextView = ViewBindings.findChildViewById(rootView, id);
      if (minusTextView == null) {
        break missingId;
      }

      id = R.id.plusTextView;
      AppCompatTextView plusTextView = ViewBindings.findChildViewById(rootView, id);
      if (plusTextView == null) {
        break missingId;
      }

      id = R.id.stepperTouchValueTextView;
      AppCompatTextView stepperTouchValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (stepperTouchValueTextView == null) {
        break missingId;
      }

      // The root is cast only after all three views are found, so a wrong root type fails with
      // ClassCastException only when none is missing.
      return new WidgetStepperTouchViewBinding((ConstraintLayout) rootView, minusTextView,
          plusTextView, stepperTouchValueTextView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
