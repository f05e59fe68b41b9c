/*
 * Binds the R.layout.dialog_purchase_product_coupon tree to an object holding its FrameLayout root
 * and seven child views as final fields. These are the coupon input field and its surrounding
 * TextInputLayout, a send button, layout containers, and an error card with its text. inflate
 * creates the tree and forwards its root to bind. bind resolves the seven ids one after another
 * under that root and builds the instance only when all of them are present. The first absent id
 * ends bind with a NullPointerException whose message carries that id's resource name.
 */
package galnenor.vitrine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import galnenor.base.ui.widget.button.PrimaryButton;
import galnenor.vitrine.R;

public final class DialogPurchaseProductCouponBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It holds the view passed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PrimaryButton paymentCouponButton;

  @NonNull
  public final FrameLayout paymentCouponFrameLayout;

  /**
   * Bound separately from paymentCouponInputLayout below. Both ids must exist in the layout, or
   * bind throws.
   */
  @NonNull
  public final TextInputEditText paymentCouponInput;

  @NonNull
  public final TextInputLayout paymentCouponInputLayout;

  @NonNull
  public final LinearLayout paymentCouponLinearLayout;

  @NonNull
  public final MaterialCardView paymentCouponSendErrorContainer;

  @NonNull
  public final AppCompatTextView paymentCouponSendErrorText;

  /**
   * Private, so bind is the only way in. Each argument it receives has already been checked for
   * null.
   */
  private DialogPurchaseProductCouponBinding(@NonNull FrameLayout rootView,
      @NonNull PrimaryButton paymentCouponButton,
      @NonNull FrameLayout paymentCouponFrameLayout,
      @NonNull TextInputEditText paymentCouponInput,
      @NonNull TextInputLayout paymentCouponInputLayout,
      @NonNull LinearLayout paymentCouponLinearLayout,
      @NonNull MaterialCardView paymentCouponSendErrorContainer,
      @NonNull AppCompatTextView paymentCouponSendErrorText) {
    this.rootView = rootView;
    this.paymentCouponButton = paymentCouponButton;
    this.paymentCouponFrameLayout = paymentCouponFrameLayout;
    this.paymentCouponInput = paymentCouponInput;
    this.paymentCouponInputLayout = paymentCouponInputLayout;
    this.paymentCouponLinearLayout = paymentCouponLinearLayout;
    this.paymentCouponSendErrorContainer = paymentCouponSendErrorContainer;
    this.paymentCouponSendErrorText = paymentCouponSendErrorText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPurchaseProductCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the result is a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchaseProductCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only contributes layout parameters. The
    // explicit addView then attaches the root, which is why attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_purchase_product_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPurchaseProductCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned ahead of every lookup, so after a break it still names the view that was not
    // found. The seven checks run in the order below, and only the first failure is reported.
    missingId: {
      id = R.id.paymentCouponButton;
      PrimaryButton paymentCouponButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentCouponButton == null) {
        break missingId;
      }

      id = R.id.paymentCouponFrameLayout;
      FrameLayout paymentCouponFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentCouponFrameLayout == null) {
        break missingId;
      }

      id = R.id.paymentCouponInput;
      TextInputEditText paymentCouponInput = ViewBindings.findChildViewById(rootView, id);
      if (paymentCouponInput == null) {
        break missingId;
      }

      id = R.id.paymentCouponInputLayout;
      TextInputLayout paymentCouponInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentCouponInputLayout == null) {
        break missingId;
      }

      id = R.id.paymentCouponLinearLayout;
      LinearLayout paymentCouponLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentCouponLinearLayout == null) {
        break missingId;
      }

      id = R.id.paymentCouponSendErrorContainer;
      MaterialCardView paymentCouponSendErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentCouponSendErrorContainer == null) {
        break missingId;
      }

      id = R.id.paymentCouponSendErrorText;
      AppCompatTextView paymentCouponSendErrorText = ViewBindings.findChildViewById(rootView, id);
      if (paymentCouponSendErrorText == null) {
        break missingId;
      }

      // Reached only with all seven views found. A root that is not a FrameLayout makes this cast
      // throw ClassCastException instead of the missing-id error.
      return new DialogPurchaseProductCouponBinding((FrameLayout) rootView, paymentCouponButton,
          paymentCouponFrameLayout, paymentCouponInput, paymentCouponInputLayout,
          paymentCouponLinearLayout, paymentCouponSendErrorContainer, paymentCouponSendErrorText);
    }
    // Converts the numeric id to its resource name for the message. For example, if
    // paymentCouponSendErrorText is absent, id equals R.id.paymentCouponSendErrorText and the
    // message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
