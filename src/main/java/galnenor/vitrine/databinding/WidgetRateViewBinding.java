/*
 * Binds a rating widget whose LinearLayout root holds a star image and a text view. The inflate
 * overloads create the tree and pass its root to bind. Bind finds both children by id and wraps
 * them with the root. Bind throws when either child is absent, so a returned binding always has
 * both fields set.
 */
package galnenor.vitrine.databinding;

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

import galnenor.vitrine.R;

public final class WidgetRateViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView starRateViewItemStarImage;

  @NonNull
  public final AppCompatTextView starRateViewItemText;

  private WidgetRateViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView starRateViewItemStarImage,
      @NonNull AppCompatTextView starRateViewItemText) {
    this.rootView = rootView;
    this.starRateViewItemStarImage = starRateViewItemStarImage;
    this.starRateViewItemText = starRateViewItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the view that parent's layout params without attaching it.
    // The addView below attaches, which needs parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.widget_rate_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRateViewBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so the exception names the first absent child. With no
    // star image, the message names starRateViewItemStarImage and the text view is never searched.
    missingId: {
      id = R.id.starRateViewItemStarImage;
      AppCompatImageView starRateViewItemStarImage = ViewBindings.findChildViewById(rootView, id);
      if (starRateViewItemStarImage == null) {
        break missingId;
      }

      id = R.id.starRateViewItemText;
      AppCompatTextView starRateViewItemText = ViewBindings.findChildViewById(rootView, id);
      if (starRateViewItemText == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new WidgetRateViewBinding((LinearLayout) rootView, starRateViewItemStarImage,
          starRateViewItemText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
