/*
 * Holds typed references to the six required views of the widget_adivery_ad_layout_blog layout: a
 * card container, a MaterialButton, three text views and an image view. These let content be
 * filled into them directly. inflate builds the view tree and always passes it to bind. bind
 * resolves the ids one by one and either returns a complete binding or throws, naming the first id
 * not found. The top view must be a ConstraintLayout.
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

import com.google.android.material.button.MaterialButton;

import galnenor.blog.R;

public final class WidgetAdiveryAdLayoutBlogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView adImageContainer;

  @NonNull
  public final MaterialButton adiveryCallToAction;

  @NonNull
  public final TextView adiveryDescription;

  @NonNull
  public final AppCompatTextView adiveryHeadline;

  @NonNull
  public final AppCompatImageView adiveryIcon;

  /**
   * Bound through R.id.tapsell_nativead_sponsored, the same id constant
   * WidgetTapsellAdLayoutBlogBinding looks up, so a lookup by that id reaches this label in either
   * layout.
   */
  @NonNull
  public final TextView tapsellNativeadSponsored;

  /**
   * Only bind calls this, after confirming every argument was found.
   */
  private WidgetAdiveryAdLayoutBlogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView adImageContainer, @NonNull MaterialButton adiveryCallToAction,
      @NonNull TextView adiveryDescription, @NonNull AppCompatTextView adiveryHeadline,
      @NonNull AppCompatImageView adiveryIcon, @NonNull TextView tapsellNativeadSponsored) {
    this.rootView = rootView;
    this.adImageContainer = adImageContainer;
    this.adiveryCallToAction = adiveryCallToAction;
    this.adiveryDescription = adiveryDescription;
    this.adiveryHeadline = adiveryHeadline;
    this.adiveryIcon = adiveryIcon;
    this.tapsellNativeadSponsored = tapsellNativeadSponsored;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAdiveryAdLayoutBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAdiveryAdLayoutBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here and attaching happens through addView below, so with attachToParent
    // true the parent must not be null.
    View root = inflater.inflate(R.layout.widget_adivery_ad_layout_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAdiveryAdLayoutBlogBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.adImageContainer;
      CardView adImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (adImageContainer == null) {
        break missingId;
      }

      // findChildViewById casts its result to the declared type, so a widget under this id that is
      // not a MaterialButton throws ClassCastException rather than taking the missing-id path.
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

      // All six lookups succeeded; casting the root requires the layout's top element to be a
      // ConstraintLayout.
      return new WidgetAdiveryAdLayoutBlogBinding((ConstraintLayout) rootView, adImageContainer,
          adiveryCallToAction, adiveryDescription, adiveryHeadline, adiveryIcon,
          tapsellNativeadSponsored);
    }
    // Reached by break with id set to the lookup that returned null; for example, a layout lacking
    // the headline reports a name ending in id/adivery_headline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
