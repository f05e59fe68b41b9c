/*
 * Shows a bottom sheet of actions for one TalarPost, which create() packs into the fragment
 * arguments and onViewCreated reads back. Delete and edit appear only for editable posts. Each of
 * them dismisses the sheet, then opens the delete sheet or pushes the edit screen through the
 * activity's navigation controller. Report works indirectly: the click goes to an activity-scoped
 * ReportArtViewModel. Its state marks the report item as loading, and its navigation event
 * dismisses this sheet and opens the report sheet for the same post id.
 */
package galnenor.art.presentation.dialog

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import galnenor.art.R
import galnenor.art.domain.model.TalarPost
import galnenor.art.presentation.fragment.TalarArtEditFragment
import galnenor.art.presentation.viewmodel.ReportArtViewModel
import galnenor.base.domain.Fetching
import galnenor.base.ui.observe
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.util.findFraggerNavController
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visibleIf
import galnenor.base.ui.widget.layout.GalnenorNavigationItem
import galnenor.base.util.bundleOf

@AndroidEntryPoint
class TalarPostOptionsBottomSheet :
    Hilt_TalarPostOptionsBottomSheet(R.layout.dialog_art_options) {
    /**
     * Scoped to the activity, so this sheet shares the view model instance with other fragments of
     * the same activity rather than owning it.
     */
    private val reportArtViewModel: ReportArtViewModel by activityViewModels()
    private lateinit var reportView: GalnenorNavigationItem
    private lateinit var deleteView: GalnenorNavigationItem
    private lateinit var editView: GalnenorNavigationItem

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        reportView = view.findViewById(R.id.artReport)
        deleteView = view.findViewById(R.id.artRemove)
        editView = view.findViewById(R.id.artCaptionEdit)
        // requireArguments throws when no arguments were set, so the sheet must be built through
        // create().
        val arguments = requireArguments()
        // The typed getSerializable overload is only available from API 33
        val talarPost =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable(POST_ID_KEY, TalarPost::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getSerializable(POST_ID_KEY) as? TalarPost
            }!!
        // Only delete and edit depend on the post's own editable flag; report is always shown.
        deleteView.visibleIf(talarPost.editable)
        editView.visibleIf(talarPost.editable)
        reportView.setOnSafeClickListener { reportArtViewModel.reportButtonClicked() }
        deleteView.setOnSafeClickListener {
            // The sheet is dismissed before navigating, so it does not stay open under the next
            // dialog or screen.
            dismiss()
            requireActivity().findFraggerNavController()?.showDialogFragment(
                DeleteTalarPostBottomSheet.create(talarPost.id),
                DeleteTalarPostBottomSheet::class.java.name,
            )
        }
        editView.setOnSafeClickListener {
            dismiss()
            requireActivity().findFraggerNavController()?.pushFragment(TalarArtEditFragment.create(talarPost))
        }
        runWhenResumed {
            reportArtViewModel.stateFlow.observe { onReportStateChanged(it) }
        }
        runWhenResumed {
            // The report sheet is opened on the view model's navigation event, not directly on the
            // click.
            reportArtViewModel.navigateToDialog.observe {
                dismiss()
                requireActivity().findFraggerNavController()?.showDialogFragment(
                    ReportTalarPostBottomSheet.create(talarPost.id),
                    ReportTalarPostBottomSheet::class.java.name,
                )
            }
        }
    }

    fun onReportStateChanged(state: ReportArtViewModel.State) {
        // The report item shows loading only while reasons is Fetching; any other value clears it.
        reportView.isLoading = state.reasons is Fetching
    }

    companion object {
        const val POST_ID_KEY = "postId"
        const val POST_EDITABLE_KEY = "postEditableKey"

        fun create(
            talarPost: TalarPost,
            editable: Boolean,
        ): TalarPostOptionsBottomSheet =
            TalarPostOptionsBottomSheet().apply {
                // The whole post object, not just its id, is stored under POST_ID_KEY and read
                // back as Serializable.
                arguments =
                    bundleOf(
                        POST_ID_KEY to talarPost,
                        POST_EDITABLE_KEY to editable,
                    )
            }
    }
}
