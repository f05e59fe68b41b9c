/*
 * Binds the eleven required views of the fragment_phone_gallery layout to typed public fields.
 * Both inflate methods inflate that layout without attaching, optionally add it to a parent, and
 * then hand the root to bind. bind looks up each child by id in a fixed order. It either builds
 * the object through the private constructor or throws, naming the first id it could not find.
 * Nothing changes after construction.
 */
package galnenor.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import galnenor.base.ui.widget.button.HighlightButton;
import galnenor.base.ui.widget.layout.GradientView;
import galnenor.design.R;

/**
 * Every public field is final and, because only bind calls the constructor and does so after its
 * null checks, stays non-null for the life of the object.
 */
public final class FragmentPhoneGalleryBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it. A root of any other type makes
   * bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView albumArrow;

  @NonNull
  public final AppCompatTextView albumTitle;

  @NonNull
  public final RecyclerView albumsRecyclerView;

  @NonNull
  public final HighlightButton galleryButton;

  @NonNull
  public final GradientView navigationBarOverlay;

  @NonNull
  public final AppBarLayout onlineGalleryCategoriesAppBar;

  @NonNull
  public final FrameLayout permissionStateFrameLayout;

  @NonNull
  public final FrameLayout photosContainer;

  @NonNull
  public final RecyclerView photosRecyclerView;

  @NonNull
  public final Toolbar selectPhotoToolbar;

  /**
   * Declared as plain View, so callers get only View methods, and any view class carrying this id
   * in the layout satisfies the lookup.
   */
  @NonNull
  public final View toolbarStatusBar;

  private FragmentPhoneGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView albumArrow, @NonNull AppCompatTextView albumTitle,
      @NonNull RecyclerView albumsRecyclerView, @NonNull HighlightButton galleryButton,
      @NonNull GradientView navigationBarOverlay,
      @NonNull AppBarLayout onlineGalleryCategoriesAppBar,
      @NonNull FrameLayout permissionStateFrameLayout, @NonNull FrameLayout photosContainer,
      @NonNull RecyclerView photosRecyclerView, @NonNull Toolbar selectPhotoToolbar,
      @NonNull View toolbarStatusBar) {
    this.rootView = rootView;
    this.albumArrow = albumArrow;
    this.albumTitle = albumTitle;
    this.albumsRecyclerView = albumsRecyclerView;
    this.galleryButton = galleryButton;
    this.navigationBarOverlay = navigationBarOverlay;
    this.onlineGalleryCategoriesAppBar = onlineGalleryCategoriesAppBar;
    this.permissionStateFrameLayout = permissionStateFrameLayout;
    this.photosContainer = photosContainer;
    this.photosRecyclerView = photosRecyclerView;
    this.selectPhotoToolbar = selectPhotoToolbar;
    this.toolbarStatusBar = toolbarStatusBar;
  }

  /**
   * Returns the instance that was given to bind, so callers attach or return exactly the view the
   * fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes get no matching layout params from
   * LayoutInflater, and the view is not attached anywhere.
   */
  @NonNull
  public static FragmentPhoneGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself rather than parent,
    // which is the view bind must search. parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_phone_gallery, parent, false);
    // parent must be non-null on this path. A null parent with attachToParent true throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any already inflated root. It checks every required child before the binding exists,
   * so callers never see a half-built object.
   */
  @NonNull
  public static FragmentPhoneGalleryBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // If albumTitle is missing, albumArrow is found first, then id is set to R.id.albumTitle and
      // that lookup returns null. The exception names albumTitle, and later ids are never checked.
      id = R.id.albumArrow;
      AppCompatImageView albumArrow = ViewBindings.findChildViewById(rootView, id);
      if (albumArrow == null) {
        break missingId;
      }

      id = R.id.albumTitle;
      AppCompatTextView albumTitle = ViewBindings.findChildViewById(rootView, id);
      if (albumTitle == null) {
        break missingId;
      }

      id = R.id.albumsRecyclerView;
      RecyclerView albumsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (albumsRecyclerView == null) {
        break missingId;
      }

      id = R.id.galleryButton;
      HighlightButton galleryButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryButton == null) {
        break missingId;
      }

      id = R.id.navigationBarOverlay;
      GradientView navigationBarOverlay = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarOverlay == null) {
        break missingId;
      }

      id = R.id.onlineGalleryCategoriesAppBar;
      AppBarLayout onlineGalleryCategoriesAppBar = ViewBindings.findChildViewById(rootView, id);
      if (onlineGalleryCategoriesAppBar == null) {
        break missingId;
      }

      id = R.id.permissionStateFrameLayout;
      FrameLayout permissionStateFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionStateFrameLayout == null) {
        break missingId;
      }

      id = R.id.photosContainer;
      FrameLayout photosContainer = ViewBindings.findChildViewById(rootView, id);
      if (photosContainer == null) {
        break missingId;
      }

      id = R.id.photosRecyclerView;
      RecyclerView photosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (photosRecyclerView == null) {
        break missingId;
      }

      id = R.id.selectPhotoToolbar;
      Toolbar selectPhotoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (selectPhotoToolbar == null) {
        break missingId;
      }

      id = R.id.toolbarStatusBar;
      View toolbarStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarStatusBar == null) {
        break missingId;
      }

      // Reached only after all eleven lookups have succeeded. The root cast happens here, after
      // the children are checked.
      return new FragmentPhoneGalleryBinding((ConstraintLayout) rootView, albumArrow, albumTitle,
          albumsRecyclerView, galleryButton, navigationBarOverlay, onlineGalleryCategoriesAppBar,
          permissionStateFrameLayout, photosContainer, photosRecyclerView, selectPhotoToolbar,
          toolbarStatusBar);
    }
    // Converts the failed id into its package:type/entry resource name for the message.
    // Resources.NotFoundException is thrown instead if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
