/*
 * Binds the logout dialog layout and exposes its confirm button and cancel button as typed fields.
 * Both inflate overloads end in bind. bind finds the two buttons by id in a fixed order and builds
 * the binding only when both exist; otherwise it throws, naming the first absent id.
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
import galnenor.base.ui.widget.button.DangerButton;
import galnenor.base.ui.widget.button.PrimaryOutlinedButton;

public final class DialogLogoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DangerButton logoutDialogButton;

    @NonNull
    public final PrimaryOutlinedButton logoutDialogCancelButton;

    private DialogLogoutBinding(
        @NonNull LinearLayout rootView,
        @NonNull DangerButton logoutDialogButton,
        @NonNull PrimaryOutlinedButton logoutDialogCancelButton
    ) {
        this.rootView = rootView;
        this.logoutDialogButton = logoutDialogButton;
        this.logoutDialogCancelButton = logoutDialogCancelButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        // This single-argument form inflates with no parent and leaves the result detached, so the
        // root gets no parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLogoutBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.dialog_logout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Nullable
    public static DialogLogoutBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it still holds the id that failed.
        // With both buttons absent, the message names logoutDialogButton, the first one checked.
        missingId: {
            id = R.id.logoutDialogButton;
            DangerButton logoutDialogButton = ViewBindings.findChildViewById(rootView, id);
            if (logoutDialogButton == null) {
                break missingId;
            }

            id = R.id.logoutDialogCancelButton;
            PrimaryOutlinedButton logoutDialogCancelButton = ViewBindings.findChildViewById(rootView, id);
            if (logoutDialogCancelButton == null) {
                break missingId;
            }

            // This line is reached only when every lookup succeeded, so each constructor argument
            // is non-null, as the fields declare.
            return new DialogLogoutBinding((LinearLayout) rootView, logoutDialogButton,
                logoutDialogCancelButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }
}
