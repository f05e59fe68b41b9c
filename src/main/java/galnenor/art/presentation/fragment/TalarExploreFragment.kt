/*
 * Explore fragment that adds nothing beyond giving its base class an ExploreTalarViewModel
 * obtained through Hilt.
 */
package galnenor.art.presentation.fragment

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import galnenor.art.presentation.viewmodel.ExploreTalarViewModel

@AndroidEntryPoint
class TalarExploreFragment : Hilt_TalarExploreFragment() {
    override val viewModel: ExploreTalarViewModel by viewModels()
}
