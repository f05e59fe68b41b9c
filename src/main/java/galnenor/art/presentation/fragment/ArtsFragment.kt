/*
 * Shows the shared arts list by filling in the view model, title and a not-mine flag that the
 * generated Hilt base class declares. After the base view setup, it adds an avatar tap handler
 * that routes by login state.
 */
package galnenor.art.presentation.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import galnenor.art.R
import galnenor.art.presentation.viewmodel.ArtsViewModel
import galnenor.base.domain.model.GalnenorScreen
import galnenor.base.domain.usecase.navigator
import galnenor.base.ui.navigateTo
import galnenor.domain.util.galnenorAccount

@AndroidEntryPoint
class ArtsFragment : Hilt_ArtsFragment() {

    /**
     * viewModels() creates the ArtsViewModel lazily on first access, scoped to this fragment.
     */
    override val viewModel: ArtsViewModel by viewModels()
    override val titleRes: Int = R.string.arts
    /**
     * False sets this screen apart from the user's own arts screen reached through the avatar.
     */
    override val isMyArt: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Base setup runs first; the avatar listener below is added after it.
        super.onViewCreated(view, savedInstanceState)
        // Logged-in users go to their own arts, everyone else is sent to registration
        appBarLayout.setOnAvatarClickListener {
            if (galnenorAccount.isLoggedIn()) {
                findNavController().navigateTo(
                    R.id.action_ArtsFragment_to_MyArtsFragment
                )
            } else {
                // Registration is an activity, so the navigator builds an intent that is started
                // directly instead of going through the nav controller.
                startActivity(
                    navigator.navigateTo(
                        requireActivity(),
                        GalnenorScreen.Register
                    )
                )
            }
        }
    }

}
