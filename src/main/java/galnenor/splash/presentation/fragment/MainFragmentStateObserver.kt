/*
 * Observes the main fragment view model's state and hands every state to the presenter. When a
 * state has isMovingDirs set, it also starts the moving directories screen and then tells the view
 * model it navigated there.
 */
package galnenor.splash.presentation.fragment

import galnenor.base.domain.model.GalnenorScreen
import galnenor.base.domain.usecase.navigator
import galnenor.splash.presentation.viewmodel.MainFragmentViewModel

class MainFragmentStateObserver(private val fragment: MainFragment) : suspend () -> Unit {

    fun MainFragment.onStateChanged(state: MainFragmentViewModel.State) {
        presenter.stateChanged(state)
        if (state.isMovingDirs) {
            startActivity(navigator.navigateTo(requireContext(), GalnenorScreen.MovingDirectories))
            viewModel.navigatedToMovingDirectory()
        }
    }

    override suspend fun invoke() {
        fragment.viewModel.observe {
            fragment.onStateChanged(it)
        }
    }

}
