/*
 * Wraps the fragment_talar_submit_photo layout, whose root must be a CoordinatorLayout, and
 * exposes eight views found under it by id. Both inflate overloads end in bind, so every path runs
 * the same ordered lookup. bind either returns a binding with all eight fields set or throws
 * before any instance exists. Callers reach the views through the public final fields and the root
 * through getRoot.
 */
package galnenor.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import galnenor.art.R;
import galnenor.base.ui.widget.button.PrimaryButton;
import galnenor.base.ui.widget.layout.SimpleToolbar;

public final class FragmentTalarSubmitPhotoBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as a CoordinatorLayout so callers
   * need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText artCaptionEditText;

  @NonNull
  public final TextInputLayout artCaptionInputLayout;

  @NonNull
  public final AppCompatImageView artDetailsImage;

  @NonNull
  public final LinearLayout artDetailsLayout;

  @NonNull
  public final SimpleToolbar artSubmitFragmentAppBar;

  @NonNull
  public final TextView imageErrorMessage;

  @NonNull
  public final Space navigationBar;

  @NonNull
  public final PrimaryButton submitArtButton;

  private FragmentTalarSubmitPhotoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText artCaptionEditText,
      @NonNull TextInputLayout artCaptionInputLayout,
      @NonNull AppCompatImageView artDetailsImage, @NonNull LinearLayout artDetailsLayout,
      @NonNull SimpleToolbar artSubmitFragmentAppBar, @NonNull TextView imageErrorMessage,
      @NonNull Space navigationBar, @NonNull PrimaryButton submitArtButton) {
    this.rootView = rootView;
    this.artCaptionEditText = artCaptionEditText;
    this.artCaptionInputLayout = artCaptionInputLayout;
    this.artDetailsImage = artDetailsImage;
    this.artDetailsLayout = artDetailsLayout;
    this.artSubmitFragmentAppBar = artSubmitFragmentAppBar;
    this.imageErrorMessage = imageErrorMessage;
    this.navigationBar = navigationBar;
    this.submitArtButton = submitArtButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTalarSubmitPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are generated for the root, so its layout_ attributes
    // from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTalarSubmitPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent. A non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_talar_submit_photo, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and parent must then be non-null or addView is
      // called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTalarSubmitPhotoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    // Lookups run in the order below. If both artDetailsImage and submitArtButton are absent, id
    // still holds R.id.artDetailsImage when the break fires, so only that name is reported.
    missingId: {
      id = R.id.artCaptionEditText;
      TextInputEditText artCaptionEditText = ViewBindings.findChildViewById(rootView, id);
      if (artCaptionEditText == null) {
        break missingId;
      }

      id = R.id.artCaptionInputLayout;
      TextInputLayout artCaptionInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (artCaptionInputLayout == null) {
        break missingId;
      }

      id = R.id.artDetailsImage;
      AppCompatImageView artDetailsImage = ViewBindings.findChildViewById(rootView, id);
      if (artDetailsImage == null) {
        break missingId;
      }

      id = R.id.artDetailsLayout;
      LinearLayout artDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (artDetailsLayout == null) {
        break missingId;
      }

      id = R.id.artSubmitFragmentAppBar;
      SimpleToolbar artSubmitFragmentAppBar = ViewBindings.findChildViewById(rootView, id);
      if (artSubmitFragmentAppBar == null) {
        break missingId;
      }

      id = R.id.imageErrorMessage;
      TextView imageErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (imageErrorMessage == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      Space navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.submitArtButton;
      PrimaryButton submitArtButton = ViewBindings.findChildViewById(rootView, id);
      if (submitArtButton == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root. Arguments must stay in constructor order,
      // because a swap between two views of the same type would compile but store the wrong view.
      return new FragmentTalarSubmitPhotoBinding((CoordinatorLayout) rootView, artCaptionEditText,
          artCaptionInputLayout, artDetailsImage, artDetailsLayout, artSubmitFragmentAppBar,
          imageErrorMessage, navigationBar, submitArtButton);
    }
    // getResourceName turns the integer id into its package:type/entry form, so the message ends
    // in something like id/artCaptionEditText rather than a raw number.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
