/*
 * Wraps the inflated R.layout.dialog_purchase_product tree, whose root is a CoordinatorLayout, in
 * an object with final references to that root and eighteen more views. One of those,
 * containerLayout, is not searched for: bind takes it to be the root itself, so it and getRoot()
 * refer to the same view. The other seventeen are looked up one by one under the root. If one is
 * absent, bind throws a NullPointerException with the first missing id's resource name instead of
 * returning. inflate only creates the tree and passes its root to bind.
 */
package galnenor.vitrine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.makeramen.roundedimageview.RoundedImageView;

import galnenor.base.ui.widget.button.PrimaryButton;
import galnenor.base.ui.widget.text.UserTextView;
import galnenor.vitrine.R;

public final class DialogPurchaseProductBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Public access to the root under a second name. It is filled by a cast in bind, not by an id
   * lookup.
   */
  @NonNull
  public final CoordinatorLayout containerLayout;

  @NonNull
  public final TextView couponTextView;

  @NonNull
  public final MaterialCheckBox defaultPriceCheckbox;

  @NonNull
  public final LinearLayout defaultPriceContainer;

  @NonNull
  public final AppCompatTextView defaultPriceText;

  @NonNull
  public final MaterialCheckBox offerPriceCheckbox;

  @NonNull
  public final LinearLayout offerPriceContainer;

  @NonNull
  public final AppCompatTextView offerPriceText;

  @NonNull
  public final TextView offerPriceTextView;

  @NonNull
  public final AppCompatImageView offerUpgradeArrow;

  @NonNull
  public final AppCompatTextView offerUpgradeText;

  @NonNull
  public final PrimaryButton paymentButton;

  @NonNull
  public final FrameLayout paymentFrameLayout;

  @NonNull
  public final LinearLayout paymentLinearLayout;

  /**
   * Typed as plain View, so the lookup accepts any view class that carries R.id.priceDivider.
   */
  @NonNull
  public final View priceDivider;

  @NonNull
  public final UserTextView purchaseProductDesigner;

  @NonNull
  public final RoundedImageView purchaseProductImage;

  @NonNull
  public final AppCompatTextView purchaseProductName;

  /**
   * Takes the root twice, once as rootView and once as containerLayout. Only bind calls this,
   * after all seventeen lookups have succeeded.
   */
  private DialogPurchaseProductBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout containerLayout, @NonNull TextView couponTextView,
      @NonNull MaterialCheckBox defaultPriceCheckbox, @NonNull LinearLayout defaultPriceContainer,
      @NonNull AppCompatTextView defaultPriceText, @NonNull MaterialCheckBox offerPriceCheckbox,
      @NonNull LinearLayout offerPriceContainer, @NonNull AppCompatTextView offerPriceText,
      @NonNull TextView offerPriceTextView, @NonNull AppCompatImageView offerUpgradeArrow,
      @NonNull AppCompatTextView offerUpgradeText, @NonNull PrimaryButton paymentButton,
      @NonNull FrameLayout paymentFrameLayout, @NonNull LinearLayout paymentLinearLayout,
      @NonNull View priceDivider, @NonNull UserTextView purchaseProductDesigner,
      @NonNull RoundedImageView purchaseProductImage,
      @NonNull AppCompatTextView purchaseProductName) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.couponTextView = couponTextView;
    this.defaultPriceCheckbox = defaultPriceCheckbox;
    this.defaultPriceContainer = defaultPriceContainer;
    this.defaultPriceText = defaultPriceText;
    this.offerPriceCheckbox = offerPriceCheckbox;
    this.offerPriceContainer = offerPriceContainer;
    this.offerPriceText = offerPriceText;
    this.offerPriceTextView = offerPriceTextView;
    this.offerUpgradeArrow = offerUpgradeArrow;
    this.offerUpgradeText = offerUpgradeText;
    this.paymentButton = paymentButton;
    this.paymentFrameLayout = paymentFrameLayout;
    this.paymentLinearLayout = paymentLinearLayout;
    this.priceDivider = priceDivider;
    this.purchaseProductDesigner = purchaseProductDesigner;
    this.purchaseProductImage = purchaseProductImage;
    this.purchaseProductName = purchaseProductName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPurchaseProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchaseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent here only provides layout parameters.
    // When attachToParent is true, addView does the attaching and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_purchase_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPurchaseProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup and read only after a break, so the exception always names
    // the lookup that returned null. The order below decides which view is reported when several
    // are absent.
    missingId: {
      // No lookup is made for this view; the root is cast directly. This cast runs before any
      // child search, so a root that is not a CoordinatorLayout fails here with ClassCastException
      // even if every child exists.
      CoordinatorLayout containerLayout = (CoordinatorLayout) rootView;

      id = R.id.couponTextView;
      TextView couponTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponTextView == null) {
        break missingId;
      }

      id = R.id.defaultPriceCheckbox;
      MaterialCheckBox defaultPriceCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (defaultPriceCheckbox == null) {
        break missingId;
      }

      id = R.id.defaultPriceContainer;
      LinearLayout defaultPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (defaultPriceContainer == null) {
        break missingId;
      }

      id = R.id.defaultPriceText;
      AppCompatTextView defaultPriceText = ViewBindings.findChildViewById(rootView, id);
      if (defaultPriceText == null) {
        break missingId;
      }

      id = R.id.offerPriceCheckbox;
      MaterialCheckBox offerPriceCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (offerPriceCheckbox == null) {
        break missingId;
      }

      id = R.id.offerPriceContainer;
      LinearLayout offerPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (offerPriceContainer == null) {
        break missingId;
      }

      id = R.id.offerPriceText;
      AppCompatTextView offerPriceText = ViewBindings.findChildViewById(rootView, id);
      if (offerPriceText == null) {
        break missingId;
      }

      id = R.id.offerPriceTextView;
      TextView offerPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (offerPriceTextView == null) {
        break missingId;
      }

      id = R.id.offerUpgradeArrow;
      AppCompatImageView offerUpgradeArrow = ViewBindings.findChildViewById(rootView, id);
      if (offerUpgradeArrow == null) {
        break missingId;
      }

      id = R.id.offerUpgradeText;
      AppCompatTextView offerUpgradeText = ViewBindings.findChildViewById(rootView, id);
      if (offerUpgradeText == null) {
        break missingId;
      }

      id = R.id.paymentButton;
      PrimaryButton paymentButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentButton == null) {
        break missingId;
      }

      id = R.id.paymentFrameLayout;
      FrameLayout paymentFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentFrameLayout == null) {
        break missingId;
      }

      id = R.id.paymentLinearLayout;
      LinearLayout paymentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentLinearLayout == null) {
        break missingId;
      }

      id = R.id.priceDivider;
      View priceDivider = ViewBindings.findChildViewById(rootView, id);
      if (priceDivider == null) {
        break missingId;
      }

      id = R.id.purchaseProductDesigner;
      UserTextView purchaseProductDesigner = ViewBindings.findChildViewById(rootView, id);
      if (purchaseProductDesigner == null) {
        break missingId;
      }

      id = R.id.purchaseProductImage;
      RoundedImageView purchaseProductImage = ViewBindings.findChildViewById(rootView, id);
      if (purchaseProductImage == null) {
        break missingId;
      }

      id = R.id.purchaseProductName;
      AppCompatTextView purchaseProductName = ViewBindings.findChildViewById(rootView, id);
      if (purchaseProductName == null) {
        break missingId;
      }

      // Every local is non-null by now. This cast repeats the one done for containerLayout and so
      // cannot fail at this point.
      return new DialogPurchaseProductBinding((CoordinatorLayout) rootView, containerLayout,
          couponTextView, defaultPriceCheckbox, defaultPriceContainer, defaultPriceText,
          offerPriceCheckbox, offerPriceContainer, offerPriceText, offerPriceTextView,
          offerUpgradeArrow, offerUpgradeText, paymentButton, paymentFrameLayout,
          paymentLinearLayout, priceDivider, purchaseProductDesigner, purchaseProductImage,
          purchaseProductName);
    }
    // For example, if only offerUpgradeArrow and paymentButton are absent, offerUpgradeArrow is
    // searched first. id then holds R.id.offerUpgradeArrow, and the message names that entry
    // alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
