/*
 * Binds the redeem-code dialog, giving typed access to its confirm button, its input field and its
 * input layout under a LinearLayout root. Callers either inflate, which creates the tree and binds
 * it at once, or call bind on a tree they already hold. Both routes return a fully populated
 * binding or throw.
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

public final class DialogSubscriptionRedeemBinding implements ViewBinding {
    /**
     * The root is private and reached only through getRoot, while the three child views are public
     * final fields set at construction.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PrimaryButton redeemDialogButton;

    @NonNull
    public final TextInputEditText redeemDialogInput;

    @NonNull
    public final TextInputLayout redeemDialogInputLayout;

    private DialogSubscriptionRedeemBinding(
        @NonNull LinearLayout rootView,
        @NonNull PrimaryButton redeemDialogButton,
        @NonNull TextInputEditText redeemDialogInput,
        @NonNull TextInputLayout redeemDialogInputLayout
    ) {
        this.rootView = rootView;
        this.redeemDialogButton = redeemDialogButton;
        this.redeemDialogInput = redeemDialogInput;
        this.redeemDialogInputLayout = redeemDialogInputLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSubscriptionRedeemBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root is created without a parent and
        // is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSubscriptionRedeemBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing false makes the inflater return the new root itself; with true it would return
        // the parent instead. Attaching afterwards with addView keeps what bind receives always
        // the layout's root.
        View root = inflater.inflate(R.layout.dialog_subscription_redeem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Nullable
    public static DialogSubscriptionRedeemBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block so the throw after it can still read the id
        // set by the last lookup attempted.
        int id;
        // The first view that is not found ends the search. Only that one id is reported, even if
        // several are absent.
        missingId: {
            id = R.id.redeemDialogButton;
            PrimaryButton redeemDialogButton = ViewBindings.findChildViewById(rootView, id);
            if (redeemDialogButton == null) {
                break missingId;
            }

            id = R.id.redeemDialogInput;
            TextInputEditText redeemDialogInput = ViewBindings.findChildViewById(rootView, id);
            if (redeemDialogInput == null) {
                break missingId;
            }

            id = R.id.redeemDialogInputLayout;
            TextInputLayout redeemDialogInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (redeemDialogInputLayout == null) {
                break missingId;
            }

            // All three lookups passed, so the binding is built with the root cast to
            // LinearLayout; a root of another type fails this cast.
            return new DialogSubscriptionRedeemBinding((LinearLayout) rootView, redeemDialogButton,
                redeemDialogInput, redeemDialogInputLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }
}
