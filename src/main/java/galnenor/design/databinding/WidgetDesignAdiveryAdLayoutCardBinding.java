/*
 * Binds widget_design_adivery_ad_layout_card, whose root is a LinearLayout, to eight typed
 * children: a MaterialButton, three TextViews, a RoundedImageView, an AdiveryNativeAdMediaView, a
 * plain View and a RelativeLayout. inflate builds the tree and bind fills the fields. bind checks
 * the IDs in a fixed order and throws a NullPointerException naming the first one absent. Every
 * field holds the child view itself, with no nested bindings.
 */
package galnenor.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adivery.sdk.AdiveryNativeAdMediaView;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

import galnenor.design.R;

public final class WidgetDesignAdiveryAdLayoutCardBinding implements ViewBinding {
  public final MaterialButton adiveryCallToAction;

  public final TextView adiveryDescription;

  public final TextView adiveryHeadline;

  public final RoundedImageView adiveryIcon;

  public final AdiveryNativeAdMediaView adiveryImage;

  public final TextView adiverySponsored;

  /**
   * Typed only as View, so a child of any class passes this lookup; callers must cast it before
   * using class-specific methods.
   */
  public final View galnenorOverlayAdView;

  public final RelativeLayout rvHeader;

  private final LinearLayout rootView;

  private WidgetDesignAdiveryAdLayoutCardBinding(LinearLayout rootView,
      MaterialButton adiveryCallToAction, TextView adiveryDescription,
      TextView adiveryHeadline, RoundedImageView adiveryIcon,
      AdiveryNativeAdMediaView adiveryImage, TextView adiverySponsored,
      View galnenorOverlayAdView, RelativeLayout rvHeader) {
    this.rootView = rootView;
    this.adiveryCallToAction = adiveryCallToAction;
    this.adiveryDescription = adiveryDescription;
    this.adiveryHeadline = adiveryHeadline;
    this.adiveryIcon = adiveryIcon;
    this.adiveryImage = adiveryImage;
    this.adiverySponsored = adiverySponsored;
    this.galnenorOverlayAdView = galnenorOverlayAdView;
    this.rvHeader = rvHeader;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static WidgetDesignAdiveryAdLayoutCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WidgetDesignAdiveryAdLayoutCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Same contract as the other inflate methods: the parent only supplies layout params, and a
    // null parent with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.widget_design_adivery_ad_layout_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetDesignAdiveryAdLayoutCardBinding bind(View rootView) {
    int id;
    missingId: {
      // Several IDs here also appear in WidgetAdiveryAdLayoutPhotoBinding; each lookup searches
      // only below the rootView it is given, so the two bindings do not mix views as long as each
      // gets its own root.
      id = R.id.adivery_call_to_action;
      MaterialButton adiveryCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adiveryCallToAction == null) {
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

      id = R.id.galnenor_overlay_ad_view;
      View galnenorOverlayAdView = ViewBindings.findChildViewById(rootView, id);
      if (galnenorOverlayAdView == null) {
        break missingId;
      }

      id = R.id.rvHeader;
      RelativeLayout rvHeader = ViewBindings.findChildViewById(rootView, id);
      if (rvHeader == null) {
        break missingId;
      }

      // Reached only after all eight lookups pass; a root that is a ViewGroup but not a
      // LinearLayout fails at this cast with ClassCastException.
      return new WidgetDesignAdiveryAdLayoutCardBinding((LinearLayout) rootView, adiveryCallToAction,
          adiveryDescription, adiveryHeadline, adiveryIcon, adiveryImage, adiverySponsored,
          galnenorOverlayAdView, rvHeader);
    }
    // Example: if every view except rvHeader is present, the seven earlier checks pass, id holds
    // R.id.rvHeader, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
