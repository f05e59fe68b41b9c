/*
 * Wraps the widget_tapsell_ad_layout_blog layout, whose top element is a Google Mobile Ads
 * NativeAdView, and exposes its six required children as typed fields. These are a card container,
 * a nested ConstraintLayout, three text views and an image view. inflate creates the tree and
 * passes it to bind. bind resolves the ids in a fixed order and either returns a complete binding
 * or throws, naming the first missing id.
 */
package galnenor.blog.databinding;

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

import galnenor.blog.R;

public final class WidgetTapsellAdLayoutBlogBinding implements ViewBinding {
  /**
   * Typed as NativeAdView rather than a plain layout, so getRoot hands callers the ad view itself
   * without a cast.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final CardView adImageContainer;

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

  /**
   * Private; bind is the only caller and passes it views already checked for null.
   */
  private WidgetTapsellAdLayoutBlogBinding(@NonNull NativeAdView rootView,
      @NonNull CardView adImageContainer, @NonNull ConstraintLayout tapsellNativeadCtaView,
      @NonNull TextView tapsellNativeadDescription, @NonNull AppCompatImageView tapsellNativeadLogo,
      @NonNull TextView tapsellNativeadSponsored,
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

  @NonNull
  public static WidgetTapsellAdLayoutBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTapsellAdLayoutBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching leaves attachment to the flag below; parent may be null only
    // while attachToParent is false, since addView is called on it.
    View root = inflater.inflate(R.layout.widget_tapsell_ad_layout_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTapsellAdLayoutBlogBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // adImageContainer and tapsell_nativead_sponsored are the same id constants
      // WidgetAdiveryAdLayoutBlogBinding uses, so both ad layouts expose those two views under one
      // id.
      id = R.id.adImageContainer;
      CardView adImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (adImageContainer == null) {
        break missingId;
      }

      id = R.id.tapsell_nativead_cta_view;
      // findChildViewById casts to the declared type, so a view under this id that is not a
      // ConstraintLayout throws ClassCastException instead of reaching the missing-id report.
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

      // The root cast fails with ClassCastException unless the layout's top element is a
      // NativeAdView, which makes that element a precondition of bind.
      return new WidgetTapsellAdLayoutBlogBinding((NativeAdView) rootView, adImageContainer,
          tapsellNativeadCtaView, tapsellNativeadDescription, tapsellNativeadLogo,
          tapsellNativeadSponsored, tapsellNativeadTitle);
    }
    // Only a null lookup gets here; getResourceName turns the kept id into its full resource name,
    // for example one ending in id/tapsell_nativead_logo when the logo image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
