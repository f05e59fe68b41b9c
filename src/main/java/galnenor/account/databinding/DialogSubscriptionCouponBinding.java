/*
 * Binds the coupon-entry dialog, holding its submit button, its text field and its text-input
 * layout. inflate builds the tree and calls bind. bind resolves the three children in order and
 * either returns the binding or throws on the first id it cannot find.
 */
package galnenor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import galnenor.account.R;
import galnenor.base.ui.widget.button.PrimaryButton;

public final class DialogSubscriptionCouponBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PrimaryButton couponDialogButton;

    /**
     * The edit field and its TextInputLayout are looked up separately by their own ids. Callers
     * can therefore reach each one directly without walking the hierarchy, and both ids must exist
     * in the layout.
     */
    @NonNull
    public final TextInputEditText couponDialogInput;

    @NonNull
    public final TextInputLayout couponDialogInputLayout;

    private DialogSubscriptionCouponBinding(
        @NonNull LinearLayout rootView,
        @NonNull PrimaryButton couponDialogButton,
        @NonNull TextInputEditText couponDialogInput,
        @NonNull TextInputLayout couponDialogInputLayout
    ) {
        this.rootView = rootView;
        this.couponDialogButton = couponDialogButton;
        this.couponDialogInput = couponDialogInput;
        this.couponDialogInputLayout = couponDialogInputLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSubscriptionCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the caller decides later where the root
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSubscriptionCouponBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.dialog_subscription_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Nullable
    public static DialogSubscriptionCouponBinding bind(@NonNull View rootView) {
        int id;
        // ViewBindings.findChildViewById searches beneath rootView by id, so the root itself is
        // never a match. The first null triggers the break and leaves id pointing at that view.
        missingId: {
            id = R.id.couponDialogButton;
            PrimaryButton couponDialogButton = ViewBindings.findChildViewById(rootView, id);
            if (couponDialogButton == null) {
                break missingId;
            }

            id = R.id.couponDialogInput;
            TextInputEditText couponDialogInput = ViewBindings.findChildViewById(rootView, id);
            if (couponDialogInput == null) {
                break missingId;
            }

            id = R.id.couponDialogInputLayout;
            TextInputLayout couponDialogInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (couponDialogInputLayout == null) {
                break missingId;
            }

            return new DialogSubscriptionCouponBinding((LinearLayout) rootView, couponDialogButton,
                couponDialogInput, couponDialogInputLayout);
        }
        // The message joins the fixed prefix with the resource name of the failed id. For example,
        // when only the edit field is missing, the message ends with the resource name for
        // couponDialogInput.
        throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }
}
