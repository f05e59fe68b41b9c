/*
 * Binds a LinearLayout holding a blank leading view, a user name text view and a verified badge
 * image. Either inflate overload inflates the layout and passes the result to bind. bind finds all
 * three children by id, in field order, before constructing the holder. If any is absent, no
 * instance is made and the exception names the first missing id.
 */
package galnenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.base.R;

public final class WidgetBadgeTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View emptyStartView;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final AppCompatImageView verifiedUserBadge;

  private WidgetBadgeTextViewBinding(@NonNull LinearLayout rootView,
      @NonNull View emptyStartView, @NonNull AppCompatTextView userName,
      @NonNull AppCompatImageView verifiedUserBadge) {
    this.rootView = rootView;
    this.emptyStartView = emptyStartView;
    this.userName = userName;
    this.verifiedUserBadge = verifiedUserBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBadgeTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have no container params until the
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBadgeTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated view for bind. addView attaches it
    // afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_badge_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBadgeTextViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error report below.
    int id;
    // Lookup order decides the message. If both userName and verifiedUserBadge are missing, only
    // userName is reported.
    missingId: {
      id = R.id.emptyStartView;
      View emptyStartView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStartView == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.verifiedUserBadge;
      AppCompatImageView verifiedUserBadge = ViewBindings.findChildViewById(rootView, id);
      if (verifiedUserBadge == null) {
        break missingId;
      }

      // The root is cast after the lookups, so a root that is not a LinearLayout fails with
      // ClassCastException once all three children were found.
      return new WidgetBadgeTextViewBinding((LinearLayout) rootView, emptyStartView, userName,
          verifiedUserBadge);
    }
    // id still holds the failing lookup's id, which is resolved to its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
