/*
 * Binds the fragment_text_style layout to typed fields. inflate creates the view tree from that
 * layout and forwards the root to bind, which resolves eleven child views by id in a fixed order
 * and, if all are present, passes them to the private constructor. Each public field is final and
 * set once, so a binding never changes which views it points at after creation. If any child is
 * missing, bind throws a NullPointerException carrying the resource name of the first one not
 * found, and no binding is created.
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
import galnenor.design.R;

public final class FragmentTextStyleBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind receives it as a plain View and narrows it to ConstraintLayout
   * when constructing the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView boldImageView;

  @NonNull
  public final AppCompatTextView bottomSheetTitle;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final Space containerHeight;

  @NonNull
  public final AppCompatImageView italicImageView;

  @NonNull
  public final Space navigationBar;

  @NonNull
  public final Space navigationBar2;

  @NonNull
  public final GradientView navigationBarOverlay;

  @NonNull
  public final AppCompatImageView resetImageView;

  @NonNull
  public final AppCompatImageView strikeThroughImageView;

  @NonNull
  public final AppCompatImageView underlineImageView;

  /**
   * The constructor is reachable only from bind, which passes it each of the eleven children only
   * after checking that the child is non-null.
   */
  private FragmentTextStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView boldImageView, @NonNull AppCompatTextView bottomSheetTitle,
      @NonNull AppCompatImageView closeImageView, @NonNull Space containerHeight,
      @NonNull AppCompatImageView italicImageView, @NonNull Space navigationBar,
      @NonNull Space navigationBar2, @NonNull GradientView navigationBarOverlay,
      @NonNull AppCompatImageView resetImageView,
      @NonNull AppCompatImageView strikeThroughImageView,
      @NonNull AppCompatImageView underlineImageView) {
    this.rootView = rootView;
    this.boldImageView = boldImageView;
    this.bottomSheetTitle = bottomSheetTitle;
    this.closeImageView = closeImageView;
    this.containerHeight = containerHeight;
    this.italicImageView = italicImageView;
    this.navigationBar = navigationBar;
    this.navigationBar2 = navigationBar2;
    this.navigationBarOverlay = navigationBarOverlay;
    this.resetImageView = resetImageView;
    this.strikeThroughImageView = strikeThroughImageView;
    this.underlineImageView = underlineImageView;
  }

  /**
   * The return type is narrowed from the View declared by ViewBinding, so callers get the
   * ConstraintLayout root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and is inflated without layout params supplied by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always declined here and handled by the check below, so the inflater only uses
    // parent to build layout params. Passing attachToParent true requires a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_text_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextStyleBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The eleven lookups run in field order. If italicImageView and underlineImageView are both
    // missing, the block exits at the italicImageView check and the underlineImageView lookup
    // never runs, so the message names only italicImageView.
    missingId: {
      id = R.id.boldImageView;
      AppCompatImageView boldImageView = ViewBindings.findChildViewById(rootView, id);
      if (boldImageView == null) {
        break missingId;
      }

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

      id = R.id.italicImageView;
      AppCompatImageView italicImageView = ViewBindings.findChildViewById(rootView, id);
      if (italicImageView == null) {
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

      id = R.id.strikeThroughImageView;
      AppCompatImageView strikeThroughImageView = ViewBindings.findChildViewById(rootView, id);
      if (strikeThroughImageView == null) {
        break missingId;
      }

      id = R.id.underlineImageView;
      AppCompatImageView underlineImageView = ViewBindings.findChildViewById(rootView, id);
      if (underlineImageView == null) {
        break missingId;
      }

      // This is only reached after all eleven checks pass. The cast assumes the layout's root
      // element is a ConstraintLayout; any other root type throws ClassCastException here.
      return new FragmentTextStyleBinding((ConstraintLayout) rootView, boldImageView,
          bottomSheetTitle, closeImageView, containerHeight, italicImageView, navigationBar,
          navigationBar2, navigationBarOverlay, resetImageView, strikeThroughImageView,
          underlineImageView);
    }
    // The id left in id is resolved to its package:type/entry name so the exception text
    // identifies the view. Resolution itself throws Resources.NotFoundException if the id does not
    // exist in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
