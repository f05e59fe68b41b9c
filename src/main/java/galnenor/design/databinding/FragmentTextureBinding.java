/*
 * Binds the fragment_texture layout to typed fields. inflate creates the view tree and passes its
 * root to bind, which resolves thirteen child views by id and then calls the private constructor
 * with them and the root. The children include a nested ConstraintLayout, a CoordinatorLayout, a
 * FrameLayout and a Material TabLayout alongside the slider, image and spacer views. Every field
 * is final and non-null once bind returns. The first child found missing ends binding with a
 * NullPointerException naming its id.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import galnenor.base.ui.widget.layout.GradientView;
import galnenor.base.ui.widget.layout.GalnenorSliderView;
import galnenor.design.R;

public final class FragmentTextureBinding implements ViewBinding {
  /**
   * The outer root of the tree, distinct from the constraintLayout field below. That field is a
   * second ConstraintLayout looked up by its own id beneath this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bottomSheetTitle;

  @NonNull
  public final AppCompatImageView closeImageView;

  /**
   * A ConstraintLayout nested below the root. It is found through R.id.constraintLayout, while the
   * root itself is only cast, never looked up.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Space containerHeight;

  @NonNull
  public final AppCompatImageView eyeImageView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Space navigationBar;

  @NonNull
  public final Space navigationBar2;

  @NonNull
  public final GradientView navigationBarOverlay;

  @NonNull
  public final AppCompatImageView removeImageView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final GalnenorSliderView textureSizeSliderView;

  @NonNull
  public final CoordinatorLayout topViewContainer;

  /**
   * The constructor is private, so it runs only from bind, which has already checked each of the
   * thirteen children for null in field order.
   */
  private FragmentTextureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bottomSheetTitle, @NonNull AppCompatImageView closeImageView,
      @NonNull ConstraintLayout constraintLayout, @NonNull Space containerHeight,
      @NonNull AppCompatImageView eyeImageView, @NonNull FrameLayout fragmentContainer,
      @NonNull Space navigationBar, @NonNull Space navigationBar2,
      @NonNull GradientView navigationBarOverlay, @NonNull AppCompatImageView removeImageView,
      @NonNull TabLayout tabs, @NonNull GalnenorSliderView textureSizeSliderView,
      @NonNull CoordinatorLayout topViewContainer) {
    this.rootView = rootView;
    this.bottomSheetTitle = bottomSheetTitle;
    this.closeImageView = closeImageView;
    this.constraintLayout = constraintLayout;
    this.containerHeight = containerHeight;
    this.eyeImageView = eyeImageView;
    this.fragmentContainer = fragmentContainer;
    this.navigationBar = navigationBar;
    this.navigationBar2 = navigationBar2;
    this.navigationBarOverlay = navigationBarOverlay;
    this.removeImageView = removeImageView;
    this.tabs = tabs;
    this.textureSizeSliderView = textureSizeSliderView;
    this.topViewContainer = topViewContainer;
  }

  /**
   * getRoot is narrowed to ConstraintLayout, so callers can use the root's layout type directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextureBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root is created detached and without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, but it still uses parent to create layout
    // params for the root. Attaching happens below and requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_texture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextureBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Thirteen lookups run in field order, and the first null ends the block. If fragmentContainer
    // and tabs were both absent, id would still hold R.id.fragmentContainer, so tabs would go
    // unreported.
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

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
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

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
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

      id = R.id.removeImageView;
      AppCompatImageView removeImageView = ViewBindings.findChildViewById(rootView, id);
      if (removeImageView == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.textureSizeSliderView;
      GalnenorSliderView textureSizeSliderView = ViewBindings.findChildViewById(rootView, id);
      if (textureSizeSliderView == null) {
        break missingId;
      }

      id = R.id.topViewContainer;
      CoordinatorLayout topViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (topViewContainer == null) {
        break missingId;
      }

      // This is reached only when all thirteen children were found. The root must be a
      // ConstraintLayout for this cast to succeed; otherwise ClassCastException is thrown.
      return new FragmentTextureBinding((ConstraintLayout) rootView, bottomSheetTitle,
          closeImageView, constraintLayout, containerHeight, eyeImageView, fragmentContainer,
          navigationBar, navigationBar2, navigationBarOverlay, removeImageView, tabs,
          textureSizeSliderView, topViewContainer);
    }
    // Converts the id of the missing view into its package:type/entry resource name for the
    // exception message. An id absent from these resources makes this call throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
