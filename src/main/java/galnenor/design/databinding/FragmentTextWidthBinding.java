/*
 * Binds the fragment_text_width layout to typed fields. inflate creates the views from that layout
 * and calls bind on the root. bind checks eight required children by id, in field order, before
 * the private constructor stores them together with the root. Because bind is the only caller of
 * the constructor, a returned binding always has every field set to a view that was found. A
 * missing child ends binding with a NullPointerException naming the first absent id.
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

public final class FragmentTextWidthBinding implements ViewBinding {
  /**
   * Root of the tree. getRoot returns it, and bind obtains it by casting the view it was given.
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
   * The constructor is private so that instances can only come from bind, after all eight children
   * were found.
   */
  private FragmentTextWidthBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bottomSheetTitle, @NonNull AppCompatImageView closeImageView,
      @NonNull Space containerHeight, @NonNull Space navigationBar, @NonNull Space navigationBar2,
      @NonNull GradientView navigationBarOverlay, @NonNull AppCompatImageView resetImageView,
      @NonNull GalnenorSliderView textSliderView) {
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
  public static FragmentTextWidthBinding inflate(@NonNull LayoutInflater inflater) {
    // Omits the parent, so the inflated root is detached and carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater size the root's layout params
    // from that parent. The optional addView below then attaches it, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_text_width, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextWidthBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The order of the lookups decides the reported id. For example, with resetImageView and
    // textSliderView both absent, id equals R.id.resetImageView at the break, so the message names
    // resetImageView.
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

      // All eight children are non-null at this point. The cast fails with ClassCastException if
      // the view given to bind is not a ConstraintLayout.
      return new FragmentTextWidthBinding((ConstraintLayout) rootView, bottomSheetTitle,
          closeImageView, containerHeight, navigationBar, navigationBar2, navigationBarOverlay,
          resetImageView, textSliderView);
    }
    // The numeric id becomes a package:type/entry resource name for the message. If the id is not
    // defined in these resources, getResourceName throws Resources.NotFoundException before the
    // NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
