/*
 * Binds the danger variant of the loading button. Its ConstraintLayout root holds the same two
 * child IDs as the plain loading-button binding, a MaterialButton and a SpinKitView, but it is
 * built from its own layout resource. Every path goes through bind, which requires both children,
 * throws on the first absent one and only then builds the instance.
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

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;

import galnenor.base.R;

public final class WidgetLoadingButtonDangerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton widgetMaterialButton;

  @NonNull
  public final SpinKitView widgetMaterialLoading;

  private WidgetLoadingButtonDangerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton widgetMaterialButton, @NonNull SpinKitView widgetMaterialLoading) {
    this.rootView = rootView;
    this.widgetMaterialButton = widgetMaterialButton;
    this.widgetMaterialLoading = widgetMaterialLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLoadingButtonDangerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that parent only contributes layout parameters, then calls
   * addView on parent when attachToParent is true. That case therefore needs a non-null parent.
   */
  @NonNull
  public static WidgetLoadingButtonDangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_loading_button_danger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLoadingButtonDangerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // The button lookup comes first, so if the button and the spinner are both missing, only
      // widgetMaterialButton is named in the exception.
      id = R.id.widgetMaterialButton;
      MaterialButton widgetMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (widgetMaterialButton == null) {
        break missingId;
      }

      id = R.id.widgetMaterialLoading;
      SpinKitView widgetMaterialLoading = ViewBindings.findChildViewById(rootView, id);
      if (widgetMaterialLoading == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root of another class with both
      // children present fails here with ClassCastException.
      return new WidgetLoadingButtonDangerBinding((ConstraintLayout) rootView, widgetMaterialButton,
          widgetMaterialLoading);
    }
    // id is the ID of the lookup that broke out of the block, and its full resource name, such as
    // one ending in id/widgetMaterialLoading, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
