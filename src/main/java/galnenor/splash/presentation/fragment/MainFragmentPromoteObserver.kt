/*
 * Observes the promote subscription flag and calls the fragment's promoteSubscription each time a
 * true value arrives; false values do nothing.
 */
package galnenor.splash.presentation.fragment

class MainFragmentPromoteObserver(private val fragment: MainFragment) : suspend () -> Unit {

    fun MainFragment.onPromoteFlagChanged(promote: Boolean) {
        if (promote) promoteSubscription()
    }

    override suspend fun invoke() {
        fragment.promoteSubscriptionViewModel.observe {
            fragment.onPromoteFlagChanged(it)
        }
    }
}
