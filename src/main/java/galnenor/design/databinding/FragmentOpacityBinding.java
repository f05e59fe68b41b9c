/*
 * Binds the fragment_opacity layout, whose root is a ConstraintLayout, to final fields: a title,
 * two image views, three Space views, a gradient overlay and a slider. inflate inflates the layout
 * and calls bind. bind looks up all eight children by id in field order and builds the instance
 * only when none is missing. Otherwise it throws a NullPointerException naming the first absent
 * id.
 */
package galnenor.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.base.ui.widget.layout.GradientView;
import galnenor.base.ui.widget.layout.GalnenorSliderView;
import galnenor.design.R;

public final class FragmentOpacityBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a ConstraintLayout. bind casts the inflated root to that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bottomSheetTitle;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final Space containerHeight;

  @NonNull
  public final Space navigationBar;

  @NonNull
  public final Space navigationBar2;

  @NonNull
  public final GradientView navigationBarOverlay;

  @NonNull
  public final AppCompatImageView resetImageView;

  @NonNull
  public final GalnenorSliderView textSliderView;

  /**
   * Private, so instances come only from bind, whose checks ensure every argument is non-null.
   */
  private FragmentOpacityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bottomSheetTitle, @NonNull AppCompatImageView closeImageView,
      @NonNull Space containerHeight, @NonNull Space navigationBar,
      @NonNull Space navigationBar2, @NonNull GradientView navigationBarOverlay,
      @NonNull AppCompatImageView resetImageView, @NonNull GalnenorSliderView textSliderView) {
    this.rootView = rootView;
    this.bottomSheetTitle = bottomSheetTitle;
    this.closeImageView = closeImageView;
    this.containerHeight = containerHeight;
    this.navigationBar = navigationBar;
    this.navigationBar2 = navigationBar2;
    this.navigationBarOverlay = navigationBarOverlay;
    this.resetImageView = resetImageView;
    this.textSliderView = textSliderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpacityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attachToParent false, so this path never calls addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true, the view is added
    // to parent below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_opacity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All eight lookups are direct, with no nested binding to build.
   */
  @NonNull
  public static FragmentOpacityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups stop at the first null, so id names that view. If only navigationBar2 is missing,
    // four lookups succeed, id is R.id.navigationBar2, and the last three are skipped.
    missingId: {
      id = R.id.bottomSheetTitle;
      AppCompatTextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.containerHeight;
      Space containerHeight = ViewBindings.findChildViewById(rootView, id);
      if (containerHeight == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      Space navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.navigationBar2;
      Space navigationBar2 = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar2 == null) {
        break missingId;
      }

      id = R.id.navigationBarOverlay;
      GradientView navigationBarOverlay = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarOverlay == null) {
        break missingId;
      }

      id = R.id.resetImageView;
      AppCompatImageView resetImageView = ViewBindings.findChildViewById(rootView, id);
      if (resetImageView == null) {
        break missingId;
      }

      id = R.id.textSliderView;
      GalnenorSliderView textSliderView = ViewBindings.findChildViewById(rootView, id);
      if (textSliderView == null) {
        break missingId;
      }

      // Reached only when all eight views were found. Throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new FragmentOpacityBinding((ConstraintLayout) rootView, bottomSheetTitle, closeImageView,
          containerHeight, navigationBar, navigationBar2, navigationBarOverlay, resetImageView,
          textSliderView);
    }
    // Reached only by breaking out of the block. The resource name of id lets the message identify
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
