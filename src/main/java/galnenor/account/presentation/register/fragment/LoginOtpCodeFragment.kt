/*
 * Shows the screen where a user types a one-time code to log in, driven by an OTPViewModel scoped
 * to the activity. onCreateView caches the binding's views in fields, and onViewCreated then wires
 * the click handlers and starts the collectors. The input errors, API errors and view state all
 * come from the view model. Each state change goes through onOtpStateChanged, which updates the
 * success snack, the receiver and timer text, and the loading state of the buttons. A code is
 * submitted either with the button or automatically once the input is filled, and both paths end
 * in loginOtp.
 */
package galnenor.account.presentation.register.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.fragment.app.activityViewModels

import com.google.android.material.button.MaterialButton

import galnenor.account.R
import galnenor.account.databinding.FragmentLoginOtpCodeBinding
import galnenor.account.presentation.register.viewmodel.OTPViewModel
import galnenor.account.presentation.register.viewmodel.OtpRequestViewState
import galnenor.account.presentation.widget.GalnenorOtpEditText
import galnenor.base.domain.isLoading
import galnenor.base.ui.applyImeSize
import galnenor.base.ui.applyNavigationBarSize
import galnenor.base.ui.fadeIn
import galnenor.base.ui.fadeOut
import galnenor.base.ui.navigateTo
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.model.BackgroundStatus
import galnenor.base.ui.util.formatAsTime
import galnenor.base.ui.util.gone
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.showActivitySnack
import galnenor.base.ui.util.visible
import galnenor.base.ui.widget.button.PrimaryButton
import galnenor.base.ui.widget.button.PrimaryOutlinedButton
import galnenor.base.util.bundleOf

class LoginOtpCodeFragment : BaseLoginFragment() {

    /**
     * Scoped to the activity, so the contact and response set on an earlier screen of the same
     * activity can be read here through currentState.
     */
    private val otpViewModel: OTPViewModel by activityViewModels()

    private lateinit var loginOtpButton: PrimaryButton
    private lateinit var loginButton: PrimaryOutlinedButton
    private lateinit var registerButton: LinearLayout
    private lateinit var loginOtpCodeContact: MaterialButton
    internal lateinit var loginOtpCodeInput: GalnenorOtpEditText
    private lateinit var loginOtpCodeError: TextView
    private lateinit var loginOtpReceiver: TextView
    private lateinit var loginOtpTimer: TextView
    /**
     * Nulled in destroyBinding, but the lateinit view fields above are assigned only in
     * onCreateView and keep their references after that.
     */
    private var binding: FragmentLoginOtpCodeBinding? = null

    override fun destroyBinding() {
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentLoginOtpCodeBinding.inflate(inflater, container, false)
        this.binding = binding
        loginOtpButton = binding.loginOtpCodeFragmentButton
        loginButton = binding.loginOtpCodeFragmentLoginButton
        registerButton = binding.loginOtpCodeFragmentRegisterButton
        loginOtpCodeContact = binding.loginOtpCodeContact
        loginOtpCodeInput = binding.loginOtpCodeInput
        loginOtpCodeError = binding.loginOtpCodeError
        loginOtpReceiver = binding.loginOtpReceiver
        loginOtpTimer = binding.loginOtpTimer
        binding.navigationBar.applyNavigationBarSize()
        binding.imePadding.applyImeSize()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When no contact is stored, the contact button keeps the text it got from the layout.
        otpViewModel.currentState.contact?.let {
            loginOtpCodeContact.text = it
        }

        loginOtpCodeInput.setOnSafeClickListener(::focusOtpInput)

        // Auto-submits the filled code. Unlike submitOtp, this path does not clear the input's own
        // error, only the separate error label.
        loginOtpCodeInput.onOtpFilled = ::loginWithOtp

        loginOtpButton.setOnSafeClickListener(::submitOtp)

        registerObservers()
        registerNavigation()

        runWhenStarted {
            otpViewModel.otpCodeFlow.collect {
                // Fill the input only once a full six-digit code arrives
                if (it != null && it.length == 6) {
                    loginOtpCodeInput.setOtpCode(it)
                }
            }
        }
    }

    private fun focusOtpInput(view: View) {
        loginOtpCodeInput.requestEditTextFocus()
    }

    private fun submitOtp(view: View) {
        loginOtpCodeError.gone()
        // Both error displays are cleared before the request, so an error from an earlier attempt
        // never shows beside a new result.
        loginOtpCodeInput.error = null
        otpViewModel.loginOtp(loginOtpCodeInput.otp)
    }

    private fun loginWithOtp(otp: String) {
        loginOtpCodeError.gone()
        otpViewModel.loginOtp(otp)
    }

    private fun registerObservers() {
        // API and input errors are collected only while the fragment is resumed, but view state is
        // observed from started onwards.
        runWhenResumed {
            otpViewModel.apiErrorMessage.collect {
                showNetworkErrorSnack(it, otpViewModel)
            }
        }

        runWhenResumed {
            otpViewModel.inputErrors.collect {
                showInputErrors(it)
            }
        }

        runWhenStarted {
            otpViewModel.observe(::onOtpStateChanged)
        }
    }

    fun onOtpStateChanged(state: OtpRequestViewState) {
        // showSuccessSnack reports back through successAlertShown(), so the snack appears once and
        // not again on each later state emission.
        if (!state.successAlertShown) {
            showSuccessSnack()
        }
        showOtpResponse(state)
        observeButtonsState(state)
        loginOtpCodeInput.isLoading = state.buttonsEnabled.isLoading
    }


    private fun fadeOutStatusBarOverlay() {
        statusBarOverlayView.fadeOut(50)
    }

    private fun fadeInStatusBarOverlay() {
        statusBarOverlayView.fadeIn(50)
    }

    private fun onEditContactClicked(view: View) {
        otpViewModel.editContact()
        navController.navigateTo(R.id.action_loginOtpCodeFragment_to_loginOtpFragment)
    }


    private fun resendOtp(view: View) {
        // This is reachable only through the timer label, which showOtpResponse makes clickable
        // once the response timeout is no longer positive.
        otpViewModel.requestOtp(otpViewModel.currentState.contact!!, true)
    }

    private fun registerNavigation() {
        registerButton.setOnSafeClickListener(::navigateToRegisterFragment)
        loginOtpCodeContact.setOnSafeClickListener(::onEditContactClicked)
        loginButton.setOnSafeClickListener(::navigateToLogin)
    }

    private fun navigateToLogin(view: View) {
        navController.navigateTo(
            R.id.action_loginOtpCodeFragment_to_loginFragment, bundleOf(
                "showOtp" to true, "identifier" to ""
            )
        )
    }

    private fun navigateToRegisterFragment(view: View) {
        navController.navigateTo(
            R.id.action_loginOtpCodeFragment_to_registerFragment, bundleOf(
                "identifier" to null,
                "predefinedPassword" to null,
                "isByMail" to false
            )
        )
    }

    /**
     * Hides the label first, then shows only an entry whose key lowercases to "otp_code". For
     * example, {"OTP_CODE": "Invalid"} puts "Invalid" on both the label and the input, while other
     * keys and a null map leave the label hidden. If several keys match, the last one iterated
     * wins.
     */
    internal fun showInputErrors(errors: Map<String, String?>?) {
        loginOtpCodeError.gone()
        errors?.forEach {
            when (it.key.lowercase()) {
                "otp_code" -> {
                    loginOtpCodeError.visible()
                    loginOtpCodeError.text = it.value
                    loginOtpCodeInput.error = it.value
                }
            }
        }
    }

    internal fun showOtpResponse(state: OtpRequestViewState) {
        // A null response leaves the receiver and timer texts as they were.
        state.response?.let {
            loginOtpReceiver.text = it.message
            // A positive timeout shows the formatted countdown and removes the click listener, so
            // the user cannot resend yet. A timeout of zero or below shows the resend label and
            // wires it to resendOtp.
            if (it.timeout > 0) {
                loginOtpTimer.text = it.timeout.formatAsTime()
                loginOtpTimer.setOnClickListener(null)
            } else {
                loginOtpTimer.text = resources.getString(R.string.resend_code)
                loginOtpTimer.setOnSafeClickListener(::resendOtp)
            }
        }
    }

    internal fun observeButtonsState(state: OtpRequestViewState) {
        // During a request the submit button shows its loading state, and both navigation buttons
        // are disabled so the user cannot leave mid-request.
        loginOtpButton.showLoading(state.buttonsEnabled.isLoading)
        loginButton.isEnabled = !state.buttonsEnabled.isLoading
        registerButton.isEnabled = !state.buttonsEnabled.isLoading
    }

    internal fun showSuccessSnack() {
        // The status bar overlay fades out over 50 ms when the snack starts animating and fades
        // back in when it is dismissed.
        requireActivity().showActivitySnack(
            appBar,
            resources.getString(R.string.otp_sent),
            BackgroundStatus.SUCCESS,
            onAnimationStart = ::fadeOutStatusBarOverlay,
            onDismiss = ::fadeInStatusBarOverlay
        )
        // Records that the snack was shown, so the successAlertShown check in onOtpStateChanged
        // skips it on the next emission.
        otpViewModel.successAlertShown()
    }
}
