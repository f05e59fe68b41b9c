/*
 * Shows the screen where a user enters a contact to request a one-time login code, using an
 * OTPViewModel shared across the activity so its state outlives this fragment's view. onCreateView
 * binds the views and caches them in fields. onViewCreated then prefills the contact, clears any
 * response left from an earlier visit, wires the buttons and starts collecting. The view model's
 * state sets the buttons' loading state and opens the code screen, while its response flow sends
 * the user on to password login or registration. Input and API errors arrive on separate flows.
 */
package galnenor.account.presentation.register.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import galnenor.account.R
import galnenor.account.databinding.FragmentLoginOtpBinding
import galnenor.account.presentation.register.LoginActivity
import galnenor.account.presentation.register.viewmodel.OTPViewModel
import galnenor.account.presentation.register.viewmodel.OtpRequestViewState
import galnenor.base.domain.isLoading
import galnenor.base.ui.applyImeSize
import galnenor.base.ui.applyNavigationBarSize
import galnenor.base.ui.navigateTo
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.util.checkRequiredFields
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.showInputError
import galnenor.base.ui.widget.button.PrimaryButton
import galnenor.base.ui.widget.button.PrimaryOutlinedButton
import galnenor.base.util.bundleOf
import galnenor.domain.model.OtpRequestModel

class LoginOtpFragment : BaseLoginFragment() {

    private val args by navArgs<LoginOtpFragmentArgs>()

    /**
     * Set in onCreateView and dropped by destroyBinding; the lateinit view fields below are copied
     * from it, so they must not be used before onCreateView runs.
     */
    private var binding: FragmentLoginOtpBinding? = null

    /**
     * Scoped to the activity, so previousLoginId, contact and response are read here as other
     * screens of the activity left them.
     */
    private val otpViewModel by activityViewModels<OTPViewModel>()

    private lateinit var loginOtpButton: PrimaryButton

    private lateinit var loginButton: PrimaryOutlinedButton

    private lateinit var registerButton: LinearLayout

    private lateinit var otpContactTextField: TextInputEditText

    private lateinit var otpContactTextLayout: TextInputLayout


    /**
     * One loading flag drives all three controls: the code button shows progress while login and
     * register are disabled, so no navigation starts during a request.
     */
    private fun observeButtonsState(state: OtpRequestViewState) {
        loginOtpButton.showLoading(state.buttonsEnabled.isLoading())
        loginButton.isEnabled = !state.buttonsEnabled.isLoading()
        registerButton.isEnabled = !state.buttonsEnabled.isLoading()
    }

    /**
     * Both routes pass the field's current text as the identifier, so the user need not type it
     * again.
     */
    private fun registerNavigation() {
        registerButton.setOnSafeClickListener {
            // Registration from here is always by phone and has no predefined password.
            navController.navigateTo(
                R.id.action_loginOtpFragment_to_registerFragment,
                bundleOf(
                    "identifier" to otpContactTextField.text.toString(),
                    "isByMail" to false,
                    "predefinedPassword" to null
                ))
        }

        // This manual route to login opens it with showOtp true.
        loginButton.setOnSafeClickListener {
            navController.navigateTo(
                R.id.action_loginOtpFragment_to_loginFragment,
                bundleOf(
                    "showOtp" to true,
                    "identifier" to otpContactTextField.text.toString()
                ))
        }

    }

    /**
     * Error flows are collected through runWhenResumed, while state is observed through
     * runWhenStarted.
     */
    private fun registerObservers() {
        runWhenResumed {
            otpViewModel.inputErrors.collect {
                showInputErrors(it)
            }
        }
        runWhenResumed {
            otpViewModel.apiErrorMessage.collect {
                showNetworkErrorSnack(it, otpViewModel)
            }
        }
        runWhenStarted {
            otpViewModel.observe(::observeState)
        }
    }

    fun observeState(state: OtpRequestViewState) {
        observeButtonsState(state)
        // A response navigates to the code screen; one left from an earlier visit is cleared in
        // onViewCreated.
        if (state.response != null)
            navController.navigateTo(R.id.action_loginOtpFragment_to_loginOtpCodeFragment)
    }

    private fun showInputErrors(errors: Map<String, String?>?) {
        // Calling it with no message clears the last error first, so a null or empty map leaves
        // the field clean. Only the key "username", in any case, maps onto the contact layout;
        // other keys are ignored.
        showInputError(otpContactTextLayout)
        errors?.forEach {
            when (it.key.lowercase()) {
                "username" -> showInputError(otpContactTextLayout, it.value)
            }
        }
    }

    override fun destroyBinding() {
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The parent is not attached here, because the fragment's container attaches the returned
        // root.
        binding = FragmentLoginOtpBinding.inflate(inflater, container, false)

        loginOtpButton = binding!!.loginOtpFragmentButton
        loginButton = binding!!.loginOtpFragmentLoginButton
        registerButton = binding!!.loginOtpFragmentRegisterButton
        otpContactTextField = binding!!.fragmentOtpLoginContactTextField
        otpContactTextLayout = binding!!.fragmentOtpLoginContactTextLayout
        binding!!.navigationBar.applyNavigationBarSize()
        binding!!.imePadding.applyImeSize()
        return binding!!.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        when {
            // Earlier values take precedence: with previousLoginId set, it wins over both the
            // state's contact and the contact nav argument.
            otpViewModel.previousLoginId != null -> otpContactTextField.setText(otpViewModel.previousLoginId)
            otpViewModel.currentState.contact != null -> otpContactTextField.setText(otpViewModel.currentState.contact)
            else -> otpContactTextField.setText(args.contact)
        }

        (requireActivity() as? LoginActivity)?.let {
            if (it.getNavigationLink() == LoginActivity.NavigationLink.Subscription) navController.navigateTo(
                R.id.action_global_to_payment_announcement_fragment
            )
        }

        // Back on this screen, the response that the code screen showed is cleared, as its edit
        // button does, so that it does not open the code screen again.
        if (otpViewModel.currentState.response != null) otpViewModel.editContact()
        registerNavigation()
        registerObservers()


        runWhenResumed {
            // PasswordRequired opens login with showOtp false. RegistrationRequired opens
            // register, with isByMail true only for the Mail type, and passes on its predefined
            // password. Success adds no navigation here.
            otpViewModel.otpResponseFlow.collect { response ->
                when (response) {
                    OtpRequestModel.PasswordRequired -> {
                        navController.navigateTo(
                            R.id.action_loginOtpFragment_to_loginFragment,
                            bundleOf(
                                "showOtp" to false,
                                "identifier" to otpContactTextField.text.toString()
                            ))
                    }

                    is OtpRequestModel.RegistrationRequired -> {
                        navController.navigateTo(
                            R.id.action_loginOtpFragment_to_registerFragment,
                            bundleOf(
                                "identifier" to otpContactTextField.text.toString(),
                                "isByMail" to (response.idType == OtpRequestModel.RegistrationRequired.Type.Mail),
                                "predefinedPassword" to response.predefinedPassword
                            ))
                    }

                    is OtpRequestModel.Success -> {
                    }
                }
            }
        }
        loginOtpButton.setOnSafeClickListener {
            // The request is sent only when the required field check passes; forceOtp comes
            // unchanged from the nav arguments.
            if (requireContext().checkRequiredFields(otpContactTextField))
                otpViewModel.requestOtp(otpContactTextField.text.toString(), args.forceOtp)
        }
    }

}
