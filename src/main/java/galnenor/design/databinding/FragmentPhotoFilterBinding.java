/*
 * Binds the twelve required views of the fragment_photo_filter layout to typed public fields. The
 * inflate overloads create the layout without attaching, add it to a parent when asked, and pass
 * the root to bind. bind resolves each child id in a fixed order and builds the object through the
 * private constructor. If any child is absent, it throws, naming the first missing id. The fields
 * are final, so a binding keeps pointing at the same views for its whole life.
 */
package galnenor.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.base.ui.widget.layout.GradientView;
import galnenor.base.ui.widget.layout.GalnenorProgressView;
import galnenor.base.ui.widget.layout.GalnenorSliderView;
import galnenor.design.R;

/**
 * Only bind creates instances, and only after every lookup has returned a view, so each public
 * field is non-null.
 */
public final class FragmentPhotoFilterBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. bind's cast to ConstraintLayout means the layout
   * root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bottomSheetTitle;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Space containerHeight;

  @NonNull
  public final GalnenorProgressView downloadFilterProgress;

  @NonNull
  public final GalnenorSliderView filterFractionProgress;

  @NonNull
  public final RecyclerView filtersRecyclerView;

  @NonNull
  public final Space navigationBar;

  @NonNull
  public final Space navigationBar2;

  @NonNull
  public final GradientView navigationBarOverlay;

  @NonNull
  public final FrameLayout recyclerViewFrame;

  @NonNull
  public final AppCompatImageView resetImageView;

  /**
   * Stores the already checked views and performs no lookups. It is private so no caller can pass
   * null or mismatched views.
   */
  private FragmentPhotoFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bottomSheetTitle, @NonNull AppCompatImageView closeImageView,
      @NonNull ConstraintLayout container, @NonNull Space containerHeight,
      @NonNull GalnenorProgressView downloadFilterProgress,
      @NonNull GalnenorSliderView filterFractionProgress, @NonNull RecyclerView filtersRecyclerView,
      @NonNull Space navigationBar, @NonNull Space navigationBar2,
      @NonNull GradientView navigationBarOverlay, @NonNull FrameLayout recyclerViewFrame,
      @NonNull AppCompatImageView resetImageView) {
    this.rootView = rootView;
    this.bottomSheetTitle = bottomSheetTitle;
    this.closeImageView = closeImageView;
    this.container = container;
    this.containerHeight = containerHeight;
    this.downloadFilterProgress = downloadFilterProgress;
    this.filterFractionProgress = filterFractionProgress;
    this.filtersRecyclerView = filtersRecyclerView;
    this.navigationBar = navigationBar;
    this.navigationBar2 = navigationBar2;
    this.navigationBarOverlay = navigationBarOverlay;
    this.recyclerViewFrame = recyclerViewFrame;
    this.resetImageView = resetImageView;
  }

  /**
   * Returns the very root given to bind, so attaching it or returning it from a fragment uses the
   * view these fields belong to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. The root therefore gets no layout params from
   * its layout_ attributes until a caller supplies them.
   */
  @NonNull
  public static FragmentPhotoFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, not parent. Passing
    // parent still lets LayoutInflater build suitable layout params.
    View root = inflater.inflate(R.layout.fragment_photo_filter, parent, false);
    // Requires a non-null parent whenever attachToParent is true. A null parent here throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root inflated by any means. All twelve ids must resolve beneath it, or no binding
   * is returned.
   */
  @NonNull
  public static FragmentPhotoFilterBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Only a break leaves this block without returning, so the throwing code below runs only for a
    // missing view.
    missingId: {
      // id records the lookup in progress. For example, if container is missing, bottomSheetTitle
      // and closeImageView are found first, and the message names container. Ids after it are
      // never looked up.
      id = R.id.bottomSheetTitle;
      // The match is searched for among the root's descendants. A view with this id but an
      // incompatible class throws ClassCastException rather than returning null.
      AppCompatTextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.containerHeight;
      Space containerHeight = ViewBindings.findChildViewById(rootView, id);
      if (containerHeight == null) {
        break missingId;
      }

      id = R.id.downloadFilterProgress;
      GalnenorProgressView downloadFilterProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadFilterProgress == null) {
        break missingId;
      }

      id = R.id.filterFractionProgress;
      GalnenorSliderView filterFractionProgress = ViewBindings.findChildViewById(rootView, id);
      if (filterFractionProgress == null) {
        break missingId;
      }

      id = R.id.filtersRecyclerView;
      RecyclerView filtersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filtersRecyclerView == null) {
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

      id = R.id.recyclerViewFrame;
      FrameLayout recyclerViewFrame = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFrame == null) {
        break missingId;
      }

      id = R.id.resetImageView;
      AppCompatImageView resetImageView = ViewBindings.findChildViewById(rootView, id);
      if (resetImageView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have succeeded. The root is cast to ConstraintLayout
      // only at this point.
      return new FragmentPhotoFilterBinding((ConstraintLayout) rootView, bottomSheetTitle,
          closeImageView, container, containerHeight, downloadFilterProgress,
          filterFractionProgress, filtersRecyclerView, navigationBar, navigationBar2,
          navigationBarOverlay, recyclerViewFrame, resetImageView);
    }
    // getResourceName gives the full package:type/entry name for the message. An id unknown to
    // these resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return and fields truthful rather than returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
