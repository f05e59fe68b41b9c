/*
 * Binds the change-password screen: three password fields, each with its own input layout, a
 * submit button and two Space views. inflate produces the fragment_change_password tree, and bind
 * fills the binding by looking up all nine children in declaration order, failing fast on the
 * first absent one. Nothing is kept beyond the final fields, so a binding stays tied to the one
 * tree it was built from. A new inflate yields a new tree and a new binding.
 */
package galnenor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import galnenor.account.R;
import galnenor.base.ui.widget.button.PrimaryButton;

public final class FragmentChangePasswordBinding implements ViewBinding {
    /**
     * bind casts the root view to LinearLayout and stores it here, and getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PrimaryButton changePasswordButton;

    /**
     * Each password has two entries: the Field is the TextInputEditText that holds the text, and
     * the Input is the matching TextInputLayout. They are separate lookups, so both ids must exist
     * in the layout.
     */
    @NonNull
    public final TextInputEditText changePasswordCurrentPasswordField;

    @NonNull
    public final TextInputLayout changePasswordCurrentPasswordInput;

    @NonNull
    public final TextInputEditText changePasswordNewPasswordField;

    @NonNull
    public final TextInputLayout changePasswordNewPasswordInput;

    @NonNull
    public final TextInputEditText changePasswordRepeatPasswordField;

    @NonNull
    public final TextInputLayout changePasswordRepeatPasswordInput;

    /**
     * imePadding and navigationBar are Space views. Space draws nothing, so any effect they have
     * comes from the size they are given.
     */
    @NonNull
    public final Space imePadding;

    @NonNull
    public final Space navigationBar;

    private FragmentChangePasswordBinding(
        @NonNull LinearLayout rootView,
        @NonNull PrimaryButton changePasswordButton,
        @NonNull TextInputEditText changePasswordCurrentPasswordField,
        @NonNull TextInputLayout changePasswordCurrentPasswordInput,
        @NonNull TextInputEditText changePasswordNewPasswordField,
        @NonNull TextInputLayout changePasswordNewPasswordInput,
        @NonNull TextInputEditText changePasswordRepeatPasswordField,
        @NonNull TextInputLayout changePasswordRepeatPasswordInput,
        @NonNull Space imePadding,
        @NonNull Space navigationBar
    ) {
        this.rootView = rootView;
        this.changePasswordButton = changePasswordButton;
        this.changePasswordCurrentPasswordField = changePasswordCurrentPasswordField;
        this.changePasswordCurrentPasswordInput = changePasswordCurrentPasswordInput;
        this.changePasswordNewPasswordField = changePasswordNewPasswordField;
        this.changePasswordNewPasswordInput = changePasswordNewPasswordInput;
        this.changePasswordRepeatPasswordField = changePasswordRepeatPasswordField;
        this.changePasswordRepeatPasswordInput = changePasswordRepeatPasswordInput;
        this.imePadding = imePadding;
        this.navigationBar = navigationBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form for callers with no container; the root comes back detached and without
        // parent-based layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. Attaching, if asked for, is done
        // separately by addView, so the value passed to bind is always the new root.
        View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
        // A true flag with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Nullable
    public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
        int id;
        // The nine lookups run in field order. If changePasswordNewPasswordInput, imePadding and
        // navigationBar are all missing, the block breaks at the fifth lookup, and only
        // changePasswordNewPasswordInput is reported.
        missingId: {
            id = R.id.changePasswordButton;
            PrimaryButton changePasswordButton = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordButton == null) {
                break missingId;
            }

            id = R.id.changePasswordCurrentPasswordField;
            TextInputEditText changePasswordCurrentPasswordField = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordCurrentPasswordField == null) {
                break missingId;
            }

            id = R.id.changePasswordCurrentPasswordInput;
            TextInputLayout changePasswordCurrentPasswordInput = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordCurrentPasswordInput == null) {
                break missingId;
            }

            id = R.id.changePasswordNewPasswordField;
            TextInputEditText changePasswordNewPasswordField = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordNewPasswordField == null) {
                break missingId;
            }

            id = R.id.changePasswordNewPasswordInput;
            TextInputLayout changePasswordNewPasswordInput = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordNewPasswordInput == null) {
                break missingId;
            }

            id = R.id.changePasswordRepeatPasswordField;
            TextInputEditText changePasswordRepeatPasswordField = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordRepeatPasswordField == null) {
                break missingId;
            }

            id = R.id.changePasswordRepeatPasswordInput;
            TextInputLayout changePasswordRepeatPasswordInput = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordRepeatPasswordInput == null) {
                break missingId;
            }

            // The two Space views are required just like the inputs: a layout that lacks
            // imePadding fails binding even if every text field is present.
            id = R.id.imePadding;
            Space imePadding = ViewBindings.findChildViewById(rootView, id);
            if (imePadding == null) {
                break missingId;
            }

            id = R.id.navigationBar;
            Space navigationBar = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }

            // Arguments are passed in the constructor's parameter order. Several share a type, so
            // swapping two TextInputEditText or two TextInputLayout arguments would still compile
            // but would attach views to the wrong fields.
            return new FragmentChangePasswordBinding((LinearLayout) rootView, changePasswordButton,
                changePasswordCurrentPasswordField, changePasswordCurrentPasswordInput,
                changePasswordNewPasswordField, changePasswordNewPasswordInput,
                changePasswordRepeatPasswordField, changePasswordRepeatPasswordInput, imePadding,
                navigationBar);
        }
        // Reached only through a break. getResourceName gives id in its package:type/name form for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }
}
