/*
 * Serves as the base for profile-flow fragments and gives each one the ProfileViewModel scoped to
 * the activity. Each fragment reports itself to that view model whenever it starts, and it takes
 * the hosting ProfileActivity's toolbar once its view exists.
 */
package galnenor.account.presentation.profile.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import galnenor.account.presentation.profile.ProfileActivity
import galnenor.account.presentation.profile.viewmodel.ProfileViewModel
import galnenor.base.ui.common.fragment.GalnenorApiFragment
import galnenor.base.ui.widget.layout.SimpleToolbar

abstract class BaseProfileFragment : GalnenorApiFragment() {

    internal val profileViewModel by activityViewModels<ProfileViewModel>()
    internal lateinit var appBar: SimpleToolbar

    override fun onStart() {
        super.onStart()
        // This runs on every start, not just the first, so returning to a fragment reports it
        // again.
        profileViewModel fragmentChanged this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hosting this fragment in any other activity makes the cast throw, and appBar stays
        // uninitialized until this line runs.
        appBar = requireActivity().let { it as ProfileActivity }.appBar
    }
}
