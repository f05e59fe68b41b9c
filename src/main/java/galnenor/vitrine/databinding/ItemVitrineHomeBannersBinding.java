/*
 * Holds typed references to the root LinearLayout of the item_vitrine_home_banners layout, its
 * four MaterialCardView banners and its four AspectRatioImageView images, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes it to bind.
 * bind finds each child by id in a fixed order and builds the instance only when all eight are
 * present. The first absent id stops the search and is named in a NullPointerException. Every view
 * reference is final and set once, so an instance never changes after bind returns it.
 */
package galnenor.vitrine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import galnenor.base.ui.widget.image.AspectRatioImageView;
import galnenor.vitrine.R;

public final class ItemVitrineHomeBannersBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied view to LinearLayout, so a layout whose root is
   * another class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Cards 1 to 4 and image views 1 to 4 are each resolved from the R.id constant of the same name
   * and are never null after construction.
   */
  @NonNull
  public final MaterialCardView vitrineMainListBanner1;

  @NonNull
  public final MaterialCardView vitrineMainListBanner2;

  @NonNull
  public final MaterialCardView vitrineMainListBanner3;

  @NonNull
  public final MaterialCardView vitrineMainListBanner4;

  @NonNull
  public final AspectRatioImageView vitrineMainListBannerImageView1;

  @NonNull
  public final AspectRatioImageView vitrineMainListBannerImageView2;

  @NonNull
  public final AspectRatioImageView vitrineMainListBannerImageView3;

  @NonNull
  public final AspectRatioImageView vitrineMainListBannerImageView4;

  private ItemVitrineHomeBannersBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView vitrineMainListBanner1,
      @NonNull MaterialCardView vitrineMainListBanner2,
      @NonNull MaterialCardView vitrineMainListBanner3,
      @NonNull MaterialCardView vitrineMainListBanner4,
      @NonNull AspectRatioImageView vitrineMainListBannerImageView1,
      @NonNull AspectRatioImageView vitrineMainListBannerImageView2,
      @NonNull AspectRatioImageView vitrineMainListBannerImageView3,
      @NonNull AspectRatioImageView vitrineMainListBannerImageView4) {
    this.rootView = rootView;
    this.vitrineMainListBanner1 = vitrineMainListBanner1;
    this.vitrineMainListBanner2 = vitrineMainListBanner2;
    this.vitrineMainListBanner3 = vitrineMainListBanner3;
    this.vitrineMainListBanner4 = vitrineMainListBanner4;
    this.vitrineMainListBannerImageView1 = vitrineMainListBannerImageView1;
    this.vitrineMainListBannerImageView2 = vitrineMainListBannerImageView2;
    this.vitrineMainListBannerImageView3 = vitrineMainListBannerImageView3;
    this.vitrineMainListBannerImageView4 = vitrineMainListBannerImageView4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVitrineHomeBannersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVitrineHomeBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the parent only shapes the root's
    // layout params and inflate returns the new root rather than the parent; bind needs that root
    // because it searches below the view it receives. Attaching requires a non-null parent, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.item_vitrine_home_banners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVitrineHomeBannersBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was missing.
    int id;
    // Any break jumps past the return to the throw, giving all eight lookups one failure path.
    missingId: {
      id = R.id.vitrineMainListBanner1;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when nothing matches.
      MaterialCardView vitrineMainListBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (vitrineMainListBanner1 == null) {
        break missingId;
      }

      id = R.id.vitrineMainListBanner2;
      MaterialCardView vitrineMainListBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (vitrineMainListBanner2 == null) {
        break missingId;
      }

      id = R.id.vitrineMainListBanner3;
      MaterialCardView vitrineMainListBanner3 = ViewBindings.findChildViewById(rootView, id);
      if (vitrineMainListBanner3 == null) {
        break missingId;
      }

      id = R.id.vitrineMainListBanner4;
      MaterialCardView vitrineMainListBanner4 = ViewBindings.findChildViewById(rootView, id);
      if (vitrineMainListBanner4 == null) {
        break missingId;
      }

      id = R.id.vitrineMainListBannerImageView1;
      AspectRatioImageView vitrineMainListBannerImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (vitrineMainListBannerImageView1 == null) {
        break missingId;
      }

      id = R.id.vitrineMainListBannerImageView2;
      AspectRatioImageView vitrineMainListBannerImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (vitrineMainListBannerImageView2 == null) {
        break missingId;
      }

      id = R.id.vitrineMainListBannerImageView3;
      AspectRatioImageView vitrineMainListBannerImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (vitrineMainListBannerImageView3 == null) {
        break missingId;
      }

      id = R.id.vitrineMainListBannerImageView4;
      AspectRatioImageView vitrineMainListBannerImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (vitrineMainListBannerImageView4 == null) {
        break missingId;
      }

      return new ItemVitrineHomeBannersBinding((LinearLayout) rootView, vitrineMainListBanner1,
          vitrineMainListBanner2, vitrineMainListBanner3, vitrineMainListBanner4,
          vitrineMainListBannerImageView1, vitrineMainListBannerImageView2,
          vitrineMainListBannerImageView3, vitrineMainListBannerImageView4);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name,
    // so a missing third card is reported by the name of vitrineMainListBanner3.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
