/*
 * Keeps typed references to the children of an ad card layout whose root is a NativeAdView. The
 * inflate methods create the view tree and pass its root to bind, and bind also accepts a tree
 * inflated elsewhere. bind looks up ten children by id in a fixed order and stops at the first one
 * it cannot find, throwing NullPointerException that names that id's resource. When all ten are
 * found it builds the binding, whose final fields keep the same views for its whole life.
 */
package galnenor.design.databinding;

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

import galnenor.design.R;

public final class WidgetDesignTapsellAdLayoutCardBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final RelativeLayout rvHeader;

  @NonNull
  public final View tapsellGalnenorView;

  @NonNull
  public final RatioImageView tapsellNativeadBanner;

  /**
   * bind requires both this view and tapsellNativeadBanner, so the layout must contain both ids.
   */
  @NonNull
  public final AdMobMediaView tapsellNativeadBannerAdmob;

  @NonNull
  public final MaterialButton tapsellNativeadCta;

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

  private WidgetDesignTapsellAdLayoutCardBinding(@NonNull NativeAdView rootView,
      @NonNull RelativeLayout rvHeader, @NonNull View tapsellGalnenorView,
      @NonNull RatioImageView tapsellNativeadBanner,
      @NonNull AdMobMediaView tapsellNativeadBannerAdmob, @NonNull MaterialButton tapsellNativeadCta,
      @NonNull View tapsellNativeadCtaView, @NonNull TextView tapsellNativeadDescription,
      @NonNull RoundedImageView tapsellNativeadLogo, @NonNull TextView tapsellNativeadSponsored,
      @NonNull TextView tapsellNativeadTitle) {
    this.rootView = rootView;
    this.rvHeader = rvHeader;
    this.tapsellGalnenorView = tapsellGalnenorView;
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

  /**
   * Passes no parent, so the root comes back unattached and the inflater builds no layout params
   * for it from its own attributes.
   */
  @NonNull
  public static WidgetDesignTapsellAdLayoutCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDesignTapsellAdLayoutCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when one is given, lets the inflater build layout params of the parent's type.
    // Attaching is left out of this call because inflating with attach set returns the parent, and
    // bind needs the new root.
    View root = inflater.inflate(R.layout.widget_design_tapsell_ad_layout_card, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in a fixed order, so when several are missing only the first is reported.
   * Example: the first three lookups succeed and tapsell_nativead_banner_admob is missing. id
   * holds R.id.tapsell_nativead_banner_admob after the break, the remaining six children are never
   * looked up, and the message names that resource.
   */
  @NonNull
  public static WidgetDesignTapsellAdLayoutCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the report below.
    int id;
    missingId: {
      id = R.id.rvHeader;
      // The result takes the type of the variable, so a view of another class under this id fails
      // with ClassCastException rather than being treated as missing.
      RelativeLayout rvHeader = ViewBindings.findChildViewById(rootView, id);
      if (rvHeader == null) {
        break missingId;
      }

      id = R.id.tapsell_galnenor_view;
      View tapsellGalnenorView = ViewBindings.findChildViewById(rootView, id);
      if (tapsellGalnenorView == null) {
        break missingId;
      }

      id = R.id.tapsell_nativead_banner;
      RatioImageView tapsellNativeadBanner = ViewBindings.findChildViewById(rootView, id);
      if (tapsellNativeadBanner == null) {
        break missingId;
      }

      id = R.id.tapsell_nativead_banner_admob;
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

      // The root is cast only after all ten children are found, so a root that is not a
      // NativeAdView fails with ClassCastException only when nothing is missing.
      return new WidgetDesignTapsellAdLayoutCardBinding((NativeAdView) rootView, rvHeader,
          tapsellGalnenorView, tapsellNativeadBanner, tapsellNativeadBannerAdmob,
          tapsellNativeadCta, tapsellNativeadCtaView, tapsellNativeadDescription,
          tapsellNativeadLogo, tapsellNativeadSponsored, tapsellNativeadTitle);
    }
    // This line is reached only through a break, so id is always the child that failed.
    // getResourceName turns that id into the package:type/name form used in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
