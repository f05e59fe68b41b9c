/*
 * Turns each slot index the view model emits into a native list-banner ad request, and reports the
 * outcome back under that same index.
 */
package galnenor.ui.fragments

import kotlinx.coroutines.flow.FlowCollector
import galnenor.base.ui.ads.AdZones

internal class AdRequestCollector(
    private val fragment: BaseProjectsListFragment
) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        value?.let {
            // Null indices are skipped. The slot is marked requested first; success reports the ad
            // id and failure the raw response.
            fragment.projectsViewModel.adRequested(it)
            fragment.adProviders.requestNativeAd(
                AdZones.NativeListBanner,
                null,
                fragment::requireActivity,
                { adId ->
                    fragment.projectsViewModel.adRequestSucceed(it, adId)
                },
                { _, rawResponse ->
                    fragment.projectsViewModel.adRequestFailed(it, rawResponse)
                },
            )
        }
    }
}
