/*
 * Shows a feed screen whose data comes from FollowingsTalarViewModel, with the base fragment's
 * empty state turned on. When no account user is signed in, it shows a login-required container
 * whose button opens the Register screen. It also sets the app bar text to the home label.
 */
package galnenor.art.presentation.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import galnenor.art.R
import galnenor.art.presentation.viewmodel.FollowingsTalarViewModel
import galnenor.base.domain.model.GalnenorScreen
import galnenor.base.domain.usecase.navigator
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visibleIf
import galnenor.domain.util.galnenorAccount

@AndroidEntryPoint
class FollowingsPostsFragment : Hilt_FollowingsPostsFragment() {
    override val showEmptyState: Boolean = true
    override val viewModel: FollowingsTalarViewModel by viewModels()

    companion object {
        // Builds the Register intent through the navigator from the host activity; requireActivity
        // throws if the fragment is not attached.
        private fun openRegisterScreen(
            fragment: FollowingsPostsFragment,
            view: View
        ) {
            fragment.startActivity(
                navigator.navigateTo(fragment.requireActivity(), GalnenorScreen.Register)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val loginRequiredButton = loginRequiredBinding.loginRequiredButton
        loginRequiredButton.setOnSafeClickListener {
            openRegisterScreen(this, it)
        }

        // Show the login prompt only while no user is signed in.
        runWhenResumed {
            // collect suspends for the flow's lifetime, so each account emission re-evaluates
            // visibility.
            galnenorAccount.accountFlow.collect {
                loginRequiredContainer.visibleIf(it.user == null)
            }
        }

        appBarLayout.text = resources.getString(R.string.home_label)
    }
}
