/*
 * Binds the widget_adivery_ad_layout_photo layout, whose root is a ConstraintLayout, to six typed
 * children: a CardView, a MaterialButton, two TextViews, an AppCompatTextView and an
 * AppCompatImageView. inflate creates the tree and passes it to bind. bind finds the children in
 * order and stops at the first absent one with a NullPointerException naming its ID. No child is
 * wrapped in a nested binding, so every field is a plain view.
 */
package galnenor.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import galnenor.design.R;

public final class WidgetAdiveryAdLayoutPhotoBinding implements ViewBinding {
  public final CardView adImageContainer;

  public final MaterialButton adiveryCallToAction;

  public final TextView adiveryDescription;

  /**
   * Typed as AppCompatTextView, unlike adiveryDescription; the view found under this ID must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  public final AppCompatTextView adiveryHeadline;

  public final AppCompatImageView adiveryIcon;

  public final TextView tapsellNativeadSponsored;

  private final ConstraintLayout rootView;

  private WidgetAdiveryAdLayoutPhotoBinding(ConstraintLayout rootView,
      CardView adImageContainer, MaterialButton adiveryCallToAction,
      TextView adiveryDescription, AppCompatTextView adiveryHeadline,
      AppCompatImageView adiveryIcon, TextView tapsellNativeadSponsored) {
    this.rootView = rootView;
    this.adImageContainer = adImageContainer;
    this.adiveryCallToAction = adiveryCallToAction;
    this.adiveryDescription = adiveryDescription;
    this.adiveryHeadline = adiveryHeadline;
    this.adiveryIcon = adiveryIcon;
    this.tapsellNativeadSponsored = tapsellNativeadSponsored;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WidgetAdiveryAdLayoutPhotoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WidgetAdiveryAdLayoutPhotoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is a separate step, so the value
    // returned is always the inflated root.
    View root = inflater.inflate(R.layout.widget_adivery_ad_layout_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result is assigned to a local typed like its field, so a view of another class
   * under a matching ID fails with ClassCastException, not with the missing-ID message.
   */
  public static WidgetAdiveryAdLayoutPhotoBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.adImageContainer;
      CardView adImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (adImageContainer == null) {
        break missingId;
      }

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
      AppCompatTextView adiveryHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adiveryHeadline == null) {
        break missingId;
      }

      id = R.id.adivery_icon;
      AppCompatImageView adiveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (adiveryIcon == null) {
        break missingId;
      }

      id = R.id.tapsell_nativead_sponsored;
      TextView tapsellNativeadSponsored = ViewBindings.findChildViewById(rootView, id);
      if (tapsellNativeadSponsored == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all six lookups pass, so a ViewGroup root of
      // another class fails here.
      return new WidgetAdiveryAdLayoutPhotoBinding((ConstraintLayout) rootView, adImageContainer,
          adiveryCallToAction, adiveryDescription, adiveryHeadline, adiveryIcon,
          tapsellNativeadSponsored);
    }
    // Example: with the first four views present and adivery_icon absent, id is R.id.adivery_icon,
    // the message names that resource, and tapsell_nativead_sponsored is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
