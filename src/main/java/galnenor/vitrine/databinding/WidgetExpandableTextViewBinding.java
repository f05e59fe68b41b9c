/*
 * Binds a widget layout whose ConstraintLayout root holds the expandableTextView TextView and the
 * overlayShadow image. The inflate overloads build the tree and hand its root to bind. Bind finds
 * both children by id and returns a binding only when both are present. Otherwise it throws with
 * the resource name of the missing view.
 */
package galnenor.vitrine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.vitrine.R;

public final class WidgetExpandableTextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView expandableTextView;

  @NonNull
  public final AppCompatImageView overlayShadow;

  private WidgetExpandableTextViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView expandableTextView, @NonNull AppCompatImageView overlayShadow) {
    this.rootView = rootView;
    this.expandableTextView = expandableTextView;
    this.overlayShadow = overlayShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetExpandableTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetExpandableTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The addView below attaches the view and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_expandable_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetExpandableTextViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If expandableTextView is absent, the message names it and
    // overlayShadow is not searched.
    missingId: {
      id = R.id.expandableTextView;
      TextView expandableTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandableTextView == null) {
        break missingId;
      }

      id = R.id.overlayShadow;
      AppCompatImageView overlayShadow = ViewBindings.findChildViewById(rootView, id);
      if (overlayShadow == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast with
      // ClassCastException.
      return new WidgetExpandableTextViewBinding((ConstraintLayout) rootView, expandableTextView,
          overlayShadow);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
