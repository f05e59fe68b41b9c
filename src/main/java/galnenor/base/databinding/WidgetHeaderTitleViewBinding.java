/*
 * Inflates or wraps the header-title layout, whose root is a LinearLayout, and exposes its icon,
 * title and see-more views as final fields. Both inflate overloads end in bind. bind looks up each
 * required child by ID and throws on the first one that is absent. Only when all are found does it
 * build the instance through the private constructor, so a binding is never half-filled.
 */
package galnenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.base.R;

public final class WidgetHeaderTitleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot: bind takes it from the root view itself instead
   * of searching for a child with its own ID.
   */
  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ImageView headerIconImageView;

  @NonNull
  public final ImageView headerSeeMoreIconImageView;

  @NonNull
  public final AppCompatTextView headerSeeMoreTextView;

  @NonNull
  public final AppCompatTextView headerTitleTextView;

  private WidgetHeaderTitleViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerContainer, @NonNull ImageView headerIconImageView,
      @NonNull ImageView headerSeeMoreIconImageView,
      @NonNull AppCompatTextView headerSeeMoreTextView,
      @NonNull AppCompatTextView headerTitleTextView) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.headerIconImageView = headerIconImageView;
    this.headerSeeMoreIconImageView = headerSeeMoreIconImageView;
    this.headerSeeMoreTextView = headerSeeMoreTextView;
    this.headerTitleTextView = headerTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHeaderTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false, so parent only supplies layout
   * parameters. Attaching is done separately by addView, so passing true needs a non-null parent.
   */
  @NonNull
  public static WidgetHeaderTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_header_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHeaderTitleViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // This cast fails with ClassCastException if the bound view is not a LinearLayout, before
      // any child lookup is tried.
      LinearLayout headerContainer = (LinearLayout) rootView;

      id = R.id.headerIconImageView;
      ImageView headerIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (headerIconImageView == null) {
        break missingId;
      }

      id = R.id.headerSeeMoreIconImageView;
      ImageView headerSeeMoreIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (headerSeeMoreIconImageView == null) {
        break missingId;
      }

      id = R.id.headerSeeMoreTextView;
      AppCompatTextView headerSeeMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerSeeMoreTextView == null) {
        break missingId;
      }

      id = R.id.headerTitleTextView;
      AppCompatTextView headerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTextView == null) {
        break missingId;
      }

      return new WidgetHeaderTitleViewBinding((LinearLayout) rootView, headerContainer,
          headerIconImageView, headerSeeMoreIconImageView, headerSeeMoreTextView,
          headerTitleTextView);
    }
    // getResourceName gives the full resource name. If only the title view is absent, the result
    // has the form package:id/headerTitleTextView, so the message names the exact view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
