/*
 * Binds the views of the fragment_online_gallery layout to typed final fields, so callers can
 * reach them without doing their own id lookups. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up thirteen required children by id, wraps the two included
 * layouts in their own binding classes, and builds the instance only if every lookup succeeds. The
 * instance holds nothing but these references, which are fixed at construction.
 */
package galnenor.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import galnenor.base.databinding.ItemPromotedProductsBinding;
import galnenor.base.ui.widget.button.DangerButton;
import galnenor.base.ui.widget.layout.GradientView;
import galnenor.base.ui.widget.layout.GalnenorPaginateRecyclerView;
import galnenor.base.ui.widget.layout.GalnenorProgressView;
import galnenor.design.R;

public final class FragmentOnlineGalleryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the narrower CoordinatorLayout type. bind casts
   * to this type, so the layout's root element must be a CoordinatorLayout.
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
  public final GradientView navigationBarOverlay;

  @NonNull
  public final AppBarLayout onlineGalleryCategoriesAppBar;

  @NonNull
  public final RecyclerView onlineGalleryCategoriesRecyclerView;

  @NonNull
  public final Toolbar onlineGalleryCategoriesToolbar;

  @NonNull
  public final FrameLayout permissionStateFrameLayout;

  @NonNull
  public final FrameLayout photosContainer;

  @NonNull
  public final GalnenorPaginateRecyclerView photosRecyclerView;

  /**
   * A binding for an included layout, not a view. Callers reach its children through this object,
   * and its root is the child found under R.id.promotedProducts.
   */
  @NonNull
  public final ItemPromotedProductsBinding promotedProducts;

  /**
   * Also a nested binding, built from the child found under R.id.upgradeLayout.
   */
  @NonNull
  public final WidgetToolbarUpgradeBinding upgradeLayout;

  /**
   * Private, so instances come only from bind, which checks that every argument was found. This
   * constructor only stores them.
   */
  private FragmentOnlineGalleryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull DangerButton cancelDownloadPhotoButton,
      @NonNull LinearLayout downloadPhotoContainer,
      @NonNull RoundedImageView downloadPhotoImageView,
      @NonNull GalnenorProgressView downloadPhotoProgressBar,
      @NonNull GradientView navigationBarOverlay, @NonNull AppBarLayout onlineGalleryCategoriesAppBar,
      @NonNull RecyclerView onlineGalleryCategoriesRecyclerView,
      @NonNull Toolbar onlineGalleryCategoriesToolbar,
      @NonNull FrameLayout permissionStateFrameLayout, @NonNull FrameLayout photosContainer,
      @NonNull GalnenorPaginateRecyclerView photosRecyclerView,
      @NonNull ItemPromotedProductsBinding promotedProducts,
      @NonNull WidgetToolbarUpgradeBinding upgradeLayout) {
    this.rootView = rootView;
    this.cancelDownloadPhotoButton = cancelDownloadPhotoButton;
    this.downloadPhotoContainer = downloadPhotoContainer;
    this.downloadPhotoImageView = downloadPhotoImageView;
    this.downloadPhotoProgressBar = downloadPhotoProgressBar;
    this.navigationBarOverlay = navigationBarOverlay;
    this.onlineGalleryCategoriesAppBar = onlineGalleryCategoriesAppBar;
    this.onlineGalleryCategoriesRecyclerView = onlineGalleryCategoriesRecyclerView;
    this.onlineGalleryCategoriesToolbar = onlineGalleryCategoriesToolbar;
    this.permissionStateFrameLayout = permissionStateFrameLayout;
    this.photosContainer = photosContainer;
    this.photosRecyclerView = photosRecyclerView;
    this.promotedProducts = promotedProducts;
    this.upgradeLayout = upgradeLayout;
  }

  /**
   * Returns the same root on every call. After the one-argument inflate, this root has no parent
   * until the caller adds it somewhere.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root element's layout attributes have no container to be
   * resolved against.
   */
  @NonNull
  public static FragmentOnlineGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attaching, so the inflater can build layout params from
    // parent without adding the view. Attaching is done by hand below, so bind sees the same root
    // either way.
    View root = inflater.inflate(R.layout.fragment_online_gallery, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated root, whether from inflate or from a view the caller inflated.
   * Throws NullPointerException if a required child is missing.
   */
  @NonNull
  public static FragmentOnlineGalleryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and stop at the first miss, so id names that first missing view
    // and later views are never searched. For example, if only photosContainer is absent, nine
    // lookups succeed, id is R.id.photosContainer, and control falls through to the throw after
    // the block.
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

      id = R.id.onlineGalleryCategoriesRecyclerView;
      RecyclerView onlineGalleryCategoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (onlineGalleryCategoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.onlineGalleryCategoriesToolbar;
      Toolbar onlineGalleryCategoriesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (onlineGalleryCategoriesToolbar == null) {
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

      id = R.id.promotedProducts;
      // Found as a plain View because it is the root of an included layout. The null check must
      // come before it is handed to ItemPromotedProductsBinding.bind.
      View promotedProducts = ViewBindings.findChildViewById(rootView, id);
      if (promotedProducts == null) {
        break missingId;
      }
      ItemPromotedProductsBinding binding_promotedProducts = ItemPromotedProductsBinding.bind(promotedProducts);

      id = R.id.upgradeLayout;
      View upgradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (upgradeLayout == null) {
        break missingId;
      }
      WidgetToolbarUpgradeBinding binding_upgradeLayout = WidgetToolbarUpgradeBinding.bind(upgradeLayout);

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a CoordinatorLayout.
      return new FragmentOnlineGalleryBinding((CoordinatorLayout) rootView,
          cancelDownloadPhotoButton, downloadPhotoContainer, downloadPhotoImageView,
          downloadPhotoProgressBar, navigationBarOverlay, onlineGalleryCategoriesAppBar,
          onlineGalleryCategoriesRecyclerView, onlineGalleryCategoriesToolbar,
          permissionStateFrameLayout, photosContainer, photosRecyclerView, binding_promotedProducts,
          binding_upgradeLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry text, so the message names
    // the view, for example one ending in id/photosContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
