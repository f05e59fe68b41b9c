/*
 * Gives typed access to the views of the edit-profile layout. inflate expands
 * R.layout.fragment_edit_profile and hands its root to bind. bind looks up each required child by
 * id and passes all of them to the private constructor. If any id is missing, or the root is not a
 * LinearLayout, bind throws before an instance exists, so a binding it returns has every field
 * set. Besides the root, the class holds a PrimaryButton, two Space views, and five
 * TextInputEditText fields with five TextInputLayout fields; it keeps no other state.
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

public final class FragmentEditProfileBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it as the LinearLayout that bind
   * cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryButton editProfileButton;

  @NonNull
  public final TextInputEditText editProfileFamilyInput;

  @NonNull
  public final TextInputLayout editProfileFamilyInputLayout;

  @NonNull
  public final TextInputEditText editProfileMailInput;

  @NonNull
  public final TextInputLayout editProfileMailInputLayout;

  @NonNull
  public final TextInputEditText editProfileNameInput;

  @NonNull
  public final TextInputLayout editProfileNameInputLayout;

  @NonNull
  public final TextInputEditText editProfilePhoneInput;

  @NonNull
  public final TextInputLayout editProfilePhoneInputLayout;

  @NonNull
  public final TextInputEditText editProfileUsernameInput;

  @NonNull
  public final TextInputLayout editProfileUsernameInputLayout;

  /**
   * A Space draws nothing, and this class only looks it up, so any size it has comes from the
   * layout or from code outside this class.
   */
  @NonNull
  public final Space imePadding;

  @NonNull
  public final Space navigationBar;

  /**
   * Private, so instances come only from bind, which has already rejected every null before
   * calling it.
   */
  private FragmentEditProfileBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryButton editProfileButton, @NonNull TextInputEditText editProfileFamilyInput,
      @NonNull TextInputLayout editProfileFamilyInputLayout,
      @NonNull TextInputEditText editProfileMailInput,
      @NonNull TextInputLayout editProfileMailInputLayout,
      @NonNull TextInputEditText editProfileNameInput,
      @NonNull TextInputLayout editProfileNameInputLayout,
      @NonNull TextInputEditText editProfilePhoneInput,
      @NonNull TextInputLayout editProfilePhoneInputLayout,
      @NonNull TextInputEditText editProfileUsernameInput,
      @NonNull TextInputLayout editProfileUsernameInputLayout, @NonNull Space imePadding,
      @NonNull Space navigationBar) {
    this.rootView = rootView;
    this.editProfileButton = editProfileButton;
    this.editProfileFamilyInput = editProfileFamilyInput;
    this.editProfileFamilyInputLayout = editProfileFamilyInputLayout;
    this.editProfileMailInput = editProfileMailInput;
    this.editProfileMailInputLayout = editProfileMailInputLayout;
    this.editProfileNameInput = editProfileNameInput;
    this.editProfileNameInputLayout = editProfileNameInputLayout;
    this.editProfilePhoneInput = editProfilePhoneInput;
    this.editProfilePhoneInputLayout = editProfilePhoneInputLayout;
    this.editProfileUsernameInput = editProfileUsernameInput;
    this.editProfileUsernameInputLayout = editProfileUsernameInputLayout;
    this.imePadding = imePadding;
    this.navigationBar = navigationBar;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the root's layout params are not
   * built for any container, and the view stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling this with attachToParent true and a null parent reaches parent.addView and throws a
   * NullPointerException, so attaching requires a real parent.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params can be built for it, but false stops
    // inflate from attaching. With true, inflate would return the parent instead of the layout's
    // own root, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, provided it is a LinearLayout with every id below
   * among its descendants. The lookups run in the order written, and the first one that fails ends
   * the search.
   */
  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the missing view
    // when the exception message is built.
    int id;
    // Labeled block: each break jumps to the throw after the block and skips the constructor, so
    // reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.editProfileButton;
      // findChildViewById searches below the root, not the root itself. Assigning to a typed local
      // adds a cast, so a view of another class under this id throws ClassCastException here
      // rather than taking the null branch.
      PrimaryButton editProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (editProfileButton == null) {
        break missingId;
      }

      id = R.id.editProfileFamilyInput;
      TextInputEditText editProfileFamilyInput = ViewBindings.findChildViewById(rootView, id);
      if (editProfileFamilyInput == null) {
        break missingId;
      }

      id = R.id.editProfileFamilyInputLayout;
      TextInputLayout editProfileFamilyInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (editProfileFamilyInputLayout == null) {
        break missingId;
      }

      id = R.id.editProfileMailInput;
      TextInputEditText editProfileMailInput = ViewBindings.findChildViewById(rootView, id);
      if (editProfileMailInput == null) {
        break missingId;
      }

      id = R.id.editProfileMailInputLayout;
      TextInputLayout editProfileMailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (editProfileMailInputLayout == null) {
        break missingId;
      }

      id = R.id.editProfileNameInput;
      TextInputEditText editProfileNameInput = ViewBindings.findChildViewById(rootView, id);
      if (editProfileNameInput == null) {
        break missingId;
      }

      id = R.id.editProfileNameInputLayout;
      TextInputLayout editProfileNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (editProfileNameInputLayout == null) {
        break missingId;
      }

      id = R.id.editProfilePhoneInput;
      TextInputEditText editProfilePhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (editProfilePhoneInput == null) {
        break missingId;
      }

      id = R.id.editProfilePhoneInputLayout;
      TextInputLayout editProfilePhoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (editProfilePhoneInputLayout == null) {
        break missingId;
      }

      id = R.id.editProfileUsernameInput;
      TextInputEditText editProfileUsernameInput = ViewBindings.findChildViewById(rootView, id);
      if (editProfileUsernameInput == null) {
        break missingId;
      }

      id = R.id.editProfileUsernameInputLayout;
      TextInputLayout editProfileUsernameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (editProfileUsernameInputLayout == null) {
        break missingId;
      }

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

      // This cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new FragmentEditProfileBinding((LinearLayout) rootView, editProfileButton,
          editProfileFamilyInput, editProfileFamilyInputLayout, editProfileMailInput,
          editProfileMailInputLayout, editProfileNameInput, editProfileNameInputLayout,
          editProfilePhoneInput, editProfilePhoneInputLayout, editProfileUsernameInput,
          editProfileUsernameInputLayout, imePadding, navigationBar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view (for example the editProfileMailInput entry) rather than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
