/*
 * Observes the social link state and refreshes the fragment's adapter on every change.
 */
package galnenor.splash.presentation.fragment

import galnenor.base.ui.adapter.SocialLinkDiffCallback
import galnenor.base.ui.viewmodel.SocialLinkViewModel

class MainFragmentSocialLinksObserver(private val fragment: MainFragment) : suspend () -> Unit {

    fun MainFragment.onSocialLinksChanged(state: SocialLinkViewModel.State) {
        // The adapter's current items are read before updating, so the diff callback compares what
        // is shown now against state.links.
        socialLinksAdapter.updateItems(SocialLinkDiffCallback(socialLinksAdapter.items, state.links))
    }

    override suspend fun invoke() {
        fragment.socialLinksViewModel.observe {
            fragment.onSocialLinksChanged(it)
        }
    }
}
