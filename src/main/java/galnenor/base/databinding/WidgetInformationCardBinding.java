/*
 * Wraps the information-card layout, whose root is a FrameLayout. It holds four colored action
 * buttons, close and dismiss icons, collapsed and expanded card views, a hide-forever checkbox,
 * the title and description texts, and the promotion-card views. Callers get an instance from
 * either inflate overload or from bind on a view that is already inflated. Both paths run through
 * bind, which resolves every child by ID before the private constructor stores them. All eighteen
 * children are required at once, so both card views and all four colored buttons must exist in the
 * layout even if only some are shown.
 */
package galnenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

import galnenor.base.R;

/**
 * Holds references only: it sets no listeners, text or visibility, so any behavior of the card is
 * up to the code that uses these fields.
 */
public final class WidgetInformationCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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
  public final MaterialCardView collapsedCardView;

  @NonNull
  public final AppCompatImageView dismissImageView;

  /**
   * Typed as a plain View, so a view of any class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View edgeColorView;

  @NonNull
  public final MaterialCardView expandedCardView;

  @NonNull
  public final MaterialCheckBox hideForeverCheckbox;

  @NonNull
  public final AppCompatTextView informationDescription;

  @NonNull
  public final AppCompatTextView informationTitle;

  @NonNull
  public final MaterialButton neutralButton;

  @NonNull
  public final MaterialButton promotionCardButton;

  @NonNull
  public final AppCompatImageView promotionCardDismiss;

  @NonNull
  public final AppCompatImageView promotionCardIcon;

  /**
   * Declared as a plain TextView rather than AppCompatTextView, unlike the information texts, so
   * the lookup accepts any TextView subclass.
   */
  @NonNull
  public final TextView promotionCardLabel;

  private WidgetInformationCardBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout actionButtonContainer, @NonNull MaterialButton actionButtonDanger,
      @NonNull MaterialButton actionButtonPrimary, @NonNull MaterialButton actionButtonSuccess,
      @NonNull MaterialButton actionButtonWarning, @NonNull AppCompatImageView closeImageView,
      @NonNull MaterialCardView collapsedCardView, @NonNull AppCompatImageView dismissImageView,
      @NonNull View edgeColorView, @NonNull MaterialCardView expandedCardView,
      @NonNull MaterialCheckBox hideForeverCheckbox,
      @NonNull AppCompatTextView informationDescription,
      @NonNull AppCompatTextView informationTitle, @NonNull MaterialButton neutralButton,
      @NonNull MaterialButton promotionCardButton,
      @NonNull AppCompatImageView promotionCardDismiss,
      @NonNull AppCompatImageView promotionCardIcon, @NonNull TextView promotionCardLabel) {
    this.rootView = rootView;
    this.actionButtonContainer = actionButtonContainer;
    this.actionButtonDanger = actionButtonDanger;
    this.actionButtonPrimary = actionButtonPrimary;
    this.actionButtonSuccess = actionButtonSuccess;
    this.actionButtonWarning = actionButtonWarning;
    this.closeImageView = closeImageView;
    this.collapsedCardView = collapsedCardView;
    this.dismissImageView = dismissImageView;
    this.edgeColorView = edgeColorView;
    this.expandedCardView = expandedCardView;
    this.hideForeverCheckbox = hideForeverCheckbox;
    this.informationDescription = informationDescription;
    this.informationTitle = informationTitle;
    this.neutralButton = neutralButton;
    this.promotionCardButton = promotionCardButton;
    this.promotionCardDismiss = promotionCardDismiss;
    this.promotionCardIcon = promotionCardIcon;
    this.promotionCardLabel = promotionCardLabel;
  }

  /**
   * Returns the same FrameLayout that was passed to bind; callers add it to their hierarchy
   * themselves when inflate was called without attaching.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetInformationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false, so parent only provides layout parameters, then adds the
   * root by hand when asked. Passing true needs a non-null parent because addView is called on it.
   */
  @NonNull
  public static WidgetInformationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_information_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetInformationCardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookups run in a fixed order, and that order decides which ID is reported when several are
      // absent. For example, if both closeImageView and neutralButton are missing, the break at
      // closeImageView fires first and only that name appears in the error.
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

      // collapsedCardView and expandedCardView are each checked on their own, so a layout that
      // holds just one of the two cards fails to bind.
      id = R.id.collapsedCardView;
      MaterialCardView collapsedCardView = ViewBindings.findChildViewById(rootView, id);
      if (collapsedCardView == null) {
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

      id = R.id.expandedCardView;
      MaterialCardView expandedCardView = ViewBindings.findChildViewById(rootView, id);
      if (expandedCardView == null) {
        break missingId;
      }

      id = R.id.hideForeverCheckbox;
      MaterialCheckBox hideForeverCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (hideForeverCheckbox == null) {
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

      id = R.id.promotionCardButton;
      MaterialButton promotionCardButton = ViewBindings.findChildViewById(rootView, id);
      if (promotionCardButton == null) {
        break missingId;
      }

      id = R.id.promotionCardDismiss;
      AppCompatImageView promotionCardDismiss = ViewBindings.findChildViewById(rootView, id);
      if (promotionCardDismiss == null) {
        break missingId;
      }

      id = R.id.promotionCardIcon;
      AppCompatImageView promotionCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (promotionCardIcon == null) {
        break missingId;
      }

      id = R.id.promotionCardLabel;
      TextView promotionCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (promotionCardLabel == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a FrameLayout but has
      // all eighteen children throws ClassCastException here rather than the missing-view error.
      return new WidgetInformationCardBinding((FrameLayout) rootView, actionButtonContainer,
          actionButtonDanger, actionButtonPrimary, actionButtonSuccess, actionButtonWarning,
          closeImageView, collapsedCardView, dismissImageView, edgeColorView, expandedCardView,
          hideForeverCheckbox, informationDescription, informationTitle, neutralButton,
          promotionCardButton, promotionCardDismiss, promotionCardIcon, promotionCardLabel);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into a
    // package:id/name string for the message. For example, when only the last lookup fails, the
    // name ends in id/promotionCardLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
