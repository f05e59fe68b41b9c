/*
 * Wraps the forgot-password dialog layout so its root and its single button can be reached through
 * typed fields instead of repeated lookups. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up the button by id and either returns a binding or throws. Callers that
 * already hold an inflated view can call bind directly.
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

import galnenor.account.R;
import galnenor.base.ui.widget.button.PrimaryButton;

public final class DialogForgotPasswordBinding implements ViewBinding {
    /**
     * bind casts the root view to LinearLayout and stores it here, and getRoot hands back this
     * same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PrimaryButton forgotPassDialogOtpButton;

    private DialogForgotPasswordBinding(
        @NonNull LinearLayout rootView,
        @NonNull PrimaryButton forgotPassDialogOtpButton
    ) {
        this.rootView = rootView;
        this.forgotPassDialogOtpButton = forgotPassDialogOtpButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogForgotPasswordBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent only supplies layout parameters for the new root. Attaching happens
        // separately below, so with attachToParent true a null parent fails at addView with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_forgot_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Nullable
    public static DialogForgotPasswordBinding bind(@NonNull View rootView) {
        int id;
        // If the button is absent, control leaves this labelled block and the missing id is
        // reported.
        missingId: {
            id = R.id.forgotPassDialogOtpButton;
            PrimaryButton forgotPassDialogOtpButton = ViewBindings.findChildViewById(rootView, id);
            if (forgotPassDialogOtpButton == null) {
                break missingId;
            }

            // The cast requires the bound view to be a LinearLayout; a root of any other type
            // throws ClassCastException here.
            return new DialogForgotPasswordBinding((LinearLayout) rootView, forgotPassDialogOtpButton
                );
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }
}
