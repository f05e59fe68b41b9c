/*
 * Sets up the vitrine projects list screen in the same way as the local list. It shares
 * VitrineProjectsViewModel with the hosting activity, uses vitrine-specific title, button and
 * empty-list strings, and opens the Vitrine screen from its empty-list handler.
 */
package galnenor.ui.fragments

import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import galnenor.base.domain.model.GalnenorScreen
import galnenor.base.domain.usecase.navigator
import galnenor.ui.viewmodel.VitrineProjectsViewModel

@AndroidEntryPoint
internal class VitrineProjectsListFragment : Hilt_VitrineProjectsListFragment() {

    override val projectsViewModel: VitrineProjectsViewModel by activityViewModels()


    override val fragmentTitle: Int
        get() = galnenor.project.R.string.tab_vitrine_projects_search

    override val buttonText: Int
        get() = galnenor.project.R.string.go_to_vitrine

    override val emptyListTitle: Int
        get() = galnenor.project.R.string.empty_vitrine_items

    /**
     * The activity comes from the navigator lookup, and requireActivity throws if the fragment is
     * detached.
     */
    override fun onEmptyListClicked() {
        requireActivity().startActivity(navigator.navigateTo(requireActivity(), GalnenorScreen.Vitrine))
    }
}
