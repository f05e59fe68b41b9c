/*
 * Binds a FrameLayout that holds an icon image, a background image and a circular progress
 * indicator. Callers get an instance from either inflate overload or by calling bind on an
 * existing view. Both inflate overloads pass the inflated root to bind. bind looks up all three
 * children by id and builds the holder only when each is present. Otherwise it throws, naming the
 * first id that was not found.
 */
package galnenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import galnenor.base.R;

public final class WidgetCircularIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView widgetCircularIcon;

  /**
   * A second AppCompatImageView, separate from widgetCircularIcon. Both are looked up by their own
   * ids, so swapping the ids in the layout would swap these fields without any error.
   */
  @NonNull
  public final AppCompatImageView widgetCircularIconBackground;

  @NonNull
  public final CircularProgressIndicator widgetCircularProgressBar;

  private WidgetCircularIconBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView widgetCircularIcon,
      @NonNull AppCompatImageView widgetCircularIconBackground,
      @NonNull CircularProgressIndicator widgetCircularProgressBar) {
    this.rootView = rootView;
    this.widgetCircularIcon = widgetCircularIcon;
    this.widgetCircularIconBackground = widgetCircularIconBackground;
    this.widgetCircularProgressBar = widgetCircularProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCircularIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_ attributes without container params
    // until it is attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCircularIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the inflater returns the inflated view for bind. addView attaches it
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_circular_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCircularIconBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error report below.
    int id;
    // The icon is checked first. If the icon and the progress indicator are both absent, the
    // message names the icon id only.
    missingId: {
      id = R.id.widgetCircularIcon;
      AppCompatImageView widgetCircularIcon = ViewBindings.findChildViewById(rootView, id);
      if (widgetCircularIcon == null) {
        break missingId;
      }

      id = R.id.widgetCircularIconBackground;
      AppCompatImageView widgetCircularIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (widgetCircularIconBackground == null) {
        break missingId;
      }

      id = R.id.widgetCircularProgressBar;
      // The lookup casts to CircularProgressIndicator. A view of another class under this id
      // throws ClassCastException rather than the missing-view exception.
      CircularProgressIndicator widgetCircularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (widgetCircularProgressBar == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Because the cast follows the lookups, a wrong root type
      // fails after all children were found.
      return new WidgetCircularIconBinding((FrameLayout) rootView, widgetCircularIcon,
          widgetCircularIconBackground, widgetCircularProgressBar);
    }
    // Converts the id of the failed lookup into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
