/*
 * Shows a bottom sheet where the user picks a reason and adds a comment to report an art item,
 * working through a ReportArtViewModel that is shared with the activity. onViewCreated tells the
 * view model the dialog opened, finds the views, wires the submit button and observes state. Each
 * state goes to handleState, which sets cancelability and the loading button, shows the reasons
 * list, and, once the report request has a result, shows either inline errors or the frame
 * layout's result view. onDismiss tells the view model the dialog closed.
 */
package galnenor.art.presentation.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import galnenor.art.R
import galnenor.art.presentation.adapter.ReportReasonAdapter
import galnenor.art.presentation.adapter.ReportReasonDiffCallback
import galnenor.art.presentation.viewmodel.ReportArtViewModel
import galnenor.base.domain.DeferredData
import galnenor.base.domain.FailedApi
import galnenor.base.domain.Fetching
import galnenor.base.domain.ReadyToFetch
import galnenor.base.domain.model.GalnenorScreen
import galnenor.base.domain.onRequestFailure
import galnenor.base.domain.usecase.navigator
import galnenor.base.ui.background
import galnenor.base.ui.common.dialog.GalnenorDraggableFraggerBottomSheet
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.util.clearError
import galnenor.base.ui.util.gone
import galnenor.base.ui.util.invisible
import galnenor.base.ui.util.parseApiResponse
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visible
import galnenor.base.ui.widget.button.PrimaryButton
import galnenor.domain.model.ReportReason
import galnenor.domain.util.galnenorAccount

class ReportArtBottomSheet : GalnenorDraggableFraggerBottomSheet(R.layout.dialog_report_art) {
    /**
     * Scoped to the activity, so the report state outlives this sheet; dialogOpened and
     * dialogDismissed mark where each showing starts and ends.
     */
    internal val reportViewModel: ReportArtViewModel by activityViewModels()
    private val args: ReportArtBottomSheetArgs by navArgs()
    private val reasonAdapter = ReportReasonAdapter()
    /**
     * Assigned in onViewCreated and read by handleState and both showReportApiError overloads, so
     * none of them may run before the view exists.
     */
    internal lateinit var reportReasonError: TextView

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        reportViewModel.dialogDismissed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reportViewModel.dialogOpened()

        // Config views
        val reportProductFrameLayout = view.findViewById<FrameLayout>(R.id.reportProductFrameLayout)
        reportReasonError = view.findViewById(R.id.reportReasonError)
        val viewContainer = view.findViewById<LinearLayout>(R.id.reportViewContainer)
        val errorContainer = view.findViewById<CardView>(R.id.sendErrorContainer)
        val errorText = view.findViewById<TextView>(R.id.sendErrorText)
        val reportCommentInputLayout = view.findViewById<TextInputLayout>(R.id.reportCommentInputLayout)
        val reportCommentInput = view.findViewById<TextInputEditText>(R.id.reportCommentInput)
        val reportProduct = view.findViewById<PrimaryButton>(R.id.reportProduct)
        val reportProductReasonRecyclerView = view.findViewById<RecyclerView>(R.id.reportProductReasonRecyclerView)

        // On click listeners
        reportProduct.setOnSafeClickListener {
            onReportArtClicked(reportReasonError, reportCommentInput)
        }

        // RecyclerView
        reportProductReasonRecyclerView.adapter = reasonAdapter

        // Each state emitted while the fragment is started is handed straight to handleState.
        runWhenStarted {
            reportViewModel.observe { state ->
                handleState(reportProduct, reportProductFrameLayout, viewContainer, reportCommentInputLayout, errorContainer, errorText, reportCommentInput, state)
            }
        }
    }

    fun handleState(
        reportProduct: PrimaryButton,
        reportProductFrameLayout: FrameLayout,
        viewContainer: LinearLayout,
        reportCommentInputLayout: TextInputLayout,
        errorContainer: CardView,
        errorText: TextView,
        reportCommentInput: TextInputEditText,
        state: ReportArtViewModel.State
    ) {
        // The sheet can't be cancelled while either request is in flight; for example,
        // reportAction Fetching with reasons loaded still gives isCancelable false.
        isCancelable = state.reportAction !is Fetching && state.reasons !is Fetching
        reportProduct.showLoading(state.reportAction is Fetching)
        showReasons( reportProductFrameLayout, viewContainer, state.reasons)
        // Runs only after a report request has produced a result, so the error and result views
        // stay untouched before the first submit and during loading.
        if (state.reportAction !is Fetching && state.reportAction !is ReadyToFetch) {
            // Clears old error views, then shows a toast or field errors if the request failed.
            showReportApiError(reportReasonError, reportCommentInputLayout, errorContainer, state, errorText, viewContainer)
            // Skips the frame layout's result view only for a FailedApi with a null message, so a
            // failure that has only a toast or field errors stays inline and the form stays
            // visible.
            if (state.reportAction !is FailedApi || state.reportAction.error.message != null) {
                showReportApiError(reportProductFrameLayout, state, reportCommentInput, viewContainer)
            }
        }
    }

    private fun onReportArtClicked(reportReasonError: TextView, reportCommentInput: TextInputEditText) {
        // A guest is sent to the Register screen and nothing is submitted.
        if (!galnenorAccount.isLoggedIn()) {
            requireActivity().startActivity(navigator.navigateTo(requireActivity(), GalnenorScreen.Register))
            return
        }
        // A null selection means no reason radio button is checked, which shows the select-reason
        // error instead of sending.
        val selectedReason = reasonAdapter.checkedRadioButton
        if (selectedReason != null) {
            reportReasonError.gone()
            // Sends the item id from the navigation args, the chosen reason id and the comment
            // text, which may be an empty string.
            reportViewModel.reportClicked(args.id, selectedReason.id, reportCommentInput.text.toString())
            return
        }
        reportReasonError.visible()
        reportReasonError.text = resources.getString(R.string.select_report_reason)
    }

    internal fun showReasons( reportProductFrameLayout: FrameLayout, viewContainer: LinearLayout, reasons: DeferredData<List<ReportReason>>) {
        reportProductFrameLayout.parseApiResponse(
            reasons,
            {
                viewContainer.visible()
                // The diff callback compares the adapter's current items with the newly loaded
                // list.
                reasonAdapter.updateItems(ReportReasonDiffCallback(reasonAdapter.items, it))
            },
            {
                // Retry from the reasons result view reloads the reasons.
                reportViewModel.reloadClicked()
            },
            {
                viewContainer.gone()
            }
        )
    }

    internal fun showReportApiError(
        reportFrameLayout: FrameLayout,
        state: ReportArtViewModel.State,
        reportCommentInput: TextInputEditText,
        viewContainer: LinearLayout
    ) {
        // The empty first callback means nothing extra happens here on success, apart from the
        // confirmation set up in onSuccessViewShown.
        reportFrameLayout.parseApiResponse(
            state.reportAction,
            { },
            {
                // Retry reruns the full click handler, so the login and reason checks apply again
                // and the current selection and comment are sent.
                onReportArtClicked(reportReasonError, reportCommentInput)
            },
            {
                viewContainer.visible()
            },
            true,
            onSuccessViewShown = { infoView ->
                // Turn the state view into a "report submitted" confirmation that closes the sheet
                viewContainer.invisible()
                infoView.button.text = resources.getString(R.string.back)
                infoView.title.text = resources.getString(R.string.report_submitted)
                infoView.imageView.setImageResource(R.drawable.ic_page)
                infoView.button.setOnSafeClickListener {
                    // Closing the sheet runs onDismiss, which reports the dismissal to the view
                    // model.
                    dismiss()
                }
            },
        )
    }

    internal fun showReportApiError(
        reportReasonError: TextView,
        reportCommentInputLayout: TextInputLayout,
        errorContainer: CardView,
        state: ReportArtViewModel.State,
        errorText: TextView,
        viewContainer: LinearLayout
    ) {
        // All error displays are reset first so errors from an earlier attempt don't linger after
        // a new result.
        reportReasonError.gone()
        reportCommentInputLayout.clearError()
        reportCommentInputLayout.isErrorEnabled = false
        reportReasonError.gone()
        errorContainer.gone()
        // The block runs only when the report action is a failure.
        state.reportAction.onRequestFailure { error ->
            val toast = error.toast
            // A toast wins over field errors, and field errors win over a bare message.
            if (toast != null) {
                errorContainer.visible()
                errorText.text = toast.message
                errorContainer.setCardBackgroundColor(toast.status.background(requireContext()))
            } else {
                val errors = error.errors
                if (errors != null) {
                    // Only the "comment" and "report" keys are shown; for example, an "email" key
                    // would be ignored.
                    for ((key, value) in errors) {
                        if (key == "comment") {
                            reportCommentInputLayout.isErrorEnabled = true
                            reportCommentInputLayout.error = value
                        } else if (key == "report") {
                            reportReasonError.visible()
                            reportReasonError.text = value
                        }
                    }
                } else if (error.message != null) {
                    // Hides the form only when the error has nothing but a message; handleState
                    // then lets the other overload show that message in the frame layout.
                    viewContainer.invisible()
                }
            }
        }
    }
}
