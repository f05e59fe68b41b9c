/*
 * Opens the report bottom sheet for the current product each time the report view model emits a
 * navigateToDialog event.
 */
package galnenor.vitrine.ui.fragment

import galnenor.base.ui.observe
import galnenor.base.ui.util.findFraggerController
import galnenor.vitrine.ui.dialog.ReportProductBottomSheet

internal class ProductFragmentReportDialogObserver(private val fragment: ProductFragment) {
    suspend fun observeReportDialog() {
        fragment.reportProductViewModel.navigateToDialog.observe(::onNavigateToDialog)
    }

    /**
     * The Unit event carries no data. The dialog is tagged with its class name. Nothing is shown
     * if findFraggerController returns null.
     */
    fun onNavigateToDialog(event: Unit) {
        fragment.findFraggerController()?.showDialogFragment(
            ReportProductBottomSheet.create(fragment.viewModel.productId),
            ReportProductBottomSheet::class.java.name
        )
    }
}
