/*
 * Shows one user's art page, with the user id passed in through fragment arguments that create
 * builds. onCreate copies that id into UserPageViewModel before the view exists, and onViewCreated
 * pads the list for the navigation bar.
 */
package galnenor.art.presentation.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import galnenor.art.presentation.viewmodel.UserPageViewModel
import galnenor.base.ui.applyRecyclerViewNavigationBarPadding
import galnenor.base.util.bundleOf

@AndroidEntryPoint
class UserTalarPageFragment : Hilt_UserTalarPageFragment() {

    override val showEmptyState = true

    override val viewModel: UserPageViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getLong returns 0 when the key is missing, so an instance made without create
        // gets user id 0.
        viewModel.userId = requireArguments().getLong(USER_ID_KEY)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userArtsRecyclerView.applyRecyclerViewNavigationBarPadding()
    }

    companion object {
        const val USER_ID_KEY = "USER_ID_KEY"
        fun create(userId: Long): UserTalarPageFragment = UserTalarPageFragment().apply {
            arguments = bundleOf(USER_ID_KEY to userId)
        }
    }
}
