/*
 * Gives typed, final references to the views of the widget_tapsell_ad_layout_text layout, whose
 * root is a NativeAdView. It binds the same ids as WidgetTapsellAdLayoutCardBinding except the two
 * banner views, so its layout needs no media view to bind. Both inflate overloads pass the
 * inflated root to bind, which checks seven ids in order, throws on the first one absent, and
 * otherwise hands all views to the private constructor.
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

import galnenor.base.R;

public final class WidgetTapsellAdLayoutTextBinding implements ViewBinding {
  /**
   * The root itself; getRoot returns it as NativeAdView so callers can use that class's methods
   * without a cast.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final RelativeLayout rvHeader;

  @NonNull
  public final MaterialButton tapsellNativeadCta;

  /**
   * Bound only as View, so any view class with this id passes the lookup.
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
   * Private so that an instance is created only by bind, after all seven lookups succeed.
   */
  private WidgetTapsellAdLayoutTextBinding(@NonNull NativeAdView rootView,
      @NonNull RelativeLayout rvHeader, @NonNull MaterialButton tapsellNativeadCta,
      @NonNull View tapsellNativeadCtaView, @NonNull TextView tapsellNativeadDescription,
      @NonNull RoundedImageView tapsellNativeadLogo, @NonNull TextView tapsellNativeadSponsored,
      @NonNull TextView tapsellNativeadTitle) {
    this.rootView = rootView;
    this.rvHeader = rvHeader;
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
  public static WidgetTapsellAdLayoutTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true fails with NullPointerException at addView; a non-null
   * parent lets the inflater build the root's layout params.
   */
  @NonNull
  public static WidgetTapsellAdLayoutTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the NativeAdView itself rather than the parent an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.widget_tapsell_ad_layout_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTapsellAdLayoutTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if tapsell_nativead_logo is absent, id holds R.id.tapsell_nativead_logo at the
    // break, and the sponsored and title lookups never run.
    missingId: {
      id = R.id.rvHeader;
      RelativeLayout rvHeader = ViewBindings.findChildViewById(rootView, id);
      if (rvHeader == null) {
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

      // Reached only when every view was found; the cast throws ClassCastException if the root is
      // not a NativeAdView.
      return new WidgetTapsellAdLayoutTextBinding((NativeAdView) rootView, rvHeader,
          tapsellNativeadCta, tapsellNativeadCtaView, tapsellNativeadDescription,
          tapsellNativeadLogo, tapsellNativeadSponsored, tapsellNativeadTitle);
    }
    // Only a break reaches here; the message gives the resource name of the first id not found.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
