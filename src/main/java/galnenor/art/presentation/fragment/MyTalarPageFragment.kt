/*
 * Shows a page that asks signed-out users to register: the login-required container stays visible
 * while the current account has no user, and its button opens the register screen. The view model
 * comes from Hilt, and the empty state is turned on.
 */
package galnenor.art.presentation.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import galnenor.art.presentation.viewmodel.MyPageViewModel
import galnenor.base.domain.model.GalnenorScreen
import galnenor.base.domain.usecase.navigator
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visibleIf
import galnenor.domain.util.galnenorAccount

@AndroidEntryPoint
class MyTalarPageFragment : Hilt_MyTalarPageFragment() {

    override val viewModel: MyPageViewModel by viewModels()
    override val showEmptyState: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Opens the register screen when the user is not logged in
        loginRequiredBinding.loginRequiredButton.setOnSafeClickListener {
            val context = requireActivity()
            // The navigator builds the Intent from the host activity, and the fragment starts it.
            val registerIntent = navigator.navigateTo(context, GalnenorScreen.Register)
            startActivity(registerIntent)
        }

        runWhenResumed {
            galnenorAccount.accountFlow.collect {
                // Runs on every account emission, so signing in hides the prompt and signing out
                // shows it again.
                loginRequiredContainer.visibleIf(it.user == null)
            }
        }
    }
}
