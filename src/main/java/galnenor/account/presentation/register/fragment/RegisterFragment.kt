/*
 * Drives the sign-up screen, where a user registers with either a phone number or a mail address
 * plus a username, a password and a referral code. onCreateView inflates the binding, caches its
 * views in the lateinit fields, seeds fields from the navigation arguments and sends the starting
 * mode to the view model. onViewCreated then starts collecting view-model flows and attaches
 * listeners. The activity-scoped SignupViewModel holds the shared state: its byMobile flag picks
 * which identifier field is shown and sent, and its buttonsEnabled flag switches the buttons
 * between idle and loading. Field errors come back as a map keyed by field name.
 */
package galnenor.account.presentation.register.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import galnenor.account.R
import galnenor.account.databinding.FragmentRegisterBinding
import galnenor.account.presentation.register.viewmodel.SignUpViewState
import galnenor.account.presentation.register.viewmodel.SignupViewModel
import galnenor.base.ui.applyImeSize
import galnenor.base.ui.applyNavigationBarSize
import galnenor.base.ui.navigateTo
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.util.checkRequiredFields
import galnenor.base.ui.util.gone
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.showInputError
import galnenor.base.ui.util.visible
import galnenor.base.ui.widget.button.PrimaryButton
import galnenor.base.util.bundleOf

class RegisterFragment : BaseLoginFragment() {
    /**
     * Nullable and read with !!, so it may only be touched between onCreateView and
     * destroyBinding.
     */
    private var binding: FragmentRegisterBinding? = null
    private val args: RegisterFragmentArgs by navArgs()
    /**
     * Scoped to the host activity, so this fragment and any other fragment of that activity share
     * one instance and its state.
     */
    private val signupViewModel by activityViewModels<SignupViewModel>()

    private lateinit var registerButton: PrimaryButton
    private lateinit var loginButton: LinearLayout
    private lateinit var chipGroup: ChipGroup

    private lateinit var phoneInputLayout: TextInputLayout
    private lateinit var mailInputLayout: TextInputLayout
    private lateinit var usernameInputLayout: TextInputLayout
    private lateinit var passwordInput: TextInputLayout

    private lateinit var usernameInputEditText: TextInputEditText
    private lateinit var phoneInputEditText: TextInputEditText
    private lateinit var mailInputEditText: TextInputEditText
    private lateinit var passwordEditText: TextInputEditText
    private lateinit var referralInput: TextInputEditText

    private lateinit var mailChip: Chip
    private lateinit var phoneChip: Chip

    override fun destroyBinding() {
        binding = null
    }
    /**
     * Every lateinit field is assigned here, so listeners and observers that use them must be
     * attached afterwards, as onViewCreated does.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRegisterBinding.inflate(inflater, container, false)
        registerButton = binding!!.registerFragmentButton
        loginButton = binding!!.registerFragmentLoginButton
        chipGroup = binding!!.registerChips
        phoneInputLayout = binding!!.registerPhoneInputLayout
        mailInputLayout = binding!!.registerMailInputLayout
        usernameInputLayout = binding!!.registerUsernameInputLayout
        passwordInput = binding!!.registerPasswordInputLayout
        usernameInputEditText = binding!!.registerUsernameInput
        phoneInputEditText = binding!!.registerPhoneInput
        mailInputEditText = binding!!.registerMailInput
        passwordEditText = binding!!.registerPasswordInput
        referralInput = binding!!.registerReferralInput

        binding!!.navigationBar.applyNavigationBarSize()
        binding!!.imePadding.applyImeSize()

        // set predefined password
        args.predefinedPassword?.let {
            passwordEditText.setText(it.toString())
            // reveal the password when the end icon is the password toggle
            if (passwordInput.endIconMode == TextInputLayout.END_ICON_PASSWORD_TOGGLE) {
                passwordInput.findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
            }
        }


        mailChip = binding!!.registerPhoneChip
        phoneChip = binding!!.registerMailChip


        // The argument means "by phone", so isByMail false sends true. The mode is set before any
        // observer is attached, and the first collected state then renders it.
        signupViewModel.inputChanged(!args.isByMail)

        // populate mail input if any
        if (args.isByMail) {
            // A null identifier becomes empty text, and in phone mode the identifier is not copied
            // anywhere.
            mailInputEditText.setText(args.identifier ?: "")
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerObservers()
        checkInputs()
        registerButton.setOnSafeClickListener { onRegisterClick(it) }
        // With no chip checked, getOrNull(0) is null, so isPhone is false and mail mode is chosen.
        // inputStateChanged checks a chip itself, which can call this listener again with the mode
        // the view model already holds.
        chipGroup.setOnCheckedStateChangeListener { group, list ->
            val isPhone = list.getOrNull(0) == R.id.registerPhoneChip
            signupViewModel.inputChanged(isPhone)
        }
        loginButton.setOnSafeClickListener { onLoginClick(it) }
    }

    /**
     * Validates a field when it loses focus, and only if it holds text. The tag is sent with the
     * text, and the same names are the keys that showErrors matches.
     */
    private fun checkInputValue(editText: TextInputEditText, tag: String) {
        editText.setOnFocusChangeListener { view, hasFocus ->
            if (editText.text?.isNotEmpty() == true && !hasFocus) {
                signupViewModel.checkInput(tag, editText.text.toString())
            }
        }
    }

    private fun checkInputs() {
        checkInputValue(usernameInputEditText, "username")
        checkInputValue(phoneInputEditText, "phone")
        checkInputValue(mailInputEditText, "mail")
    }

    /**
     * The mode comes from the view model's current state rather than the chips, so the field that
     * is checked and sent is the one inputStateChanged made visible. The referral field is not
     * passed to checkRequiredFields and is sent as it stands.
     */
    private fun onRegisterClick(view: View) {
        val byMobile = signupViewModel.currentState.byMobile
        val inputEditText =
            if (byMobile) phoneInputEditText else mailInputEditText
        val emptyFields = checkRequiredFields(
            requireContext(),
            inputEditText,
            usernameInputEditText,
            passwordEditText
        )
        // A register call is made only when checkRequiredFields returns true; otherwise nothing is
        // sent.
        if (emptyFields) {
            if (byMobile) {
                signupViewModel.registerUserByPhone(
                    phoneInputEditText.text.toString(),
                    usernameInputEditText.text.toString(),
                    passwordEditText.text.toString(),
                    referralInput.text.toString(),
                )
            } else {
                signupViewModel.registerUserByMail(
                    mailInputEditText.text.toString(),
                    usernameInputEditText.text.toString(),
                    passwordEditText.text.toString(),
                    referralInput.text.toString(),
                )
            }
        }
    }

    /**
     * Opens the login screen with showOtp set to true and an empty identifier.
     */
    private fun onLoginClick(view: View) {
        navController.navigateTo(
            R.id.action_registerFragment_to_loginFragment,
            bundleOf(
                "showOtp" to true,
                "identifier" to ""
            )
        )
    }

    /**
     * State rendering and the two error flows are collected in separate blocks, so each collect
     * runs in its own block alongside the others.
     */
    private fun registerObservers() {
        runWhenStarted {
            signupViewModel.observe { state ->
                onSignUpStateChanged(state)
            }
        }
        runWhenResumed {
            signupViewModel.apiErrorMessage.collect {
                showNetworkErrorSnack(it, signupViewModel)
            }
        }
        runWhenResumed {
            signupViewModel.inputErrors.collect {
                showErrors(it)
            }
        }
    }

    /**
     * Every emitted state re-applies both the mode and the button state, so the screen always
     * mirrors the view model.
     */
    fun onSignUpStateChanged(state: SignUpViewState) {
        inputStateChanged(state.byMobile)
        observeButtonsState(state.buttonsEnabled)
    }

    private fun inputStateChanged(byPhone: Boolean) {
        if (byPhone) {
            chipGroup.check(R.id.registerPhoneChip)
            phoneInputLayout.visible()
            mailInputLayout.gone()
        } else {
            chipGroup.check(R.id.registerMailChip)
            phoneInputLayout.gone()
            mailInputLayout.visible()
        }
    }

    /**
     * False means a request is in progress: the register button shows its loading state and both
     * buttons are disabled. True reverses all three.
     */
    private fun observeButtonsState(visibleState: Boolean) {
        registerButton.showLoading(!visibleState)
        loginButton.isEnabled = visibleState
        registerButton.isEnabled = visibleState
    }

    /**
     * Each of the four layouts is first passed without a message, then entries are matched on
     * lowercased keys. For example, "Mail" or "MAIL" reaches the mail layout, and unknown keys are
     * ignored. A null map leaves only the first step.
     */
    private fun showErrors(errors: Map<String, String?>?) {
        showInputError(usernameInputLayout)
        showInputError(mailInputLayout)
        showInputError(passwordInput)
        showInputError(phoneInputLayout)
        errors?.forEach { entry ->
            when (entry.key.lowercase()) {
                "username" -> {
                    showInputError(usernameInputLayout, entry.value)
                }

                "mail" -> {
                    showInputError(mailInputLayout, entry.value)
                }

                "phone" -> {
                    showInputError(phoneInputLayout, entry.value)
                }

                "password" -> {
                    showInputError(passwordInput, entry.value)
                }

                else -> {}
            }
        }
    }
}
