/*
 * Shows a login screen and sends its input and navigation requests onward. onCreateView inflates
 * the binding and stores each view in a lateinit field, so it has to run before onViewCreated,
 * which uses those fields. onViewCreated fills in the username, attaches the listeners and starts
 * observing the LoginViewModel. Loading state from the view model turns the buttons on and off and
 * shows or hides the previous-login hint. Error flows from the view model become a snackbar or
 * errors on single fields, and the other controls navigate to registration, OTP login or password
 * recovery.
 */
package galnenor.account.presentation.register.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs
import galnenor.account.R
import galnenor.account.databinding.FragmentLoginBinding
import galnenor.account.presentation.register.viewmodel.LoginViewModel
import galnenor.account.presentation.register.viewmodel.LoginViewState
import galnenor.base.domain.isLoading
import galnenor.base.ui.applyImeSize
import galnenor.base.ui.applyNavigationBarSize
import galnenor.base.ui.navigateTo
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.util.checkRequiredFields
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.showInputError
import galnenor.base.ui.util.visibleIf
import galnenor.base.ui.widget.button.PrimaryButton
import galnenor.base.ui.widget.button.PrimaryOutlinedButton
import galnenor.base.util.bundleOf

@AndroidEntryPoint
internal class LoginFragment : Hilt_LoginFragment() {

    private val loginViewModel by viewModels<LoginViewModel>()
    private lateinit var loginButton: PrimaryButton
    private lateinit var loginOtpButton: PrimaryOutlinedButton
    private lateinit var registerButton: LinearLayout
    private lateinit var forgotPassword: AppCompatTextView
    private val args: LoginFragmentArgs by navArgs()

    private lateinit var usernameTextInput: TextInputLayout
    private lateinit var passwordTextInput: TextInputLayout
    private lateinit var usernameEditText: TextInputEditText
    private lateinit var passwordEditText: TextInputEditText
    private lateinit var previousLoginIdInfo: View


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An identifier passed in the navigation args wins over the stored previous login id. Only
        // a stored id is reported back through previousLoginIdAttached.
        if(!args.identifier.isNullOrEmpty()) {
            usernameEditText.setText(args.identifier)
        }
        else {
            val previousLoginId = loginViewModel.previousLoginId
            if (previousLoginId != null) {
                usernameEditText.setText(previousLoginId)
                loginViewModel.previousLoginIdAttached(previousLoginId)
            }
        }
        // The watcher is added after the prefill above, so that setText call never triggers
        // usernameChanged.
        usernameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Fires only when the length changes by exactly one, as when a single character is
                // typed or deleted. For example, typing into "ab" gives before 0 and count 1, so
                // it fires. Pasting "abc" into an empty field gives count 3 and before 0, a
                // difference of 3, so it does not fire.
                if (abs(count - before) == 1) loginViewModel.usernameChanged()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        appBar.setAnimatedText("")
        registerNavigation()
        registerStateObservers()
        loginButton.setOnSafeClickListener {
            // logUserIn is called only when checkRequiredFields reports both fields as filled. The
            // raw text of each field is passed with no trimming.
            if (requireContext().checkRequiredFields(
                    usernameEditText,
                    passwordEditText
                )
            ) loginViewModel.logUserIn(
                usernameEditText.text.toString(),
                passwordEditText.text.toString(),
            )
        }
    }

    private fun registerNavigation() {
        registerButton.setOnSafeClickListener {
            // Registration always starts blank, with a null identifier and a null predefined
            // password, and isByMail set to false.
            navController.navigateTo(
                R.id.action_loginFragment_to_registerFragment,
                bundleOf("identifier" to null, "predefinedPassword" to null, "isByMail" to false)
            )
        }

        loginOtpButton.setOnSafeClickListener {
            // Passes whatever the username field holds at the moment of the click, even an empty
            // string.
            navController.navigateTo(
                LoginFragmentDirections.actionLoginFragmentToLoginOtpFragment(usernameEditText.text.toString())
            )
        }
        forgotPassword.setOnSafeClickListener {
            navController.navigateTo(
                R.id.action_loginFragment_to_forgotPasswordBottomSheet,
                bundleOf("contact" to usernameTextInput.editText?.text?.toString())
            )
        }
    }

    private fun registerStateObservers() {
        // Button state is collected from the started state, while both error flows are collected
        // only while the fragment is resumed.
        runWhenStarted {
            loginViewModel.observe(::observeButtonsState)
        }

        runWhenResumed {
            loginViewModel.apiErrorMessage.collect { errorMessage ->
                showNetworkErrorSnack(errorMessage, loginViewModel)
            }
        }
        runWhenResumed {
            loginViewModel.inputErrors.collect { errorMap ->
                showInputErrors(errorMap)
            }
        }
    }

    /**
     * Both fields are cleared first, so errors from an earlier response do not remain. A null map
     * therefore only clears them. Keys are matched case-insensitively, so {"Username": "Required"}
     * marks the username field, and other keys are ignored.
     */
    private fun showInputErrors(errorMap: Map<String, String?>?) {
        showInputError(usernameTextInput)
        showInputError(passwordTextInput)
        errorMap?.forEach { error ->
            when (error.key.lowercase()) {
                "username" -> showInputError(usernameTextInput, error.value)
                "password" -> showInputError(passwordTextInput, error.value)
            }
        }
    }

    /**
     * All four controls follow the same isLoading flag. The login button shows its own loading
     * indicator, while the other three are disabled.
     */
    fun observeButtonsState(state: LoginViewState) {
        loginButton.showLoading(state.buttonsEnabled.isLoading())
        loginOtpButton.setEnabled(!state.buttonsEnabled.isLoading())
        registerButton.setEnabled(!state.buttonsEnabled.isLoading())
        forgotPassword.setEnabled(!state.buttonsEnabled.isLoading())
        previousLoginIdInfo.visibleIf(state.isPreviousInfoAttached)
    }

    private var binding: FragmentLoginBinding? = null
    override fun destroyBinding() {
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val fragmentBinding = FragmentLoginBinding.inflate(inflater, container, false)
        binding = fragmentBinding
        loginButton = fragmentBinding.loginFragmentButton
        loginOtpButton = fragmentBinding.loginFragmentOtpButton
        registerButton = fragmentBinding.loginFragmentRegisterButton
        forgotPassword = fragmentBinding.loginFragmentForgotPassword
        // OTP login visibility is fixed once, from the navigation args, when the view is created.
        loginOtpButton.visibleIf(args.showOtp)
        usernameTextInput = fragmentBinding.fragmentLoginUsernameTextInput
        passwordTextInput = fragmentBinding.fragmentLoginPasswordTextInput
        usernameEditText = fragmentBinding.fragmentLoginUsernameTextField
        passwordEditText = fragmentBinding.fragmentLoginPasswordTextField
        previousLoginIdInfo = fragmentBinding.previousLoginIdInfo
        // These spacer views take their size from the navigation bar and keyboard insets, so the
        // content can sit above them.
        fragmentBinding.navigationBar.applyNavigationBarSize()
        fragmentBinding.imePadding.applyImeSize()

        return fragmentBinding.root
    }
}
