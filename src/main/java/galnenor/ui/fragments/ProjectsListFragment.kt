/*
 * Sets up the local projects list screen. It shares LocalProjectsViewModel with the hosting
 * activity and supplies three string resource ids for the title, button and empty-list text. Its
 * empty-list handler opens the activity that navigator returns for the Design screen.
 */
package galnenor.ui.fragments

import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import galnenor.base.domain.model.GalnenorScreen
import galnenor.base.domain.usecase.navigator
import galnenor.ui.viewmodel.LocalProjectsViewModel

@AndroidEntryPoint
internal class ProjectsListFragment : Hilt_ProjectsListFragment() {

    /**
     * activityViewModels gives this fragment the same instance as every other fragment in the
     * activity that asks for this type.
     */
    override val projectsViewModel: LocalProjectsViewModel by activityViewModels()


    override val fragmentTitle: Int
        get() = galnenor.project.R.string.tab_user_projects_search


    override val buttonText: Int
        get() = galnenor.project.R.string.new_design


    override val emptyListTitle: Int
        get() = galnenor.project.R.string.empty_local_projects


    override fun onEmptyListClicked() {
        requireActivity().startActivity(navigator.navigateTo(requireActivity(), GalnenorScreen.Design))
    }
}
