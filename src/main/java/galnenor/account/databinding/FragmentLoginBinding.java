/*
 * Binds the login layout. inflate expands R.layout.fragment_login, and bind resolves eleven child
 * views by id before the private constructor stores them with the root. The views are two
 * TextInputEditText fields with two TextInputLayout fields, a PrimaryButton and a
 * PrimaryOutlinedButton, two AppCompatTextView labels, two Space views, and a LinearLayout under a
 * button id. Lookups stop at the first missing id, which the thrown exception names, so a returned
 * binding has all twelve references set.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import galnenor.account.R;
import galnenor.base.ui.widget.button.PrimaryButton;
import galnenor.base.ui.widget.button.PrimaryOutlinedButton;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind guarantees it is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText fragmentLoginPasswordTextField;

  @NonNull
  public final TextInputLayout fragmentLoginPasswordTextInput;

  @NonNull
  public final TextInputEditText fragmentLoginUsernameTextField;

  @NonNull
  public final TextInputLayout fragmentLoginUsernameTextInput;

  @NonNull
  public final Space imePadding;

  @NonNull
  public final PrimaryButton loginFragmentButton;

  /**
   * Typed as an AppCompatTextView rather than a button, so the layout must declare that class or a
   * subclass under this id or bind fails its cast.
   */
  @NonNull
  public final AppCompatTextView loginFragmentForgotPassword;

  @NonNull
  public final PrimaryOutlinedButton loginFragmentOtpButton;

  /**
   * Typed as a LinearLayout despite its name, so callers get a container, not a button widget; the
   * layout must place a LinearLayout or subclass under this id.
   */
  @NonNull
  public final LinearLayout loginFragmentRegisterButton;

  @NonNull
  public final Space navigationBar;

  @NonNull
  public final AppCompatTextView previousLoginIdInfo;

  /**
   * Private, so only bind creates instances, and only after every argument has passed its null
   * check.
   */
  private FragmentLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText fragmentLoginPasswordTextField,
      @NonNull TextInputLayout fragmentLoginPasswordTextInput,
      @NonNull TextInputEditText fragmentLoginUsernameTextField,
      @NonNull TextInputLayout fragmentLoginUsernameTextInput, @NonNull Space imePadding,
      @NonNull PrimaryButton loginFragmentButton,
      @NonNull AppCompatTextView loginFragmentForgotPassword,
      @NonNull PrimaryOutlinedButton loginFragmentOtpButton,
      @NonNull LinearLayout loginFragmentRegisterButton, @NonNull Space navigationBar,
      @NonNull AppCompatTextView previousLoginIdInfo) {
    this.rootView = rootView;
    this.fragmentLoginPasswordTextField = fragmentLoginPasswordTextField;
    this.fragmentLoginPasswordTextInput = fragmentLoginPasswordTextInput;
    this.fragmentLoginUsernameTextField = fragmentLoginUsernameTextField;
    this.fragmentLoginUsernameTextInput = fragmentLoginUsernameTextInput;
    this.imePadding = imePadding;
    this.loginFragmentButton = loginFragmentButton;
    this.loginFragmentForgotPassword = loginFragmentForgotPassword;
    this.loginFragmentOtpButton = loginFragmentOtpButton;
    this.loginFragmentRegisterButton = loginFragmentRegisterButton;
    this.navigationBar = navigationBar;
    this.previousLoginIdInfo = previousLoginIdInfo;
  }

  /**
   * Returns the root as a LinearLayout, which is narrower than ViewBinding's View return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, so the caller must add it to a container
   * itself.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws a NullPointerException at parent.addView, so a
   * parent is required whenever attaching.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root rather than the parent; attaching is
    // done separately below, so bind always receives that root.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view but only succeeds on a LinearLayout that contains all eleven ids; the checks
   * run top to bottom, so the error always reports the earliest missing one in this order.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw after the labeled block can report which id failed.
    int id;
    // A break anywhere in this block skips the constructor call and falls through to the
    // exception.
    missingId: {
      id = R.id.fragmentLoginPasswordTextField;
      // The assignment casts the found view to TextInputEditText, so a view of another class under
      // this id throws ClassCastException instead of being treated as missing.
      TextInputEditText fragmentLoginPasswordTextField = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginPasswordTextField == null) {
        break missingId;
      }

      id = R.id.fragmentLoginPasswordTextInput;
      TextInputLayout fragmentLoginPasswordTextInput = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginPasswordTextInput == null) {
        break missingId;
      }

      id = R.id.fragmentLoginUsernameTextField;
      TextInputEditText fragmentLoginUsernameTextField = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginUsernameTextField == null) {
        break missingId;
      }

      id = R.id.fragmentLoginUsernameTextInput;
      TextInputLayout fragmentLoginUsernameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginUsernameTextInput == null) {
        break missingId;
      }

      id = R.id.imePadding;
      Space imePadding = ViewBindings.findChildViewById(rootView, id);
      if (imePadding == null) {
        break missingId;
      }

      id = R.id.loginFragmentButton;
      PrimaryButton loginFragmentButton = ViewBindings.findChildViewById(rootView, id);
      if (loginFragmentButton == null) {
        break missingId;
      }

      id = R.id.loginFragmentForgotPassword;
      AppCompatTextView loginFragmentForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginFragmentForgotPassword == null) {
        break missingId;
      }

      id = R.id.loginFragmentOtpButton;
      PrimaryOutlinedButton loginFragmentOtpButton = ViewBindings.findChildViewById(rootView, id);
      if (loginFragmentOtpButton == null) {
        break missingId;
      }

      id = R.id.loginFragmentRegisterButton;
      LinearLayout loginFragmentRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (loginFragmentRegisterButton == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      Space navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.previousLoginIdInfo;
      AppCompatTextView previousLoginIdInfo = ViewBindings.findChildViewById(rootView, id);
      if (previousLoginIdInfo == null) {
        break missingId;
      }

      // Casting the root to LinearLayout is the last check; a root of another class fails here
      // after all children were found.
      return new FragmentLoginBinding((LinearLayout) rootView, fragmentLoginPasswordTextField,
          fragmentLoginPasswordTextInput, fragmentLoginUsernameTextField,
          fragmentLoginUsernameTextInput, imePadding, loginFragmentButton,
          loginFragmentForgotPassword, loginFragmentOtpButton, loginFragmentRegisterButton,
          navigationBar, previousLoginIdInfo);
    }
    // Builds the message from the resource's package:type/entry name, not the raw integer, so it
    // is readable in a stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
