/*
 * Bottom sheet of actions for one piece of art, driven by its navigation arguments. Delete and
 * edit each close this sheet and open their own screen, passing the art's id or the art itself.
 * Report is handed to an activity-scoped view model. This sheet then watches that view model's
 * state to show loading, and waits for its event to open the report sheet.
 */
package galnenor.art.presentation.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import galnenor.art.R
import galnenor.art.presentation.viewmodel.ReportArtViewModel
import galnenor.base.domain.Fetching
import galnenor.base.ui.navigateTo
import galnenor.base.ui.observe
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visibleIf
import galnenor.base.ui.widget.layout.GalnenorNavigationItem
import galnenor.base.util.bundleOf

@AndroidEntryPoint
class ArtOptionsBottomSheet : Hilt_ArtOptionsBottomSheet(R.layout.dialog_art_options) {
    private val args by navArgs<ArtOptionsBottomSheetArgs>()

    private lateinit var reportView: GalnenorNavigationItem
    private lateinit var deleteView: GalnenorNavigationItem
    private lateinit var editView: GalnenorNavigationItem

    /**
     * Activity-scoped, so the report state and its dialog event are shared with other fragments of
     * the same activity and outlive this sheet.
     */
    private val reportArtViewModel by activityViewModels<ReportArtViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reportView = view.findViewById(R.id.artReport)
        deleteView = view.findViewById(R.id.artRemove)
        editView = view.findViewById(R.id.artCaptionEdit)
        // Report stays visible for every art; delete and edit appear only when args.editable is
        // true.
        deleteView.visibleIf(args.editable)
        editView.visibleIf(args.editable)
        reportView.setOnSafeClickListener(::onReportClicked)
        deleteView.setOnSafeClickListener(::onDeleteClicked)
        editView.setOnSafeClickListener(::onEditClicked)
        runWhenResumed {
            reportArtViewModel.stateFlow.observe(::onStateChanged)
        }
        runWhenResumed {
            reportArtViewModel.navigateToDialog.observe(::onDialogRequested)
        }
    }

    private fun onReportClicked(view: View) = reportArtViewModel.reportButtonClicked()

    private fun onDeleteClicked(view: View) {
        // This sheet is popped before navigating, so the delete sheet takes its place on the back
        // stack instead of stacking above it.
        findNavController().popBackStack()
        findNavController().navigateTo(
            R.id.action_artOptionsBottomSheet_to_deleteArtBottomSheet,
            bundleOf("id" to args.id)
        )
    }

    private fun onEditClicked(view: View) {
        findNavController().popBackStack()
        findNavController().navigateTo(
            R.id.action_to_editPhoto,
            bundleOf("art" to args.art)
        )
    }

    fun onStateChanged(state: ReportArtViewModel.State) {
        // The report item shows loading only while the reasons are in the Fetching state.
        reportView.isLoading = state.reasons is Fetching
    }

    /**
     * Runs on the view model's dialog event. It swaps this sheet for the report sheet for the same
     * art id.
     */
    fun onDialogRequested(@Suppress("UNUSED_PARAMETER") unit: Unit) {
        findNavController().popBackStack()
        findNavController().navigateTo(
            ArtOptionsBottomSheetDirections.actionReportArtBottomSheetToReportArtBottomSheet2(args.id)
        )
    }
}
