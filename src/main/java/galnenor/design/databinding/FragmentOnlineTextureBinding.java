/*
 * Binds the fragment_online_texture layout. inflate inflates it, and bind looks up nine required
 * children by id and wraps the included layout at R.id.upgradeLayout in its own binding. It then
 * passes them, with the root, to a private constructor that stores them in final fields. A missing
 * child stops binding with a NullPointerException naming its id, so a returned instance always has
 * every field set.
 */
package galnenor.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import galnenor.base.ui.widget.button.DangerButton;
import galnenor.base.ui.widget.layout.GalnenorPaginateRecyclerView;
import galnenor.base.ui.widget.layout.GalnenorProgressView;
import galnenor.design.R;

public final class FragmentOnlineTextureBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the inflated root to CoordinatorLayout, so
   * the layout's root element must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final DangerButton cancelDownloadPhotoButton;

  @NonNull
  public final LinearLayout downloadPhotoContainer;

  @NonNull
  public final RoundedImageView downloadPhotoImageView;

  @NonNull
  public final GalnenorProgressView downloadPhotoProgressBar;

  @NonNull
  public final FrameLayout permissionStateFrameLayout;

  @NonNull
  public final FrameLayout photosContainer;

  @NonNull
  public final GalnenorPaginateRecyclerView photosRecyclerView;

  @NonNull
  public final AppBarLayout quoteCategoriesAppBar;

  /**
   * Holds a binding of the included layout, not the included View itself.
   */
  @NonNull
  public final WidgetToolbarUpgradeBinding upgradeLayout;

  /**
   * Called only from bind, after every argument has passed its null check.
   */
  private FragmentOnlineTextureBinding(@NonNull CoordinatorLayout rootView,
      @NonNull DangerButton cancelDownloadPhotoButton,
      @NonNull LinearLayout downloadPhotoContainer,
      @NonNull RoundedImageView downloadPhotoImageView,
      @NonNull GalnenorProgressView downloadPhotoProgressBar,
      @NonNull FrameLayout permissionStateFrameLayout, @NonNull FrameLayout photosContainer,
      @NonNull GalnenorPaginateRecyclerView photosRecyclerView,
      @NonNull AppBarLayout quoteCategoriesAppBar,
      @NonNull WidgetToolbarUpgradeBinding upgradeLayout) {
    this.rootView = rootView;
    this.cancelDownloadPhotoButton = cancelDownloadPhotoButton;
    this.downloadPhotoContainer = downloadPhotoContainer;
    this.downloadPhotoImageView = downloadPhotoImageView;
    this.downloadPhotoProgressBar = downloadPhotoProgressBar;
    this.permissionStateFrameLayout = permissionStateFrameLayout;
    this.photosContainer = photosContainer;
    this.photosRecyclerView = photosRecyclerView;
    this.quoteCategoriesAppBar = quoteCategoriesAppBar;
    this.upgradeLayout = upgradeLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, which the three-argument overload accepts because attachToParent is
   * false.
   */
  @NonNull
  public static FragmentOnlineTextureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineTextureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, since the view is attached by hand afterwards. parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_online_texture, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root the caller inflated another way, as long as all nine ids are present
   * below it.
   */
  @NonNull
  public static FragmentOnlineTextureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run in field order, and the first null breaks out. For example, if only
    // quoteCategoriesAppBar is missing, seven lookups succeed, id ends as
    // R.id.quoteCategoriesAppBar, and upgradeLayout is never looked up.
    missingId: {
      id = R.id.cancelDownloadPhotoButton;
      DangerButton cancelDownloadPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelDownloadPhotoButton == null) {
        break missingId;
      }

      id = R.id.downloadPhotoContainer;
      LinearLayout downloadPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (downloadPhotoContainer == null) {
        break missingId;
      }

      id = R.id.downloadPhotoImageView;
      RoundedImageView downloadPhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (downloadPhotoImageView == null) {
        break missingId;
      }

      id = R.id.downloadPhotoProgressBar;
      GalnenorProgressView downloadPhotoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadPhotoProgressBar == null) {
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
      GalnenorPaginateRecyclerView photosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (photosRecyclerView == null) {
        break missingId;
      }

      id = R.id.quoteCategoriesAppBar;
      AppBarLayout quoteCategoriesAppBar = ViewBindings.findChildViewById(rootView, id);
      if (quoteCategoriesAppBar == null) {
        break missingId;
      }

      id = R.id.upgradeLayout;
      // The included layout's root is found as a plain View, checked for null, then given to
      // WidgetToolbarUpgradeBinding.bind.
      View upgradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (upgradeLayout == null) {
        break missingId;
      }
      WidgetToolbarUpgradeBinding binding_upgradeLayout = WidgetToolbarUpgradeBinding.bind(upgradeLayout);

      // Reached only when all nine lookups returned non-null.
      return new FragmentOnlineTextureBinding((CoordinatorLayout) rootView,
          cancelDownloadPhotoButton, downloadPhotoContainer, downloadPhotoImageView,
          downloadPhotoProgressBar, permissionStateFrameLayout, photosContainer, photosRecyclerView,
          quoteCategoriesAppBar, binding_upgradeLayout);
    }
    // Turns the numeric id of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
