/*
 * Binds the layout_warning_card layout, a FrameLayout root holding a button container, four
 * MaterialButton action buttons, a neutral button, close and dismiss images, an edge colour view,
 * and title and description texts. A holder is created either through inflate, which inflates
 * detached, attaches on request and calls bind, or by calling bind directly on a view built
 * elsewhere. bind looks up the eleven children in field order and returns only when every one is
 * present; the first missing id becomes the message of a NullPointerException. The holder's final
 * public fields let callers reach each view directly without further lookups.
 */
package galnenor.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import galnenor.design.R;

public final class LayoutWarningCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout child separate from the root; bind finds it by id and fails if it is absent.
   */
  @NonNull
  public final FrameLayout actionButtonContainer;

  @NonNull
  public final MaterialButton actionButtonDanger;

  @NonNull
  public final MaterialButton actionButtonPrimary;

  @NonNull
  public final MaterialButton actionButtonSuccess;

  @NonNull
  public final MaterialButton actionButtonWarning;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final AppCompatImageView dismissImageView;

  /**
   * Typed as a plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View edgeColorView;

  @NonNull
  public final AppCompatTextView informationDescription;

  @NonNull
  public final AppCompatTextView informationTitle;

  @NonNull
  public final MaterialButton neutralButton;

  /**
   * Private, so instances come only from bind, which passes only arguments it has already checked
   * for null.
   */
  private LayoutWarningCardBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout actionButtonContainer, @NonNull MaterialButton actionButtonDanger,
      @NonNull MaterialButton actionButtonPrimary, @NonNull MaterialButton actionButtonSuccess,
      @NonNull MaterialButton actionButtonWarning, @NonNull AppCompatImageView closeImageView,
      @NonNull AppCompatImageView dismissImageView, @NonNull View edgeColorView,
      @NonNull AppCompatTextView informationDescription,
      @NonNull AppCompatTextView informationTitle, @NonNull MaterialButton neutralButton) {
    this.rootView = rootView;
    this.actionButtonContainer = actionButtonContainer;
    this.actionButtonDanger = actionButtonDanger;
    this.actionButtonPrimary = actionButtonPrimary;
    this.actionButtonSuccess = actionButtonSuccess;
    this.actionButtonWarning = actionButtonWarning;
    this.closeImageView = closeImageView;
    this.dismissImageView = dismissImageView;
    this.edgeColorView = edgeColorView;
    this.informationDescription = informationDescription;
    this.informationTitle = informationTitle;
    this.neutralButton = neutralButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWarningCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root stands alone until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWarningCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the card root, not the parent; the parent, if given,
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_warning_card, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWarningCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With eleven lookups, the order decides which id is reported. If both actionButtonPrimary and
    // neutralButton are missing, the break after actionButtonPrimary, the third lookup, reports
    // only that id.
    missingId: {
      id = R.id.actionButtonContainer;
      FrameLayout actionButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonContainer == null) {
        break missingId;
      }

      id = R.id.actionButtonDanger;
      MaterialButton actionButtonDanger = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonDanger == null) {
        break missingId;
      }

      id = R.id.actionButtonPrimary;
      MaterialButton actionButtonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonPrimary == null) {
        break missingId;
      }

      id = R.id.actionButtonSuccess;
      MaterialButton actionButtonSuccess = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonSuccess == null) {
        break missingId;
      }

      id = R.id.actionButtonWarning;
      MaterialButton actionButtonWarning = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonWarning == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.dismissImageView;
      AppCompatImageView dismissImageView = ViewBindings.findChildViewById(rootView, id);
      if (dismissImageView == null) {
        break missingId;
      }

      id = R.id.edgeColorView;
      View edgeColorView = ViewBindings.findChildViewById(rootView, id);
      if (edgeColorView == null) {
        break missingId;
      }

      id = R.id.informationDescription;
      AppCompatTextView informationDescription = ViewBindings.findChildViewById(rootView, id);
      if (informationDescription == null) {
        break missingId;
      }

      id = R.id.informationTitle;
      AppCompatTextView informationTitle = ViewBindings.findChildViewById(rootView, id);
      if (informationTitle == null) {
        break missingId;
      }

      id = R.id.neutralButton;
      MaterialButton neutralButton = ViewBindings.findChildViewById(rootView, id);
      if (neutralButton == null) {
        break missingId;
      }

      // Every child is non-null here; the FrameLayout cast throws ClassCastException if the view
      // passed to bind is of another type.
      return new LayoutWarningCardBinding((FrameLayout) rootView, actionButtonContainer,
          actionButtonDanger, actionButtonPrimary, actionButtonSuccess, actionButtonWarning,
          closeImageView, dismissImageView, edgeColorView, informationDescription, informationTitle,
          neutralButton);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form of the
    // failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
