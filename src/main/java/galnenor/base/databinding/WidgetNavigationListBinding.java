/*
 * Binds the navigation-list item layout, a ConstraintLayout root holding an icon and its
 * background, a title, a "more" icon with its own background and frame, and a ProgressBar. Both
 * inflate overloads feed the inflated root to bind. bind resolves all eight children by ID in a
 * fixed order and throws naming the first missing one. Only then does it cast the root and call
 * the private constructor. The fields are public and final, so callers read and change these views
 * directly; the binding itself sets nothing on them.
 */
package galnenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.base.R;

public final class WidgetNavigationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout navigationItemFrameLayout;

  @NonNull
  public final ImageView navigationItemIcon;

  /**
   * The icon and its background are separate views, each found by its own ID, so the layout must
   * include both.
   */
  @NonNull
  public final ImageView navigationItemIconBg;

  @NonNull
  public final FrameLayout navigationItemMoreFrameLayout;

  /**
   * The more-icon pair is typed as AppCompatImageView while the main icon pair is typed as plain
   * ImageView. The view in the layout must be an instance of the field's type, or the typed
   * assignment of the lookup result fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView navigationItemMoreIcon;

  @NonNull
  public final AppCompatImageView navigationItemMoreIconBg;

  @NonNull
  public final AppCompatTextView navigationItemTitle;

  @NonNull
  public final ProgressBar navigationProgressBar;

  private WidgetNavigationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout navigationItemFrameLayout,
      @NonNull ImageView navigationItemIcon, @NonNull ImageView navigationItemIconBg,
      @NonNull FrameLayout navigationItemMoreFrameLayout,
      @NonNull AppCompatImageView navigationItemMoreIcon,
      @NonNull AppCompatImageView navigationItemMoreIconBg,
      @NonNull AppCompatTextView navigationItemTitle,
      @NonNull ProgressBar navigationProgressBar) {
    this.rootView = rootView;
    this.navigationItemFrameLayout = navigationItemFrameLayout;
    this.navigationItemIcon = navigationItemIcon;
    this.navigationItemIconBg = navigationItemIconBg;
    this.navigationItemMoreFrameLayout = navigationItemMoreFrameLayout;
    this.navigationItemMoreIcon = navigationItemMoreIcon;
    this.navigationItemMoreIconBg = navigationItemMoreIconBg;
    this.navigationItemTitle = navigationItemTitle;
    this.navigationProgressBar = navigationProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNavigationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation. The root is attached afterwards with
   * addView when attachToParent is true, so that case needs a non-null parent.
   */
  @NonNull
  public static WidgetNavigationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_navigation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNavigationListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // The order of these eight lookups sets which ID is reported. If both navigationItemTitle
      // and navigationProgressBar are absent, the title check breaks first and the progress bar is
      // never looked up.
      id = R.id.navigationItemFrameLayout;
      FrameLayout navigationItemFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationItemFrameLayout == null) {
        break missingId;
      }

      id = R.id.navigationItemIcon;
      ImageView navigationItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationItemIcon == null) {
        break missingId;
      }

      id = R.id.navigationItemIconBg;
      ImageView navigationItemIconBg = ViewBindings.findChildViewById(rootView, id);
      if (navigationItemIconBg == null) {
        break missingId;
      }

      id = R.id.navigationItemMoreFrameLayout;
      FrameLayout navigationItemMoreFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationItemMoreFrameLayout == null) {
        break missingId;
      }

      id = R.id.navigationItemMoreIcon;
      AppCompatImageView navigationItemMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationItemMoreIcon == null) {
        break missingId;
      }

      id = R.id.navigationItemMoreIconBg;
      AppCompatImageView navigationItemMoreIconBg = ViewBindings.findChildViewById(rootView, id);
      if (navigationItemMoreIconBg == null) {
        break missingId;
      }

      id = R.id.navigationItemTitle;
      AppCompatTextView navigationItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (navigationItemTitle == null) {
        break missingId;
      }

      id = R.id.navigationProgressBar;
      ProgressBar navigationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationProgressBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eight children are found, so a root of
      // another class fails here with ClassCastException rather than with the missing-view
      // message.
      return new WidgetNavigationListBinding((ConstraintLayout) rootView, navigationItemFrameLayout,
          navigationItemIcon, navigationItemIconBg, navigationItemMoreFrameLayout,
          navigationItemMoreIcon, navigationItemMoreIconBg, navigationItemTitle,
          navigationProgressBar);
    }
    // id still holds the ID of the failed lookup, and getResourceName expands it to a
    // package:id/name string, for example one ending in id/navigationProgressBar when only the
    // last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
