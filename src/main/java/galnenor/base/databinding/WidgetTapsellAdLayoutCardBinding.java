/*
 * Gives typed, final references to the views of the widget_tapsell_ad_layout_card layout, whose
 * root is a NativeAdView. Both inflate overloads pass the inflated root to bind, which searches
 * nine ids in a fixed order and throws on the first one absent; the private constructor runs only
 * when all are found. The card layout requires two banner views, a RatioImageView and an
 * AdMobMediaView, so a layout lacking either one fails to bind.
 */
package galnenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

import ir.tapsell.plus.adNetworks.admob.AdMobMediaView;
import ir.tapsell.sdk.nativeads.views.RatioImageView;

import galnenor.base.R;

public final class WidgetTapsellAdLayoutCardBinding implements ViewBinding {
  /**
   * The root itself, exposed by getRoot as NativeAdView so callers can use that class's methods on
   * it without a cast.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final RelativeLayout rvHeader;

  @NonNull
  public final RatioImageView tapsellNativeadBanner;

  /**
   * Required like every other field: if the layout lacks this view, bind throws even when the
   * RatioImageView banner is present.
   */
  @NonNull
  public final AdMobMediaView tapsellNativeadBannerAdmob;

  @NonNull
  public final MaterialButton tapsellNativeadCta;

  /**
   * Bound only as View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View tapsellNativeadCtaView;

  @NonNull
  public final TextView tapsellNativeadDescription;

  @NonNull
  public final RoundedImageView tapsellNativeadLogo;

  @NonNull
  public final TextView tapsellNativeadSponsored;

  @NonNull
  public final TextView tapsellNativeadTitle;

  /**
   * Private so only bind creates instances; the found views are stored unchecked.
   */
  private WidgetTapsellAdLayoutCardBinding(@NonNull NativeAdView rootView,
      @NonNull RelativeLayout rvHeader, @NonNull RatioImageView tapsellNativeadBanner,
      @NonNull AdMobMediaView tapsellNativeadBannerAdmob, @NonNull MaterialButton tapsellNativeadCta,
      @NonNull View tapsellNativeadCtaView, @NonNull TextView tapsellNativeadDescription,
      @NonNull RoundedImageView tapsellNativeadLogo, @NonNull TextView tapsellNativeadSponsored,
      @NonNull TextView tapsellNativeadTitle) {
    this.rootView = rootView;
    this.rvHeader = rvHeader;
    this.tapsellNativeadBanner = tapsellNativeadBanner;
    this.tapsellNativeadBannerAdmob = tapsellNativeadBannerAdmob;
    this.tapsellNativeadCta = tapsellNativeadCta;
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

  @NonNull
  public static WidgetTapsellAdLayoutCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build the root's layout params. With attachToParent true
   * the parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static WidgetTapsellAdLayoutCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the NativeAdView root; an attaching inflate would return the
    // parent instead.
    View root = inflater.inflate(R.layout.widget_tapsell_ad_layout_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTapsellAdLayoutCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if rvHeader and both banners are found but tapsell_nativead_cta is not, id
    // holds R.id.tapsell_nativead_cta when the block is left, and the five lookups after it never
    // run.
    missingId: {
      id = R.id.rvHeader;
      RelativeLayout rvHeader = ViewBindings.findChildViewById(rootView, id);
      if (rvHeader == null) {
        break missingId;
      }

      id = R.id.tapsell_nativead_banner;
      RatioImageView tapsellNativeadBanner = ViewBindings.findChildViewById(rootView, id);
      if (tapsellNativeadBanner == null) {
        break missingId;
      }

      id = R.id.tapsell_nativead_banner_admob;
      // A view with this id but another class makes the assignment throw ClassCastException rather
      // than break to the missing-id message.
      AdMobMediaView tapsellNativeadBannerAdmob = ViewBindings.findChildViewById(rootView, id);
      if (tapsellNativeadBannerAdmob == null) {
        break missingId;
      }

      id = R.id.tapsell_nativead_cta;
      MaterialButton tapsellNativeadCta = ViewBindings.findChildViewById(rootView, id);
      if (tapsellNativeadCta == null) {
        break missingId;
      }

      id = R.id.tapsell_nativead_cta_view;
      View tapsellNativeadCtaView = ViewBindings.findChildViewById(rootView, id);
      if (tapsellNativeadCtaView == null) {
        break missingId;
      }

      id = R.id.tapsell_nativead_description;
      TextView tapsellNativeadDescription = ViewBindings.findChildViewById(rootView, id);
      if (tapsellNativeadDescription == null) {
        break missingId;
      }

      id = R.id.tapsell_nativead_logo;
      RoundedImageView tapsellNativeadLogo = ViewBindings.findChildViewById(rootView, id);
      if (tapsellNativeadLogo == null) {
        break missingId;
      }

      id = R.id.tapsell_nativead_sponsored;
      TextView tapsellNativeadSponsored = ViewBindings.findChildViewById(rootView, id);
      if (tapsellNativeadSponsored == null) {
        break missingId;
      }

      id = R.id.tapsell_nativead_title;
      TextView tapsellNativeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tapsellNativeadTitle == null) {
        break missingId;
      }

      // All nine lookups succeeded; the cast throws ClassCastException if the layout root is not a
      // NativeAdView.
      return new WidgetTapsellAdLayoutCardBinding((NativeAdView) rootView, rvHeader,
          tapsellNativeadBanner, tapsellNativeadBannerAdmob, tapsellNativeadCta,
          tapsellNativeadCtaView, tapsellNativeadDescription, tapsellNativeadLogo,
          tapsellNativeadSponsored, tapsellNativeadTitle);
    }
    // Only a break reaches here, with id naming the first absent view; getResourceName gives its
    // readable name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
