/*
 * Holds typed references to the children of an ad layout whose root is a NativeAdView. inflate
 * creates the tree and hands its root to bind, which also accepts a tree inflated elsewhere. bind
 * looks up six children by id in a fixed order and throws NullPointerException naming the first id
 * not found. Once built, the binding's final fields keep the same views.
 */
package galnenor.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;

import galnenor.design.R;

public final class WidgetTapsellAdLayoutPhotoBinding implements ViewBinding {
  /**
   * Typed as NativeAdView, so getRoot gives callers the ad view type directly.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final CardView adImageContainer;

  /**
   * bind requires a ConstraintLayout under this id, whereas the card layout's binding accepts any
   * View for it.
   */
  @NonNull
  public final ConstraintLayout tapsellNativeadCtaView;

  @NonNull
  public final TextView tapsellNativeadDescription;

  @NonNull
  public final AppCompatImageView tapsellNativeadLogo;

  @NonNull
  public final TextView tapsellNativeadSponsored;

  @NonNull
  public final AppCompatTextView tapsellNativeadTitle;

  private WidgetTapsellAdLayoutPhotoBinding(@NonNull NativeAdView rootView,
      @NonNull CardView adImageContainer, @NonNull ConstraintLayout tapsellNativeadCtaView,
      @NonNull TextView tapsellNativeadDescription,
      @NonNull AppCompatImageView tapsellNativeadLogo, @NonNull TextView tapsellNativeadSponsored,
      @NonNull AppCompatTextView tapsellNativeadTitle) {
    this.rootView = rootView;
    this.adImageContainer = adImageContainer;
    this.tapsellNativeadCtaView = tapsellNativeadCtaView;
    this.tapsellNativeadDescription = tapsellNativeadDescription;
    this.tapsellNativeadLogo = tapsellNativeadLogo;
    this.tapsellNativeadSponsored = tapsellNativeadSponsored;
    this.tapsellNativeadTitle = tapsellNativeadTitle;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  /**
   * Returns the root unattached; the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static WidgetTapsellAdLayoutPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTapsellAdLayoutPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so that it returns this layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.widget_tapsell_ad_layout_photo, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: adImageContainer, the call-to-action view and the description are found but
   * tapsell_nativead_logo is missing. id holds R.id.tapsell_nativead_logo after the break, the
   * sponsored and title views are never looked up, and the message names the logo's resource.
   */
  @NonNull
  public static WidgetTapsellAdLayoutPhotoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the report below.
    int id;
    missingId: {
      id = R.id.adImageContainer;
      CardView adImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (adImageContainer == null) {
        break missingId;
      }

      id = R.id.tapsell_nativead_cta_view;
      // A view of another class under this id fails with ClassCastException here rather than being
      // treated as missing.
      ConstraintLayout tapsellNativeadCtaView = ViewBindings.findChildViewById(rootView, id);
      if (tapsellNativeadCtaView == null) {
        break missingId;
      }

      id = R.id.tapsell_nativead_description;
      TextView tapsellNativeadDescription = ViewBindings.findChildViewById(rootView, id);
      if (tapsellNativeadDescription == null) {
        break missingId;
      }

      id = R.id.tapsell_nativead_logo;
      AppCompatImageView tapsellNativeadLogo = ViewBindings.findChildViewById(rootView, id);
      if (tapsellNativeadLogo == null) {
        break missingId;
      }

      id = R.id.tapsell_nativead_sponsored;
      TextView tapsellNativeadSponsored = ViewBindings.findChildViewById(rootView, id);
      if (tapsellNativeadSponsored == null) {
        break missingId;
      }

      id = R.id.tapsell_nativead_title;
      AppCompatTextView tapsellNativeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tapsellNativeadTitle == null) {
        break missingId;
      }

      // The root cast runs only after all six children are found.
      return new WidgetTapsellAdLayoutPhotoBinding((NativeAdView) rootView, adImageContainer,
          tapsellNativeadCtaView, tapsellNativeadDescription, tapsellNativeadLogo,
          tapsellNativeadSponsored, tapsellNativeadTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
