/*
 * Binds the OTP code entry layout, R.layout.fragment_login_otp_code. It mixes a
 * GalnenorOtpEditText from the account module's own widget package with a MaterialButton, three
 * AppCompatTextView labels, a PrimaryButton, a PrimaryOutlinedButton, a LinearLayout and two Space
 * views. inflate expands and optionally attaches the layout, then bind resolves ten ids in order
 * and passes them to the private constructor. The first missing id aborts with an exception naming
 * it; if all are found, the root must still be a LinearLayout for the final cast to succeed.
 */
package galnenor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import galnenor.account.R;
import galnenor.account.presentation.widget.GalnenorOtpEditText;
import galnenor.base.ui.widget.button.PrimaryButton;
import galnenor.base.ui.widget.button.PrimaryOutlinedButton;

public final class FragmentLoginOtpCodeBinding implements ViewBinding {
  /**
   * Only getRoot exposes this, already typed as LinearLayout by bind's cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space imePadding;

  /**
   * Declared as MaterialButton, so the layout must use that class or a subclass under this id.
   */
  @NonNull
  public final MaterialButton loginOtpCodeContact;

  @NonNull
  public final AppCompatTextView loginOtpCodeError;

  @NonNull
  public final PrimaryButton loginOtpCodeFragmentButton;

  @NonNull
  public final PrimaryOutlinedButton loginOtpCodeFragmentLoginButton;

  /**
   * A LinearLayout rather than a button class; the layout must keep that type for bind's cast to
   * pass.
   */
  @NonNull
  public final LinearLayout loginOtpCodeFragmentRegisterButton;

  /**
   * The module's own GalnenorOtpEditText. The layout must declare that class under this id,
   * because a plain edit text would fail the cast in bind.
   */
  @NonNull
  public final GalnenorOtpEditText loginOtpCodeInput;

  @NonNull
  public final AppCompatTextView loginOtpReceiver;

  @NonNull
  public final AppCompatTextView loginOtpTimer;

  @NonNull
  public final Space navigationBar;

  /**
   * Private, so every instance comes from bind with all ten child views already checked for null.
   */
  private FragmentLoginOtpCodeBinding(@NonNull LinearLayout rootView, @NonNull Space imePadding,
      @NonNull MaterialButton loginOtpCodeContact, @NonNull AppCompatTextView loginOtpCodeError,
      @NonNull PrimaryButton loginOtpCodeFragmentButton,
      @NonNull PrimaryOutlinedButton loginOtpCodeFragmentLoginButton,
      @NonNull LinearLayout loginOtpCodeFragmentRegisterButton,
      @NonNull GalnenorOtpEditText loginOtpCodeInput,
      @NonNull AppCompatTextView loginOtpReceiver, @NonNull AppCompatTextView loginOtpTimer,
      @NonNull Space navigationBar) {
    this.rootView = rootView;
    this.imePadding = imePadding;
    this.loginOtpCodeContact = loginOtpCodeContact;
    this.loginOtpCodeError = loginOtpCodeError;
    this.loginOtpCodeFragmentButton = loginOtpCodeFragmentButton;
    this.loginOtpCodeFragmentLoginButton = loginOtpCodeFragmentLoginButton;
    this.loginOtpCodeFragmentRegisterButton = loginOtpCodeFragmentRegisterButton;
    this.loginOtpCodeInput = loginOtpCodeInput;
    this.loginOtpReceiver = loginOtpReceiver;
    this.loginOtpTimer = loginOtpTimer;
    this.navigationBar = navigationBar;
  }

  /**
   * Covariant override returning LinearLayout instead of ViewBinding's View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and returns a detached root the caller must attach itself.
   */
  @NonNull
  public static FragmentLoginOtpCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, since parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentLoginOtpCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root; attaching separately below means
    // bind always gets the layout's own root, never the parent.
    View root = inflater.inflate(R.layout.fragment_login_otp_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the ids in the order written; the first absent one stops the search and is the one
   * reported.
   */
  @NonNull
  public static FragmentLoginOtpCodeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Labeled block: any break skips the constructor and reaches the throw below.
    missingId: {
      id = R.id.imePadding;
      Space imePadding = ViewBindings.findChildViewById(rootView, id);
      if (imePadding == null) {
        break missingId;
      }

      id = R.id.loginOtpCodeContact;
      MaterialButton loginOtpCodeContact = ViewBindings.findChildViewById(rootView, id);
      if (loginOtpCodeContact == null) {
        break missingId;
      }

      id = R.id.loginOtpCodeError;
      AppCompatTextView loginOtpCodeError = ViewBindings.findChildViewById(rootView, id);
      if (loginOtpCodeError == null) {
        break missingId;
      }

      id = R.id.loginOtpCodeFragmentButton;
      PrimaryButton loginOtpCodeFragmentButton = ViewBindings.findChildViewById(rootView, id);
      if (loginOtpCodeFragmentButton == null) {
        break missingId;
      }

      id = R.id.loginOtpCodeFragmentLoginButton;
      PrimaryOutlinedButton loginOtpCodeFragmentLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginOtpCodeFragmentLoginButton == null) {
        break missingId;
      }

      id = R.id.loginOtpCodeFragmentRegisterButton;
      LinearLayout loginOtpCodeFragmentRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (loginOtpCodeFragmentRegisterButton == null) {
        break missingId;
      }

      id = R.id.loginOtpCodeInput;
      GalnenorOtpEditText loginOtpCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (loginOtpCodeInput == null) {
        break missingId;
      }

      id = R.id.loginOtpReceiver;
      AppCompatTextView loginOtpReceiver = ViewBindings.findChildViewById(rootView, id);
      if (loginOtpReceiver == null) {
        break missingId;
      }

      id = R.id.loginOtpTimer;
      AppCompatTextView loginOtpTimer = ViewBindings.findChildViewById(rootView, id);
      if (loginOtpTimer == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      Space navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root class throws ClassCastException
      // here.
      return new FragmentLoginOtpCodeBinding((LinearLayout) rootView, imePadding, loginOtpCodeContact,
          loginOtpCodeError, loginOtpCodeFragmentButton, loginOtpCodeFragmentLoginButton,
          loginOtpCodeFragmentRegisterButton, loginOtpCodeInput, loginOtpReceiver, loginOtpTimer,
          navigationBar);
    }
    // Names the missing view through getResourceName's package:type/entry form rather than the
    // integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
