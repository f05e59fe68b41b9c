/*
 * Holds typed references to the views of a native-ad layout whose root is a NativeAdView. The
 * inflate overloads build the tree from R.layout.widget_tapsell_ad_layout_challenge and hand it to
 * bind; bind can also be called on an existing view. bind resolves seven children by id in a fixed
 * order, then casts the root and calls the private constructor. A child that is not found stops
 * binding with a NullPointerException naming its id, so layout ids and this class must stay in
 * step.
 */
package galnenor.challenge.databinding;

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
import com.makeramen.roundedimageview.RoundedImageView;

import ir.tapsell.plus.adNetworks.admob.AdMobMediaView;
import ir.tapsell.sdk.nativeads.views.RatioImageView;

import galnenor.challenge.R;

public final class WidgetTapsellAdLayoutChallengeBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; the NativeAdView type matches the cast in bind.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final RelativeLayout rvHeader;

  @NonNull
  public final RatioImageView tapsellNativeadBanner;

  @NonNull
  public final AdMobMediaView tapsellNativeadBannerAdmob;

  /**
   * Typed as plain View, so any view class carrying this id is accepted and callers must cast it
   * themselves if they need more.
   */
  @NonNull
  public final View tapsellNativeadCtaView;

  @NonNull
  public final RoundedImageView tapsellNativeadLogo;

  @NonNull
  public final TextView tapsellNativeadSponsored;

  @NonNull
  public final TextView tapsellNativeadTitle;

  private WidgetTapsellAdLayoutChallengeBinding(@NonNull NativeAdView rootView,
      @NonNull RelativeLayout rvHeader, @NonNull RatioImageView tapsellNativeadBanner,
      @NonNull AdMobMediaView tapsellNativeadBannerAdmob, @NonNull View tapsellNativeadCtaView,
      @NonNull RoundedImageView tapsellNativeadLogo, @NonNull TextView tapsellNativeadSponsored,
      @NonNull TextView tapsellNativeadTitle) {
    this.rootView = rootView;
    this.rvHeader = rvHeader;
    this.tapsellNativeadBanner = tapsellNativeadBanner;
    this.tapsellNativeadBannerAdmob = tapsellNativeadBannerAdmob;
    this.tapsellNativeadCtaView = tapsellNativeadCtaView;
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
  public static WidgetTapsellAdLayoutChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTapsellAdLayoutChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind always gets the layout root rather than parent.
    // Attaching happens in the next step, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.widget_tapsell_ad_layout_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTapsellAdLayoutChallengeBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing id is reported.
    int id;
    // A failed lookup breaks here with id left at the failing value, and the code after the block
    // builds the message from it. The constructor call inside is reached only after all seven
    // checks pass.
    missingId: {
      id = R.id.rvHeader;
      // Checks run in declaration order, so with both rvHeader and tapsell_nativead_title missing,
      // the error names rvHeader.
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
      AdMobMediaView tapsellNativeadBannerAdmob = ViewBindings.findChildViewById(rootView, id);
      if (tapsellNativeadBannerAdmob == null) {
        break missingId;
      }

      id = R.id.tapsell_nativead_cta_view;
      View tapsellNativeadCtaView = ViewBindings.findChildViewById(rootView, id);
      if (tapsellNativeadCtaView == null) {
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

      // Throws ClassCastException if the layout root is anything other than a NativeAdView, after
      // all lookups have passed.
      return new WidgetTapsellAdLayoutChallengeBinding((NativeAdView) rootView, rvHeader,
          tapsellNativeadBanner, tapsellNativeadBannerAdmob, tapsellNativeadCtaView,
          tapsellNativeadLogo, tapsellNativeadSponsored, tapsellNativeadTitle);
    }
    // Converts the numeric id into its package:type/name form so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
