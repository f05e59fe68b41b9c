/*
 * Gives typed, final references to the views of the widget_slider_view layout: a Slider, two image
 * views and three text views under a ConstraintLayout root. Both inflate overloads pass the
 * inflated root to bind, which searches the six ids in a fixed order, throws on the first one
 * absent, and otherwise hands every view to the private constructor.
 */
package galnenor.base.databinding;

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

import galnenor.base.R;

public final class WidgetSliderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView minusProgress;

  @NonNull
  public final AppCompatImageView plusProgress;

  /**
   * Typed as the Material Slider, so callers can read and set its value directly without casting.
   */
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

  /**
   * Narrows the ViewBinding root to ConstraintLayout so callers can use its methods without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSliderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSliderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand when asked, so bind always gets the layout root. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.widget_slider_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSliderViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if minusProgress and plusProgress exist but sliderBar does not, the block is
    // left with id set to R.id.sliderBar, and the three text views are never searched.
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

      // All six views were found; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new WidgetSliderViewBinding((ConstraintLayout) rootView, minusProgress, plusProgress,
          sliderBar, sliderMaxValueText, sliderText, sliderTitle);
    }
    // Only a break reaches here; the message carries the resource name of the id that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
