/*
 * Binds the widget_tapsell_ad_layout_project layout, whose root is a NativeAdView, to typed fields
 * for that root and five child views. Either inflate overload inflates the layout and hands the
 * root to bind. bind checks the children in a fixed order and throws on the first one it cannot
 * find, so a binding only exists with every field non-null. The call-to-action child is typed as a
 * plain View, so any view class with that ID passes.
 */
package galnenor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;

import galnenor.project.R;

public final class WidgetTapsellAdLayoutProjectBinding implements ViewBinding {
  /**
   * Top view of the layout, cast from the inflated root in bind; getRoot is the only way to reach
   * it.
   */
  private final NativeAdView rootView;

  public final LinearLayout adLinearLayout;

  public final View tapsellNativeadCtaView;

  public final AppCompatImageView tapsellNativeadLogo;

  public final TextView tapsellNativeadSponsored;

  public final AppCompatTextView tapsellNativeadTitle;

  private WidgetTapsellAdLayoutProjectBinding(NativeAdView rootView,
      LinearLayout adLinearLayout, View tapsellNativeadCtaView,
      AppCompatImageView tapsellNativeadLogo, TextView tapsellNativeadSponsored,
      AppCompatTextView tapsellNativeadTitle) {
    this.rootView = rootView;
    this.adLinearLayout = adLinearLayout;
    this.tapsellNativeadCtaView = tapsellNativeadCtaView;
    this.tapsellNativeadLogo = tapsellNativeadLogo;
    this.tapsellNativeadSponsored = tapsellNativeadSponsored;
    this.tapsellNativeadTitle = tapsellNativeadTitle;
  }

  @Override
  public NativeAdView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching; the caller must add getRoot() to a hierarchy
   * itself.
   */
  public static WidgetTapsellAdLayoutProjectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WidgetTapsellAdLayoutProjectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only to build layout params, while attachToRoot stays
    // false. Adding the view is left to the next lines, which need parent non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.widget_tapsell_ad_layout_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds the five IDs under a NativeAdView root. Otherwise it throws
   * NullPointerException for a missing child, or ClassCastException at the root cast.
   */
  public static WidgetTapsellAdLayoutProjectBinding bind(View rootView) {
    // Keeps the ID of the lookup in progress; after a break it is the ID reported in the
    // exception.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with one break
    // instead of a separate throw.
    missingId: {
      id = R.id.adLinearLayout;
      LinearLayout adLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLinearLayout == null) {
        break missingId;
      }

      id = R.id.tapsell_nativead_cta_view;
      View tapsellNativeadCtaView = ViewBindings.findChildViewById(rootView, id);
      if (tapsellNativeadCtaView == null) {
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

      return new WidgetTapsellAdLayoutProjectBinding((NativeAdView) rootView, adLinearLayout,
          tapsellNativeadCtaView, tapsellNativeadLogo, tapsellNativeadSponsored,
          tapsellNativeadTitle);
    }
    // getResourceName gives a readable name such as package:id/tapsell_nativead_logo for the
    // failed ID, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
