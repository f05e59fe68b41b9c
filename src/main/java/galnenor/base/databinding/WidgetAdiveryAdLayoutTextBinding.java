/*
 * Binds a text-only native ad layout with a LinearLayout root. The root holds a header
 * RelativeLayout, an icon, a headline, a description, a sponsored label, a call-to-action button
 * and a separate call-to-action view. Both inflate overloads feed the new view to bind. bind looks
 * up seven children by id and builds the holder only if none is absent. It matches
 * WidgetAdiveryAdLayoutCardBinding except for the media view, so the two layouts share ids.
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

import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

import galnenor.base.R;

public final class WidgetAdiveryAdLayoutTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton adiveryCallToAction;

  /**
   * Plain View type, so this lookup succeeds for any view class that carries the id.
   */
  @NonNull
  public final View adiveryCallToActionView;

  @NonNull
  public final TextView adiveryDescription;

  @NonNull
  public final TextView adiveryHeadline;

  @NonNull
  public final RoundedImageView adiveryIcon;

  @NonNull
  public final TextView adiverySponsored;

  /**
   * Found by id under the root, unlike bindings whose root itself is exposed as a field.
   */
  @NonNull
  public final RelativeLayout rvHeader;

  private WidgetAdiveryAdLayoutTextBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton adiveryCallToAction, @NonNull View adiveryCallToActionView,
      @NonNull TextView adiveryDescription, @NonNull TextView adiveryHeadline,
      @NonNull RoundedImageView adiveryIcon, @NonNull TextView adiverySponsored,
      @NonNull RelativeLayout rvHeader) {
    this.rootView = rootView;
    this.adiveryCallToAction = adiveryCallToAction;
    this.adiveryCallToActionView = adiveryCallToActionView;
    this.adiveryDescription = adiveryDescription;
    this.adiveryHeadline = adiveryHeadline;
    this.adiveryIcon = adiveryIcon;
    this.adiverySponsored = adiverySponsored;
    this.rvHeader = rvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAdiveryAdLayoutTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are left without container params until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAdiveryAdLayoutTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated view, which bind needs. Attachment then happens
    // through addView, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_adivery_ad_layout_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAdiveryAdLayoutTextBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error report below.
    int id;
    // Seven lookups run in declaration order, and the first one returning null decides the id in
    // the message. With the icon missing, the sponsored and header lookups never run.
    missingId: {
      id = R.id.adivery_call_to_action;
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
      // The lookup casts to RoundedImageView. A view of another class under this id fails with
      // ClassCastException instead of the missing-view exception.
      RoundedImageView adiveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (adiveryIcon == null) {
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

      // The root must be a LinearLayout. The cast comes after all lookups, so a wrong root type
      // fails only once every child was found.
      return new WidgetAdiveryAdLayoutTextBinding((LinearLayout) rootView, adiveryCallToAction,
          adiveryCallToActionView, adiveryDescription, adiveryHeadline, adiveryIcon,
          adiverySponsored, rvHeader);
    }
    // Converts the id of the failed lookup to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
