/*
 * Binds the fragment_text_size layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which finds each required child by id and hands them all to the private
 * constructor. Instances come only from bind, so every public field of a returned binding refers
 * to a view that was found under the root. Binding stops with a NullPointerException naming the
 * first absent id, and a root that is not a ConstraintLayout fails the cast in bind.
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

public final class FragmentTextSizeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is never looked up by id, only cast in
   * bind.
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
  public final GalnenorSliderView textSliderView;

  /**
   * The constructor is private, so bind is the only path to an instance and all seven child views
   * have passed a null check before they reach these final fields.
   */
  private FragmentTextSizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bottomSheetTitle, @NonNull AppCompatImageView closeImageView,
      @NonNull Space containerHeight, @NonNull Space navigationBar, @NonNull Space navigationBar2,
      @NonNull GradientView navigationBarOverlay, @NonNull GalnenorSliderView textSliderView) {
    this.rootView = rootView;
    this.bottomSheetTitle = bottomSheetTitle;
    this.closeImageView = closeImageView;
    this.containerHeight = containerHeight;
    this.navigationBar = navigationBar;
    this.navigationBar2 = navigationBar2;
    this.navigationBarOverlay = navigationBarOverlay;
    this.textSliderView = textSliderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so the inflater can still derive
    // layout params for the root while the view is added explicitly below. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_text_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextSizeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups follow field order. If closeImageView and textSliderView are both absent, the break
    // happens with id still holding R.id.closeImageView, so only that view is named.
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

      id = R.id.textSliderView;
      GalnenorSliderView textSliderView = ViewBindings.findChildViewById(rootView, id);
      if (textSliderView == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded. The cast requires the root given to bind
      // to be a ConstraintLayout, or a ClassCastException is thrown here.
      return new FragmentTextSizeBinding((ConstraintLayout) rootView, bottomSheetTitle,
          closeImageView, containerHeight, navigationBar, navigationBar2, navigationBarOverlay,
          textSliderView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. An id
    // unknown to these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
