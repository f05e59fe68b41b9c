/*
 * Binds a card-style native ad layout with a LinearLayout root. The root holds a header
 * RelativeLayout, an icon, a headline, a description, a sponsored label, a media view, and a
 * call-to-action button plus a separate call-to-action view. Callers get an instance from either
 * inflate overload or from bind on an existing view, and every path ends in bind. bind finds all
 * eight children by id before construction. WidgetAdiveryAdLayoutTextBinding binds the same ids
 * except the media view.
 */
package galnenor.base.databinding;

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

import galnenor.base.R;

public final class WidgetAdiveryAdLayoutCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton adiveryCallToAction;

  /**
   * Typed as plain View, so any view class with this id is accepted. adiveryCallToAction, by
   * contrast, must be a MaterialButton.
   */
  @NonNull
  public final View adiveryCallToActionView;

  @NonNull
  public final TextView adiveryDescription;

  @NonNull
  public final TextView adiveryHeadline;

  @NonNull
  public final RoundedImageView adiveryIcon;

  /**
   * Only this binding holds a media view. WidgetAdiveryAdLayoutTextBinding has no matching field,
   * so code shared by the two bindings cannot rely on it.
   */
  @NonNull
  public final AdiveryNativeAdMediaView adiveryImage;

  @NonNull
  public final TextView adiverySponsored;

  @NonNull
  public final RelativeLayout rvHeader;

  private WidgetAdiveryAdLayoutCardBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton adiveryCallToAction, @NonNull View adiveryCallToActionView,
      @NonNull TextView adiveryDescription, @NonNull TextView adiveryHeadline,
      @NonNull RoundedImageView adiveryIcon, @NonNull AdiveryNativeAdMediaView adiveryImage,
      @NonNull TextView adiverySponsored, @NonNull RelativeLayout rvHeader) {
    this.rootView = rootView;
    this.adiveryCallToAction = adiveryCallToAction;
    this.adiveryCallToActionView = adiveryCallToActionView;
    this.adiveryDescription = adiveryDescription;
    this.adiveryHeadline = adiveryHeadline;
    this.adiveryIcon = adiveryIcon;
    this.adiveryImage = adiveryImage;
    this.adiverySponsored = adiverySponsored;
    this.rvHeader = rvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAdiveryAdLayoutCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAdiveryAdLayoutCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so bind receives the new root rather than parent. addView
    // attaches afterwards, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_adivery_ad_layout_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAdiveryAdLayoutCardBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error report below.
    int id;
    // Children are checked in field order. If the headline and the image are both absent, the
    // exception names only the headline id.
    missingId: {
      id = R.id.adivery_call_to_action;
      // The generic lookup casts to the declared type. A view with this id that is not a
      // MaterialButton fails with ClassCastException rather than the missing-view exception.
      MaterialButton adiveryCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adiveryCallToAction == null) {
        break missingId;
      }

      id = R.id.adivery_call_to_action_view;
      View adiveryCallToActionView = ViewBindings.findChildViewById(rootView, id);
      if (adiveryCallToActionView == null) {
        break missingId;
      }

      id = R.id.adivery_description;
      TextView adiveryDescription = ViewBindings.findChildViewById(rootView, id);
      if (adiveryDescription == null) {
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

      id = R.id.adivery_sponsored;
      TextView adiverySponsored = ViewBindings.findChildViewById(rootView, id);
      if (adiverySponsored == null) {
        break missingId;
      }

      id = R.id.rvHeader;
      RelativeLayout rvHeader = ViewBindings.findChildViewById(rootView, id);
      if (rvHeader == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup, so a root of another type
      // fails after all eight children were found.
      return new WidgetAdiveryAdLayoutCardBinding((LinearLayout) rootView, adiveryCallToAction,
          adiveryCallToActionView, adiveryDescription, adiveryHeadline, adiveryIcon, adiveryImage,
          adiverySponsored, rvHeader);
    }
    // id holds the id of the lookup that broke out. It is turned into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
