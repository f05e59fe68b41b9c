/*
 * Gives typed access to the home banner item: a FrameLayout root holding a header view used as a
 * footer, an aspect-ratio image view and a LinearLayout container. inflate creates the layout and
 * passes its root to bind. bind resolves the three children in field order and builds the binding
 * only when all of them are found. If one is missing, bind throws a NullPointerException naming
 * it.
 */
package galnenor.vitrine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.base.ui.widget.image.AspectRatioImageView;
import galnenor.base.ui.widget.layout.GalnenorVitrineHeaderView;
import galnenor.vitrine.R;

public final class ItemVitrineHomeBannerBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view bind cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GalnenorVitrineHeaderView vitrineMainListBannerFooter;

  @NonNull
  public final AspectRatioImageView vitrineMainListBannerImageView;

  /**
   * Typed only as LinearLayout. Anything added to it at runtime is reached through ordinary
   * ViewGroup calls, not through this binding.
   */
  @NonNull
  public final LinearLayout vitrineMainListContainer;

  private ItemVitrineHomeBannerBinding(@NonNull FrameLayout rootView,
      @NonNull GalnenorVitrineHeaderView vitrineMainListBannerFooter,
      @NonNull AspectRatioImageView vitrineMainListBannerImageView,
      @NonNull LinearLayout vitrineMainListContainer) {
    this.rootView = rootView;
    this.vitrineMainListBannerFooter = vitrineMainListBannerFooter;
    this.vitrineMainListBannerImageView = vitrineMainListBannerImageView;
    this.vitrineMainListContainer = vitrineMainListContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemVitrineHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the banner comes back detached, for the caller to add.
    return inflate(inflater, null, false);
  }

  public static ItemVitrineHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the banner root rather than the parent, while a given parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.item_vitrine_home_banner, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout. The footer and image views must be the library's own
   * GalnenorVitrineHeaderView and AspectRatioImageView, or the assignment throws. Only the first
   * absent child, in this order, is reported.
   */
  public static ItemVitrineHomeBannerBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.vitrineMainListBannerFooter;
      // Each child is searched for below the root, and the generic result is cast to the declared
      // type here.
      GalnenorVitrineHeaderView vitrineMainListBannerFooter = ViewBindings.findChildViewById(rootView, id);
      if (vitrineMainListBannerFooter == null) {
        break missingId;
      }

      id = R.id.vitrineMainListBannerImageView;
      AspectRatioImageView vitrineMainListBannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (vitrineMainListBannerImageView == null) {
        break missingId;
      }

      id = R.id.vitrineMainListContainer;
      LinearLayout vitrineMainListContainer = ViewBindings.findChildViewById(rootView, id);
      if (vitrineMainListContainer == null) {
        break missingId;
      }

      // Reached only when all three children exist. A root that is not a FrameLayout throws
      // ClassCastException at this cast.
      return new ItemVitrineHomeBannerBinding((FrameLayout) rootView, vitrineMainListBannerFooter,
          vitrineMainListBannerImageView, vitrineMainListContainer);
    }
    // id keeps the id of the lookup that returned null, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
