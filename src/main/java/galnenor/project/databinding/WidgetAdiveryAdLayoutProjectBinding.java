/*
 * Binds the widget_adivery_ad_layout_project layout to typed fields, so callers reach its root and
 * five child views without repeated lookups. Both inflate overloads inflate the layout and pass
 * the root to bind. bind looks up each required child by ID in a fixed order and builds the
 * binding only when all five are found. The root is cast to ConstraintLayout, so the layout's top
 * element must be one. A missing child stops the lookup with a NullPointerException that names its
 * ID.
 */
package galnenor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import galnenor.project.R;

public final class WidgetAdiveryAdLayoutProjectBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; it is private and reached only through getRoot.
   */
  private final ConstraintLayout rootView;

  public final LinearLayout adLinearLayout;

  public final MaterialButton adiveryCallToAction;

  public final AppCompatTextView adiveryHeadline;

  public final AppCompatImageView adiveryIcon;

  public final TextView tapsellNativeadSponsored;

  private WidgetAdiveryAdLayoutProjectBinding(ConstraintLayout rootView,
      LinearLayout adLinearLayout, MaterialButton adiveryCallToAction,
      AppCompatTextView adiveryHeadline, AppCompatImageView adiveryIcon,
      TextView tapsellNativeadSponsored) {
    this.rootView = rootView;
    this.adLinearLayout = adLinearLayout;
    this.adiveryCallToAction = adiveryCallToAction;
    this.adiveryHeadline = adiveryHeadline;
    this.adiveryIcon = adiveryIcon;
    this.tapsellNativeadSponsored = tapsellNativeadSponsored;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so no parent supplies layout params for the
   * root.
   */
  public static WidgetAdiveryAdLayoutProjectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WidgetAdiveryAdLayoutProjectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, so the parent still shapes the root's
    // layout params while the next step adds the view; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.widget_adivery_ad_layout_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException when any of the five IDs has no match under rootView. Throws
   * ClassCastException if the root is not a ConstraintLayout.
   */
  public static WidgetAdiveryAdLayoutProjectBinding bind(View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the first child that
    // was missing.
    int id;
    // Any break skips the constructor and drops to the error below; only a full set of views
    // reaches the return.
    missingId: {
      id = R.id.adLinearLayout;
      LinearLayout adLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLinearLayout == null) {
        break missingId;
      }

      id = R.id.adivery_call_to_action;
      MaterialButton adiveryCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adiveryCallToAction == null) {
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

      return new WidgetAdiveryAdLayoutProjectBinding((ConstraintLayout) rootView, adLinearLayout,
          adiveryCallToAction, adiveryHeadline, adiveryIcon, tapsellNativeadSponsored);
    }
    // Turns the failed ID into its resource name, of the form package:id/adivery_icon when the
    // icon lookup failed, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
