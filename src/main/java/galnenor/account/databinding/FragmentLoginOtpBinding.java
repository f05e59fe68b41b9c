/*
 * Binds the OTP login layout, R.layout.fragment_login_otp. It has one TextInputEditText with its
 * TextInputLayout, a PrimaryButton, a PrimaryOutlinedButton, a LinearLayout under a register id
 * and two Space views. inflate only expands and optionally attaches the layout, then defers to
 * bind. bind checks seven ids in a fixed order and builds the binding only if all of them resolve;
 * otherwise it throws a NullPointerException naming the missing id, so callers never receive a
 * partly filled binding.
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
import galnenor.base.ui.widget.button.PrimaryOutlinedButton;

public final class FragmentLoginOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText fragmentOtpLoginContactTextField;

  @NonNull
  public final TextInputLayout fragmentOtpLoginContactTextLayout;

  @NonNull
  public final Space imePadding;

  @NonNull
  public final PrimaryButton loginOtpFragmentButton;

  @NonNull
  public final PrimaryOutlinedButton loginOtpFragmentLoginButton;

  /**
   * A LinearLayout, not a button class, under this id; the layout must keep it a LinearLayout or
   * subclass for bind's cast to pass.
   */
  @NonNull
  public final LinearLayout loginOtpFragmentRegisterButton;

  @NonNull
  public final Space navigationBar;

  /**
   * Private constructor, reached only from bind once all seven lookups have returned non-null
   * views.
   */
  private FragmentLoginOtpBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText fragmentOtpLoginContactTextField,
      @NonNull TextInputLayout fragmentOtpLoginContactTextLayout, @NonNull Space imePadding,
      @NonNull PrimaryButton loginOtpFragmentButton,
      @NonNull PrimaryOutlinedButton loginOtpFragmentLoginButton,
      @NonNull LinearLayout loginOtpFragmentRegisterButton, @NonNull Space navigationBar) {
    this.rootView = rootView;
    this.fragmentOtpLoginContactTextField = fragmentOtpLoginContactTextField;
    this.fragmentOtpLoginContactTextLayout = fragmentOtpLoginContactTextLayout;
    this.imePadding = imePadding;
    this.loginOtpFragmentButton = loginOtpFragmentButton;
    this.loginOtpFragmentLoginButton = loginOtpFragmentLoginButton;
    this.loginOtpFragmentRegisterButton = loginOtpFragmentRegisterButton;
    this.navigationBar = navigationBar;
  }

  /**
   * Returns the root already typed as LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static FragmentLoginOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is called directly.
   */
  @NonNull
  public static FragmentLoginOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own root; adding it to the
    // parent afterwards still lets layout params come from the parent.
    View root = inflater.inflate(R.layout.fragment_login_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants include all seven ids and whose root is a LinearLayout;
   * otherwise it throws instead of returning.
   */
  @NonNull
  public static FragmentLoginOtpBinding bind(@NonNull View rootView) {
    // Records the last attempted id, so the exception reports the lookup that failed.
    int id;
    // Each break leaves this block early and goes straight to the throw.
    missingId: {
      id = R.id.fragmentOtpLoginContactTextField;
      // The typed local casts the result, so a view of the wrong class under this id throws
      // ClassCastException rather than reaching the null check.
      TextInputEditText fragmentOtpLoginContactTextField = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOtpLoginContactTextField == null) {
        break missingId;
      }

      id = R.id.fragmentOtpLoginContactTextLayout;
      TextInputLayout fragmentOtpLoginContactTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOtpLoginContactTextLayout == null) {
        break missingId;
      }

      id = R.id.imePadding;
      Space imePadding = ViewBindings.findChildViewById(rootView, id);
      if (imePadding == null) {
        break missingId;
      }

      id = R.id.loginOtpFragmentButton;
      PrimaryButton loginOtpFragmentButton = ViewBindings.findChildViewById(rootView, id);
      if (loginOtpFragmentButton == null) {
        break missingId;
      }

      id = R.id.loginOtpFragmentLoginButton;
      PrimaryOutlinedButton loginOtpFragmentLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginOtpFragmentLoginButton == null) {
        break missingId;
      }

      id = R.id.loginOtpFragmentRegisterButton;
      LinearLayout loginOtpFragmentRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (loginOtpFragmentRegisterButton == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      Space navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      // The root cast here throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentLoginOtpBinding((LinearLayout) rootView, fragmentOtpLoginContactTextField,
          fragmentOtpLoginContactTextLayout, imePadding, loginOtpFragmentButton,
          loginOtpFragmentLoginButton, loginOtpFragmentRegisterButton, navigationBar);
    }
    // Uses getResourceName so the error shows the id's package:type/entry name rather than its
    // integer value.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
