/*
 * Configures a shared art-list screen for the user's own arts: it supplies MyArtsViewModel, sets
 * isMyArt and the title, and hands a profile view model to popOnUserLogout once the view exists.
 */
package galnenor.art.presentation.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import galnenor.art.R
import galnenor.art.presentation.popOnUserLogout
import galnenor.art.presentation.viewmodel.MyArtsViewModel
import galnenor.base.ui.viewmodel.UserProfileViewModel

@AndroidEntryPoint
class MyArtsFragment : Hilt_MyArtsFragment() {

    override val viewModel: MyArtsViewModel by viewModels()
    override val isMyArt = true
    override val titleRes: Int = R.string.my_own_arts
    /**
     * Scoped to this fragment through viewModels(), so it is first created when onViewCreated
     * reads it.
     */
    private val profileViewModel: UserProfileViewModel by viewModels()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super.onViewCreated so the base view setup is done before this hook is
        // attached.
        popOnUserLogout(profileViewModel = profileViewModel)
    }
}
