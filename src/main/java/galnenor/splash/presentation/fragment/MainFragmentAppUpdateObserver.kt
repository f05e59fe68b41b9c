/*
 * Watches the view model's app update flow, filtered down to unnotified updates, and routes each
 * non-null update. A necessary update starts the update screen as an activity, and an optional one
 * opens the update dialog with the mapped update as its argument. In both cases the view model's
 * navigatedToUpdateApp is called afterwards.
 */
package galnenor.splash.presentation.fragment

import androidx.navigation.fragment.findNavController
import galnenor.base.domain.model.GalnenorScreen
import galnenor.base.domain.usecase.navigator
import galnenor.base.ui.navigateTo
import galnenor.base.ui.observe
import galnenor.base.util.bundleOf
import galnenor.domain.model.AppUpdate
import galnenor.splash.R
import galnenor.splash.data.mapper.mapToUiModel

class MainFragmentAppUpdateObserver(private val fragment: MainFragment) : suspend () -> Unit {

    fun MainFragment.onAppUpdateChanged(update: AppUpdate?) {
        // Null updates get through the filter but do nothing here.
        if (update != null) {
            if (update.necessary) {
                startActivity(navigator.navigateTo(requireActivity(), GalnenorScreen.Update))
                viewModel.navigatedToUpdateApp()
            } else {
                findNavController().navigateTo(
                    R.id.action_global_appUpdateDialog, bundleOf(
                        "appUpdate" to mapToUiModel(update)
                    ), null, null
                )
                viewModel.navigatedToUpdateApp()
            }
        }
    }

    override suspend fun invoke() {
        AppUpdateFilterFlow(fragment.viewModel.appUpdate).observe {
            fragment.onAppUpdateChanged(it)
        }
    }

}
