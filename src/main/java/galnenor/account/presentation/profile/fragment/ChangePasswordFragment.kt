/*
 * A password-change screen that checks its three inputs on the device, sends them to
 * ChangePasswordViewModel and shows the results. onCreateView inflates the form and caches its
 * layouts, fields and submit button. Submission runs only after the required-field check and the
 * new/repeat match check pass. Server field errors arrive through inputErrors and are placed on
 * the matching layouts, while renderState drives the button's loading state and a one-time success
 * snackbar. The cached views are assigned in onCreateView, so nothing may read them before that
 * call.
 */
package galnenor.account.presentation.profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import galnenor.account.databinding.FragmentChangePasswordBinding
import galnenor.account.presentation.profile.ProfileActivity
import galnenor.account.presentation.profile.viewmodel.ChangePasswordViewModel
import galnenor.base.domain.Fetching
import galnenor.base.ui.applyImeSize
import galnenor.base.ui.applyNavigationBarSize
import galnenor.base.ui.fadeIn
import galnenor.base.ui.fadeOut
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.model.BackgroundStatus
import galnenor.base.ui.util.checkRequiredFields
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.showActivitySnack
import galnenor.base.ui.widget.button.PrimaryButton

@AndroidEntryPoint
class ChangePasswordFragment : Hilt_ChangePasswordFragment() {

    /**
     * Non-null only between onCreateView and destroyBinding; the !! reads below rely on
     * onCreateView having just assigned it.
     */
    private var binding: FragmentChangePasswordBinding? = null

    internal lateinit var currentPassLayout: TextInputLayout
    internal lateinit var newPassLayout: TextInputLayout
    private lateinit var repeatPassLayout: TextInputLayout
    private lateinit var currentPass: TextInputEditText
    private lateinit var newPass: TextInputEditText
    private lateinit var repeatPass: TextInputEditText
    internal lateinit var submitButton: PrimaryButton

    internal val viewModel: ChangePasswordViewModel by viewModels()

    override fun destroyBinding() {
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChangePasswordBinding.inflate(inflater, container, false)
        currentPassLayout = binding!!.changePasswordCurrentPasswordInput
        newPassLayout = binding!!.changePasswordNewPasswordInput
        repeatPassLayout = binding!!.changePasswordRepeatPasswordInput
        currentPass = binding!!.changePasswordCurrentPasswordField
        newPass = binding!!.changePasswordNewPasswordField
        repeatPass = binding!!.changePasswordRepeatPasswordField
        submitButton = binding!!.changePasswordButton
        binding!!.navigationBar.applyNavigationBarSize()
        binding!!.imePadding.applyImeSize()
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When apiActivity is null this registration is skipped without any error.
        apiActivity?.registerApi(viewModel, appBar)

        appBar.setAnimatedText(resources.getString(galnenor.account.R.string.change_password))

        submitButton.setOnSafeClickListener { onSubmitClick(it) }

        // Show server-side validation errors on the matching input fields
        runWhenResumed {
            viewModel.inputErrors.collect {
                // A null map is ignored, and keys other than old_password and password are
                // dropped, so this block never sets an error on the repeat layout. Errors are only
                // set here and never cleared.
                it?.forEach { (k, v) ->
                    when (k) {
                        "old_password" -> {
                            currentPassLayout.error = v
                            currentPassLayout.isErrorEnabled = true
                        }
                        "password" -> {
                            newPassLayout.error = v
                            newPassLayout.isErrorEnabled = true
                        }
                    }
                }
            }
        }

        // State rendering starts at the started lifecycle state, while error collection above
        // waits for resumed.
        runWhenStarted {
            viewModel.observe(::renderState)
        }
    }

    private fun onSubmitClick(view: View) {
        // Nothing is sent unless checkRequiredFields returns true for all three fields.
        if (checkRequiredFields(
                requireContext(),
                currentPass,
                newPass,
                repeatPass
            )
        ) {
            // The texts are compared exactly, so "abc1" and "abc1 " do not match. In that case
            // only the repeat layout gets the error and no request is made.
            if (newPass.text.toString() == repeatPass.text.toString()) {
                viewModel.changePassword(
                    currentPass.text.toString(),
                    newPass.text.toString(),
                    repeatPass.text.toString()
                )
            } else {
                repeatPassLayout.error = resources.getString(galnenor.account.R.string.equal_password)
                repeatPassLayout.isErrorEnabled = true
            }
        }
    }

    fun renderState(state: ChangePasswordViewModel.State) {
        // The button shows loading only while changePassword is in the Fetching state.
        submitButton.showLoading(state.changePassword is Fetching)
        if (state.shouldShowMessage) {
            requireActivity().showActivitySnack(
                appBar,
                resources.getString(galnenor.account.R.string.success_pass_change),
                background = BackgroundStatus.SUCCESS,
                action = { fadeOutStatusBar() },
                onDismiss = { fadeInStatusBar() }
            )
            // This acknowledgement lets the view model clear shouldShowMessage. As long as that
            // flag stays true, every renderState call would show another snackbar.
            viewModel.successMessageShown()
        }
    }

    /**
     * Used as the snackbar action, with fadeInStatusBar as its dismiss callback. Nothing happens
     * when the host is not a ProfileActivity or its statusBarOverlay is null.
     */
    fun fadeOutStatusBar() {
        (requireActivity() as? ProfileActivity)?.statusBarOverlay?.let {
            it.fadeOut(50L)
        }
    }

    fun fadeInStatusBar() {
        (requireActivity() as? ProfileActivity)?.statusBarOverlay?.let {
            it.fadeIn(50L)
        }
    }
}
