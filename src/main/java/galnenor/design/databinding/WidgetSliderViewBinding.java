/*
 * Holds typed references to the views of the widget_slider_view layout: a ConstraintLayout root
 * with a Slider, two image views for minus and plus, and three text views. inflate builds the
 * layout and passes its root to bind. bind looks up each child by id and constructs the binding
 * only when all six are found. Callers read the public final fields instead of searching the view
 * tree themselves.
 */
package galnenor.design.databinding;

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

import com.google.android.material.slider.Slider;

import galnenor.design.R;

public final class WidgetSliderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView minusProgress;

  @NonNull
  public final AppCompatImageView plusProgress;

  @NonNull
  public final Slider sliderBar;

  @NonNull
  public final TextView sliderMaxValueText;

  @NonNull
  public final TextView sliderText;

  @NonNull
  public final TextView sliderTitle;

  private WidgetSliderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView minusProgress, @NonNull AppCompatImageView plusProgress,
      @NonNull Slider sliderBar, @NonNull TextView sliderMaxValueText, @NonNull TextView sliderText,
      @NonNull TextView sliderTitle) {
    this.rootView = rootView;
    this.minusProgress = minusProgress;
    this.plusProgress = plusProgress;
    this.sliderBar = sliderBar;
    this.sliderMaxValueText = sliderMaxValueText;
    this.sliderText = sliderText;
    this.sliderTitle = sliderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSliderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller decides where the root view
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSliderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand below, so bind receives the layout root
    // rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.widget_slider_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSliderViewBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so the error path can name the exact view that was missing.
    int id;
    // A labeled block: any failed lookup breaks to the error path below instead of reaching the
    // constructor call.
    missingId: {
      id = R.id.minusProgress;
      AppCompatImageView minusProgress = ViewBindings.findChildViewById(rootView, id);
      if (minusProgress == null) {
        break missingId;
      }

      id = R.id.plusProgress;
      AppCompatImageView plusProgress = ViewBindings.findChildViewById(rootView, id);
      if (plusProgress == null) {
        break missingId;
      }

      id = R.id.sliderBar;
      Slider sliderBar = ViewBindings.findChildViewById(rootView, id);
      if (sliderBar == null) {
        break missingId;
      }

      id = R.id.sliderMaxValueText;
      TextView sliderMaxValueText = ViewBindings.findChildViewById(rootView, id);
      if (sliderMaxValueText == null) {
        break missingId;
      }

      id = R.id.sliderText;
      TextView sliderText = ViewBindings.findChildViewById(rootView, id);
      if (sliderText == null) {
        break missingId;
      }

      id = R.id.sliderTitle;
      TextView sliderTitle = ViewBindings.findChildViewById(rootView, id);
      if (sliderTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast expects the layout root to be a
      // ConstraintLayout.
      return new WidgetSliderViewBinding((ConstraintLayout) rootView, minusProgress, plusProgress,
          sliderBar, sliderMaxValueText, sliderText, sliderTitle);
    }
    // getResourceName turns the integer id into its resource name, so a missing sliderText yields
    // a message ending in that view's full resource name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
