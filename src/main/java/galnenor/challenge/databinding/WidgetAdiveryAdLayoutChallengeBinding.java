/*
 * Holds typed references to the views of one ad-card layout, so callers do not repeat id lookups.
 * Both inflate overloads build the view tree from R.layout.widget_adivery_ad_layout_challenge and
 * pass it to bind. bind is also the entry point for a view that already exists. It resolves six
 * children by id and creates the instance through the private constructor. The root must be a
 * LinearLayout, and each id below must exist in the layout, or bind throws.
 */
package galnenor.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adivery.sdk.AdiveryNativeAdMediaView;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

import galnenor.challenge.R;

public final class WidgetAdiveryAdLayoutChallengeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as ViewBinding requires; its type matches the cast
   * made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton adiveryCallToAction;

  @NonNull
  public final TextView adiveryHeadline;

  @NonNull
  public final RoundedImageView adiveryIcon;

  @NonNull
  public final AdiveryNativeAdMediaView adiveryImage;

  @NonNull
  public final RelativeLayout rvHeader;

  @NonNull
  public final TextView tapsellNativeadSponsored;

  private WidgetAdiveryAdLayoutChallengeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton adiveryCallToAction, @NonNull TextView adiveryHeadline,
      @NonNull RoundedImageView adiveryIcon, @NonNull AdiveryNativeAdMediaView adiveryImage,
      @NonNull RelativeLayout rvHeader, @NonNull TextView tapsellNativeadSponsored) {
    this.rootView = rootView;
    this.adiveryCallToAction = adiveryCallToAction;
    this.adiveryHeadline = adiveryHeadline;
    this.adiveryIcon = adiveryIcon;
    this.adiveryImage = adiveryImage;
    this.rvHeader = rvHeader;
    this.tapsellNativeadSponsored = tapsellNativeadSponsored;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAdiveryAdLayoutChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached to a container nor given layout params
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAdiveryAdLayoutChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by addView below. The inflater can
    // still use parent for layout params, while bind receives the layout's own root instead of the
    // parent. If attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.widget_adivery_ad_layout_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAdiveryAdLayoutChallengeBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed. The code after the block turns exactly that id into the error, and the return inside
    // runs only when all six lookups succeed.
    missingId: {
      id = R.id.adivery_call_to_action;
      // Lookup order decides which id is reported: if both adivery_headline and adivery_icon are
      // absent, the exception names adivery_headline, because its check runs first.
      MaterialButton adiveryCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adiveryCallToAction == null) {
        break missingId;
      }

      id = R.id.adivery_headline;
      TextView adiveryHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adiveryHeadline == null) {
        break missingId;
      }

      id = R.id.adivery_icon;
      RoundedImageView adiveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (adiveryIcon == null) {
        break missingId;
      }

      id = R.id.adivery_image;
      AdiveryNativeAdMediaView adiveryImage = ViewBindings.findChildViewById(rootView, id);
      if (adiveryImage == null) {
        break missingId;
      }

      id = R.id.rvHeader;
      RelativeLayout rvHeader = ViewBindings.findChildViewById(rootView, id);
      if (rvHeader == null) {
        break missingId;
      }

      id = R.id.tapsell_nativead_sponsored;
      TextView tapsellNativeadSponsored = ViewBindings.findChildViewById(rootView, id);
      if (tapsellNativeadSponsored == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout, even when every child was
      // found.
      return new WidgetAdiveryAdLayoutChallengeBinding((LinearLayout) rootView, adiveryCallToAction,
          adiveryHeadline, adiveryIcon, adiveryImage, rvHeader, tapsellNativeadSponsored);
    }
    // getResourceName gives the readable package:type/name form of the int id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
