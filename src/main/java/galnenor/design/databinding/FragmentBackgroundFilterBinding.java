/*
 * Collects the twelve child views of the fragment_background_filter layout, under a
 * ConstraintLayout root, into typed public fields. inflate() creates the tree and passes its root
 * to bind(); bind() may also be called on a tree inflated elsewhere. Lookups run in a fixed order,
 * each storing its id before searching, and the first one that finds nothing ends the search and
 * raises a NullPointerException carrying that view's resource name. Once built, the binding only
 * hands out references and holds no other state.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.base.ui.widget.layout.GradientView;
import galnenor.base.ui.widget.layout.GalnenorSliderView;
import galnenor.design.R;

public final class FragmentBackgroundFilterBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot(), which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bottomSheetTitle;

  @NonNull
  public final AppCompatImageView closeImageView;

  /**
   * Space views such as this one and the two navigationBar fields are looked up like any other
   * view and are just as required.
   */
  @NonNull
  public final Space containerHeight;

  @NonNull
  public final AppCompatImageView eyeImageView;

  @NonNull
  public final RecyclerView filtersRecyclerView;

  @NonNull
  public final GalnenorSliderView firstSliderView;

  @NonNull
  public final Space navigationBar;

  @NonNull
  public final Space navigationBar2;

  @NonNull
  public final GradientView navigationBarOverlay;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatImageView resetImageView;

  @NonNull
  public final GalnenorSliderView secondSliderView;

  /**
   * Private, so instances come only from bind(), which makes sure every argument is non-null.
   */
  private FragmentBackgroundFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bottomSheetTitle, @NonNull AppCompatImageView closeImageView,
      @NonNull Space containerHeight, @NonNull AppCompatImageView eyeImageView,
      @NonNull RecyclerView filtersRecyclerView, @NonNull GalnenorSliderView firstSliderView,
      @NonNull Space navigationBar, @NonNull Space navigationBar2,
      @NonNull GradientView navigationBarOverlay, @NonNull NestedScrollView nestedScrollView,
      @NonNull AppCompatImageView resetImageView,
      @NonNull GalnenorSliderView secondSliderView) {
    this.rootView = rootView;
    this.bottomSheetTitle = bottomSheetTitle;
    this.closeImageView = closeImageView;
    this.containerHeight = containerHeight;
    this.eyeImageView = eyeImageView;
    this.filtersRecyclerView = filtersRecyclerView;
    this.firstSliderView = firstSliderView;
    this.navigationBar = navigationBar;
    this.navigationBar2 = navigationBar2;
    this.navigationBarOverlay = navigationBarOverlay;
    this.nestedScrollView = nestedScrollView;
    this.resetImageView = resetImageView;
    this.secondSliderView = secondSliderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackgroundFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root's XML layout
    // parameters are not applied against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackgroundFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root itself, which
    // bind() needs. The addView below attaches it instead, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_background_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackgroundFilterBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value can still be read after a break.
    int id;
    missingId: {
      id = R.id.bottomSheetTitle;
      // findChildViewById searches the root's descendants for this id, and a null result means the
      // layout has no such view.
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

      id = R.id.eyeImageView;
      AppCompatImageView eyeImageView = ViewBindings.findChildViewById(rootView, id);
      if (eyeImageView == null) {
        break missingId;
      }

      id = R.id.filtersRecyclerView;
      RecyclerView filtersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filtersRecyclerView == null) {
        break missingId;
      }

      id = R.id.firstSliderView;
      GalnenorSliderView firstSliderView = ViewBindings.findChildViewById(rootView, id);
      if (firstSliderView == null) {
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

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.resetImageView;
      AppCompatImageView resetImageView = ViewBindings.findChildViewById(rootView, id);
      if (resetImageView == null) {
        break missingId;
      }

      id = R.id.secondSliderView;
      GalnenorSliderView secondSliderView = ViewBindings.findChildViewById(rootView, id);
      if (secondSliderView == null) {
        break missingId;
      }

      // All twelve children have been found at this point, so only the root cast to
      // ConstraintLayout can still fail.
      return new FragmentBackgroundFilterBinding((ConstraintLayout) rootView, bottomSheetTitle,
          closeImageView, containerHeight, eyeImageView, filtersRecyclerView, firstSliderView,
          navigationBar, navigationBar2, navigationBarOverlay, nestedScrollView, resetImageView,
          secondSliderView);
    }
    // For example, if resetImageView and secondSliderView are both missing, id holds
    // R.id.resetImageView, since the search stops at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
