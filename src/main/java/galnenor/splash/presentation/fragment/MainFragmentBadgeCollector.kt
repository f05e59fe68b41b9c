/*
 * Forwards every badge state it collects to the fragment's presenter unchanged, with no filtering
 * or deduplication.
 */
package galnenor.splash.presentation.fragment

import kotlinx.coroutines.flow.FlowCollector
import galnenor.splash.presentation.viewmodel.MainFragmentViewModel

class MainFragmentBadgeCollector(val fragment: MainFragment) : FlowCollector<MainFragmentViewModel.BadgeState> {

    override suspend fun emit(value: MainFragmentViewModel.BadgeState) {
        fragment.presenter.badgeChanged(value)
    }
}
