/*
 * Gives typed access to the views of the fragment_register layout: seventeen required children
 * under a LinearLayout root. The inflate overloads create the tree and pass its root to bind,
 * which looks each child up by id in a fixed order. bind stops at the first absent child and
 * throws with its name; otherwise it hands every reference to the private constructor. Each text
 * field is bound twice, as its TextInputEditText and as its TextInputLayout, and the ChipGroup and
 * the two Chip fields are found separately.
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

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import galnenor.account.R;
import galnenor.base.ui.widget.button.PrimaryButton;

public final class FragmentRegisterBinding implements ViewBinding {
    /**
     * Root of the tree; bind casts it to LinearLayout, so a layout with another root type fails
     * with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * imePadding and navigationBar are both Space views, which draw nothing and only occupy room
     * in their parent.
     */
    @NonNull
    public final Space imePadding;

    @NonNull
    public final Space navigationBar;

    /**
     * The ChipGroup and the two Chip fields below are each located by their own id, not reached
     * through one another.
     */
    @NonNull
    public final ChipGroup registerChips;

    @NonNull
    public final PrimaryButton registerFragmentButton;

    /**
     * Typed as LinearLayout rather than a button, so only View-level behaviour such as click
     * listeners is available through this field.
     */
    @NonNull
    public final LinearLayout registerFragmentLoginButton;

    @NonNull
    public final Chip registerMailChip;

    /**
     * Each input comes as a TextInputEditText field plus a TextInputLayout field with a Layout
     * suffix. The layout type carries hint and error display, while the edit text holds the typed
     * text.
     */
    @NonNull
    public final TextInputEditText registerMailInput;

    @NonNull
    public final TextInputLayout registerMailInputLayout;

    @NonNull
    public final TextInputEditText registerPasswordInput;

    @NonNull
    public final TextInputLayout registerPasswordInputLayout;

    @NonNull
    public final Chip registerPhoneChip;

    @NonNull
    public final TextInputEditText registerPhoneInput;

    @NonNull
    public final TextInputLayout registerPhoneInputLayout;

    @NonNull
    public final TextInputEditText registerReferralInput;

    @NonNull
    public final TextInputLayout registerReferralInputLayout;

    @NonNull
    public final TextInputEditText registerUsernameInput;

    @NonNull
    public final TextInputLayout registerUsernameInputLayout;

    /**
     * Private and only called from bind, after all seventeen lookups have returned non-null; it
     * stores references and does no work on the views.
     */
    private FragmentRegisterBinding(@NonNull LinearLayout rootView, @NonNull Space imePadding,
            @NonNull Space navigationBar, @NonNull ChipGroup registerChips,
            @NonNull PrimaryButton registerFragmentButton,
            @NonNull LinearLayout registerFragmentLoginButton,
            @NonNull Chip registerMailChip, @NonNull TextInputEditText registerMailInput,
            @NonNull TextInputLayout registerMailInputLayout,
            @NonNull TextInputEditText registerPasswordInput,
            @NonNull TextInputLayout registerPasswordInputLayout,
            @NonNull Chip registerPhoneChip, @NonNull TextInputEditText registerPhoneInput,
            @NonNull TextInputLayout registerPhoneInputLayout,
            @NonNull TextInputEditText registerReferralInput,
            @NonNull TextInputLayout registerReferralInputLayout,
            @NonNull TextInputEditText registerUsernameInput,
            @NonNull TextInputLayout registerUsernameInputLayout) {
        this.rootView = rootView;
        this.imePadding = imePadding;
        this.navigationBar = navigationBar;
        this.registerChips = registerChips;
        this.registerFragmentButton = registerFragmentButton;
        this.registerFragmentLoginButton = registerFragmentLoginButton;
        this.registerMailChip = registerMailChip;
        this.registerMailInput = registerMailInput;
        this.registerMailInputLayout = registerMailInputLayout;
        this.registerPasswordInput = registerPasswordInput;
        this.registerPasswordInputLayout = registerPasswordInputLayout;
        this.registerPhoneChip = registerPhoneChip;
        this.registerPhoneInput = registerPhoneInput;
        this.registerPhoneInputLayout = registerPhoneInputLayout;
        this.registerReferralInput = registerReferralInput;
        this.registerReferralInputLayout = registerReferralInputLayout;
        this.registerUsernameInput = registerUsernameInput;
        this.registerUsernameInputLayout = registerUsernameInputLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent: the root gets no layout params from a container and is left
     * unattached.
     */
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * inflate is always called with attach set to false and the root is added manually, so layout
     * params still come from parent when one is given; attachToParent true needs a non-null parent
     * for addView.
     */
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so a missing view throws only once the root is already
        // in parent.
        return bind(root);
    }

    /**
     * findChildViewById searches below rootView, not rootView itself, and finds nothing when
     * rootView is not a ViewGroup.
     */
    @NonNull
    public static FragmentRegisterBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Lookups run in the order written, imePadding first; e.g. with registerMailChip and
        // registerUsernameInput both absent, id holds R.id.registerMailChip at the break and the
        // views after it are never searched.
        missingId: {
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

            id = R.id.registerChips;
            ChipGroup registerChips = ViewBindings.findChildViewById(rootView, id);
            if (registerChips == null) {
                break missingId;
            }

            id = R.id.registerFragmentButton;
            PrimaryButton registerFragmentButton = ViewBindings.findChildViewById(rootView, id);
            if (registerFragmentButton == null) {
                break missingId;
            }

            id = R.id.registerFragmentLoginButton;
            LinearLayout registerFragmentLoginButton = ViewBindings.findChildViewById(rootView, id);
            if (registerFragmentLoginButton == null) {
                break missingId;
            }

            id = R.id.registerMailChip;
            Chip registerMailChip = ViewBindings.findChildViewById(rootView, id);
            if (registerMailChip == null) {
                break missingId;
            }

            // Each input and its layout are checked separately, so having only one of the two ids
            // present still fails bind.
            id = R.id.registerMailInput;
            TextInputEditText registerMailInput = ViewBindings.findChildViewById(rootView, id);
            if (registerMailInput == null) {
                break missingId;
            }

            id = R.id.registerMailInputLayout;
            TextInputLayout registerMailInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (registerMailInputLayout == null) {
                break missingId;
            }

            id = R.id.registerPasswordInput;
            TextInputEditText registerPasswordInput = ViewBindings.findChildViewById(rootView, id);
            if (registerPasswordInput == null) {
                break missingId;
            }

            id = R.id.registerPasswordInputLayout;
            TextInputLayout registerPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (registerPasswordInputLayout == null) {
                break missingId;
            }

            id = R.id.registerPhoneChip;
            Chip registerPhoneChip = ViewBindings.findChildViewById(rootView, id);
            if (registerPhoneChip == null) {
                break missingId;
            }

            id = R.id.registerPhoneInput;
            TextInputEditText registerPhoneInput = ViewBindings.findChildViewById(rootView, id);
            if (registerPhoneInput == null) {
                break missingId;
            }

            id = R.id.registerPhoneInputLayout;
            TextInputLayout registerPhoneInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (registerPhoneInputLayout == null) {
                break missingId;
            }

            id = R.id.registerReferralInput;
            TextInputEditText registerReferralInput = ViewBindings.findChildViewById(rootView, id);
            if (registerReferralInput == null) {
                break missingId;
            }

            id = R.id.registerReferralInputLayout;
            TextInputLayout registerReferralInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (registerReferralInputLayout == null) {
                break missingId;
            }

            id = R.id.registerUsernameInput;
            TextInputEditText registerUsernameInput = ViewBindings.findChildViewById(rootView, id);
            if (registerUsernameInput == null) {
                break missingId;
            }

            id = R.id.registerUsernameInputLayout;
            TextInputLayout registerUsernameInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (registerUsernameInputLayout == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; argument order must match the
            // constructor's, since many parameters share a type and a swap would still compile.
            return new FragmentRegisterBinding((LinearLayout) rootView, imePadding, navigationBar,
                    registerChips, registerFragmentButton, registerFragmentLoginButton,
                    registerMailChip, registerMailInput, registerMailInputLayout,
                    registerPasswordInput, registerPasswordInputLayout, registerPhoneChip,
                    registerPhoneInput, registerPhoneInputLayout, registerReferralInput,
                    registerReferralInputLayout, registerUsernameInput,
                    registerUsernameInputLayout);
        }
        // getResourceName maps the int id to its full package:type/entry name, and throws
        // Resources.NotFoundException for an id those resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps bind's @NonNull result: callers get either a complete binding or this
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
