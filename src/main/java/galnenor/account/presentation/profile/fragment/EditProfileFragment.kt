/*
 * Shows a form for editing the user's profile, filled from the shared profile state and sent
 * through EditProfileViewModel when submitted. onCreateView inflates the binding and caches each
 * input, its layout and a key-to-layout map; onViewCreated then wires the app bar, the submit
 * button and the observers, so it relies on those fields already being set. Three lifecycle-scoped
 * observers drive the screen: edit-state changes toggle loading and show snacks, input errors are
 * mapped onto layouts, and profile-state emissions refill the inputs. Snack animation callbacks
 * fade the host activity's status bar overlay out and back in.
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
import galnenor.account.databinding.FragmentEditProfileBinding
import galnenor.account.presentation.profile.ProfileActivity
import galnenor.account.presentation.profile.viewmodel.EditProfileViewModel
import galnenor.account.presentation.profile.viewmodel.ProfileViewModel
import galnenor.base.ui.applyImeSize
import galnenor.base.ui.applyNavigationBarSize
import galnenor.base.ui.fadeIn
import galnenor.base.ui.fadeOut
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.model.SnackBarTitle
import galnenor.base.ui.util.checkInputErrors
import galnenor.base.ui.util.checkRequiredField
import galnenor.base.ui.util.checkRequiredFields
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.showActivitySnack
import galnenor.base.ui.widget.button.PrimaryButton

@AndroidEntryPoint
class EditProfileFragment : Hilt_EditProfileFragment() {
    private val editProfileViewModel by viewModels<EditProfileViewModel>()

    private var binding: FragmentEditProfileBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after destroyBinding has
     * cleared the binding.
     */
    private val requireBinding get() = binding!!

    private lateinit var nameInput: TextInputEditText
    private lateinit var familyInput: TextInputEditText
    private lateinit var usernameInput: TextInputEditText
    private lateinit var mailInput: TextInputEditText
    private lateinit var phoneInput: TextInputEditText
    private lateinit var submitButton: PrimaryButton

    /**
     * Passed with every inputErrors emission to checkInputErrors, so each string key must match
     * the key the view model uses for that field; a field with no entry here gets no layout.
     */
    private lateinit var inputNameMap: Map<String, TextInputLayout>
    private lateinit var nameLayout: TextInputLayout
    private lateinit var familyLayout: TextInputLayout
    private lateinit var usernameLayout: TextInputLayout
    private lateinit var phoneLayout: TextInputLayout
    private lateinit var mailLayout: TextInputLayout


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditProfileBinding.inflate(inflater, container, false)
        nameLayout = requireBinding.editProfileNameInputLayout
        familyLayout = requireBinding.editProfileFamilyInputLayout
        usernameLayout = requireBinding.editProfileUsernameInputLayout
        phoneLayout = requireBinding.editProfilePhoneInputLayout
        mailLayout = requireBinding.editProfileMailInputLayout

        nameInput = requireBinding.editProfileNameInput
        familyInput = requireBinding.editProfileFamilyInput
        usernameInput = requireBinding.editProfileUsernameInput
        phoneInput = requireBinding.editProfilePhoneInput
        mailInput = requireBinding.editProfileMailInput
        submitButton = requireBinding.editProfileButton
        requireBinding.navigationBar.applyNavigationBarSize()
        requireBinding.imePadding.applyImeSize()
        // Built last, after every layout field is assigned, because mapOf reads the layouts right
        // away.
        inputNameMap = mapOf(
            "name" to nameLayout,
            "lastname" to familyLayout,
            "username" to usernameLayout,
            "phone" to phoneLayout,
            "mail" to mailLayout,
        )
        return requireBinding.root
    }

    override fun destroyBinding() {
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers the edit view model with the host together with the app bar; appBar and
        // profileViewModel are inherited members used throughout this class.
        apiActivity?.registerApi(editProfileViewModel, appBar)
        appBar.setAnimatedText(resources.getString(galnenor.account.R.string.edit_profile))
        submitButton.setOnSafeClickListener {
            // Name and username must both pass first; only then is the phone/mail pair checked
            // under the single email_or_phone_required message, and only if both checks return
            // true is the update sent.
            if (checkRequiredFields(requireContext(), nameInput, usernameInput))
                if (checkRequiredField(
                        requireContext(),
                        galnenor.account.R.string.email_or_phone_required,
                        phoneInput,
                        mailInput
                    )
                )
                    // Arguments go in the order username, phone, mail, name, family, which differs
                    // from the on-screen order, so keep them matched to updateProfile's parameters
                    // when editing.
                    editProfileViewModel.updateProfile(
                        usernameInput.text.toString(),
                        phoneInput.text.toString(),
                        mailInput.text.toString(),
                        nameInput.text.toString(),
                        familyInput.text.toString()
                    )

        }
        registerObservers()
    }

    private fun registerObservers() {
        runWhenStarted {
            editProfileViewModel.observe(::onEditProfileStateChanged)
        }
        // Input errors are collected only while resumed, whereas both state observers run from
        // started onward.
        runWhenResumed {
            editProfileViewModel.inputErrors.collect {
                checkInputErrors(it, inputNameMap)
            }
        }
        runWhenStarted {
            profileViewModel.observe {
                it.showUser()
            }
        }
    }

    fun onEditProfileStateChanged(state: EditProfileViewModel.State) = with(state) {
        // The button shows its loading state only while the title is LoadingData; any other title
        // turns loading off.
        submitButton.showLoading(snackBarTitle is SnackBarTitle.LoadingData)
        if (snackBarTitle is SnackBarTitle.SnackTitle) {
            requireActivity().showActivitySnack(
                appBar,
                resources.getString(snackBarTitle.title),
                snackBarTitle.backgroundStatus,
                onAnimationStart = {
                    fadeOutStatusBar()
                },
                onDismiss = {
                    fadeInStatusBar()
                }
            )
            // Called right after the snack is requested, so the view model learns the current
            // title has been handed off.
            editProfileViewModel.snackIsShown()
        }
    }

    /**
     * Every emission carrying a user overwrites name, family and username, including any edits
     * typed before it arrives; phone and mail are written only when each value is non-null,
     * otherwise their current text stays.
     */
    fun ProfileViewModel.State.showUser() {
        user?.let {
            nameInput.setText(it.name)
            familyInput.setText(it.family)
            usernameInput.setText(it.username)
        }
        user?.contact?.let {
            it.phoneNumber?.let { phoneInput.setText(it) }
            it.email?.let { mailInput.setText(it) }
        }
    }


    /**
     * Does nothing if the host is not a ProfileActivity or has no overlay; the 50 ms fade matches
     * fadeInStatusBar.
     */
    fun fadeOutStatusBar() {
        (requireActivity() as? ProfileActivity)?.statusBarOverlay?.fadeOut(duration = 50)
    }

    fun fadeInStatusBar() {
        (requireActivity() as? ProfileActivity)?.statusBarOverlay?.fadeIn(duration = 50)
    }

}
