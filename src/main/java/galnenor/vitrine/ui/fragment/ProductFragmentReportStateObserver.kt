/*
 * Mirrors the report view model's state onto the fragment's productReport widget, turning its
 * loading flag on and off.
 */
package galnenor.vitrine.ui.fragment

import galnenor.base.domain.Fetching
import galnenor.vitrine.ui.viewmodel.VitrineReportProductViewModel

internal class ProductFragmentReportStateObserver(private val fragment: ProductFragment) {
    suspend fun observeReportState() {
        fragment.reportProductViewModel.observe(::onReportState)
    }

    fun onReportState(state: VitrineReportProductViewModel.State) {
        // Loading is true only while reasons is Fetching; any other reasons state clears it.
        fragment.productReport.isLoading = state.reasons is Fetching
    }
}
