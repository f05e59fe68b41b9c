/*
 * Shows a bottom sheet for reporting a post. It reads the post id from its arguments, lists report
 * reasons from a view model shared with the host activity, and sends the chosen reason with an
 * optional comment. onViewCreated finds the views, wires the send button and subscribes to the
 * view model's state. updateScreenState then renders each state into the loading button, the
 * reason list, the inline errors and the result view. Sending goes through onReportArtClicked,
 * which first sends logged-out users to registration. Opening and dismissal are passed to the view
 * model through dialogOpened and dialogDismissed.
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
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import galnenor.art.R
import galnenor.art.presentation.adapter.ReportReasonAdapter
import galnenor.art.presentation.adapter.ReportReasonDiffCallback
import galnenor.art.presentation.viewmodel.ReportArtViewModel
import galnenor.base.domain.Fetching
import galnenor.base.domain.FailedApi
import galnenor.base.domain.ReadyToFetch
import galnenor.base.domain.DeferredData
import galnenor.base.domain.onRequestFailure
import galnenor.base.domain.model.GalnenorScreen
import galnenor.base.domain.usecase.navigator
import galnenor.base.ui.background
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.common.dialog.GalnenorDraggableFraggerBottomSheet
import galnenor.base.ui.util.clearError
import galnenor.base.ui.util.gone
import galnenor.base.ui.util.invisible
import galnenor.base.ui.util.parseApiResponse
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visible
import galnenor.base.ui.widget.button.PrimaryButton
import galnenor.base.util.bundleOf
import galnenor.domain.model.ReportReason
import galnenor.domain.util.galnenorAccount

class ReportTalarPostBottomSheet : GalnenorDraggableFraggerBottomSheet(R.layout.dialog_report_art) {

    /**
     * Kept as a field rather than a local because the retry action in the
     * FrameLayout.showReportApiError extension also needs it. It is assigned in onViewCreated, so
     * reading it before that throws.
     */
    private lateinit var reportReasonError: TextView
    /**
     * Scoped to the host activity, so the same state object outlives this fragment and can be
     * shared with the screen that opened the sheet.
     */
    private val reportViewModel: ReportArtViewModel by activityViewModels()
    /**
     * Created once per fragment instance. It holds the currently checked radio button that
     * onReportArtClicked reads.
     */
    private val reasonAdapter = ReportReasonAdapter()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Called after super, so the view model learns of every dismissal, including the one
        // triggered by the Back button on the success view.
        reportViewModel.dialogDismissed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each view creation, so a recreated sheet reports itself as opened again.
        reportViewModel.dialogOpened()
        val reportViewContainer = view.findViewById<LinearLayout>(R.id.reportViewContainer)
        reportReasonError = view.findViewById(R.id.reportReasonError)
        val reportProductFrameLayout = view.findViewById<FrameLayout>(R.id.reportProductFrameLayout)
        val sendErrorContainer = view.findViewById<CardView>(R.id.sendErrorContainer)
        val sendErrorText = view.findViewById<TextView>(R.id.sendErrorText)
        val reportCommentInputLayout = view.findViewById<TextInputLayout>(R.id.reportCommentInputLayout)
        val reportCommentInput = view.findViewById<TextInputEditText>(R.id.reportCommentInput)
        val sendButton = view.findViewById<PrimaryButton>(R.id.reportProduct)
        val reasonRecyclerView = view.findViewById<RecyclerView>(R.id.reportProductReasonRecyclerView)
        sendButton.setOnSafeClickListener {
            onReportArtClicked(reportReasonError, reportCommentInput)
        }
        reasonRecyclerView.adapter = reasonAdapter
        // Every emitted state re-renders the whole sheet through updateScreenState rather than
        // applying a diff.
        runWhenStarted {
            reportViewModel.observe { state ->
                updateScreenState(sendButton, reportProductFrameLayout, reportViewContainer, reportCommentInputLayout, sendErrorContainer, sendErrorText, reportCommentInput, state)
            }
        }
    }

    fun updateScreenState(
        sendButton: PrimaryButton,
        reportProductFrameLayout: FrameLayout,
        reportViewContainer: LinearLayout,
        reportCommentInputLayout: TextInputLayout,
        sendErrorContainer: CardView,
        sendErrorText: TextView,
        reportCommentInput: TextInputEditText,
        state: ReportArtViewModel.State
    ) {
        // The sheet cannot be cancelled while either request is Fetching. For example, while a
        // report is in flight, tapping outside or pressing back leaves it open.
        isCancelable = state.reportAction !is Fetching && state.reasons !is Fetching
        sendButton.apply {
            showLoading(state.reportAction is Fetching)
        }
        reportProductFrameLayout.apply {
            showReasons(reportViewContainer, state.reasons)
        }
        // Error and result views are touched only once the report has left both Fetching and
        // ReadyToFetch, that is, once it has succeeded or failed.
        if (state.reportAction !is Fetching && state.reportAction !is ReadyToFetch) {
            showReportApiError(
                reportReasonError,
                reportCommentInputLayout,
                sendErrorContainer,
                state,
                sendErrorText,
                reportViewContainer
            )
            // A failure without a message is shown inline only, not in the state view
            if (state.reportAction !is FailedApi ||
                state.reportAction.error.message != null
            ) {
                // The state view covers success and failures that carry a message. Its retry
                // resends the current selection and comment.
                reportProductFrameLayout.showReportApiError(state, reportCommentInput, reportViewContainer)
            }
        }
    }

    private fun onReportArtClicked(
        reportReasonError: TextView,
        reportCommentInput: TextInputEditText
    ) {
        // Fails if the sheet was built without arguments, which is why create should be used. If
        // the arguments lack the key, getLong yields 0.
        val productSku =
            requireArguments().getLong(TALAR_POST_ID)
        // Checked before the reason selection, so a logged-out user is sent to Register and
        // nothing is reported.
        if (!galnenorAccount.isLoggedIn())
            return requireActivity().run {
                startActivity(
                    navigator.navigateTo(
                        activity = this,
                        screen = GalnenorScreen.Register
                    )
                )
            }
        (reasonAdapter.checkedRadioButton)?.let { selectedRadioButton ->
            reportReasonError.gone()
            // The radio button's view id is what gets sent as the reason id.
            val reasonId = selectedRadioButton.id
            val description = reportCommentInput.text.toString()
            reportViewModel.reportClicked(
                productSku,
                reasonId,
                description
            )
        } ?: run {
            // With no reason checked, the inline error is shown and the view model is not called.
            reportReasonError.visible()
            reportReasonError.text = resources.getString(R.string.select_report_reason)
        }
    }

    companion object {
        /**
         * This key is shared by create, which writes it, and onReportArtClicked, which reads it.
         */
        val TALAR_POST_ID = "talarPostIdKey"
        /**
         * Use this factory so that the post id argument is always present.
         */
        fun create(
            talarPostId: Long
        ): ReportTalarPostBottomSheet {
            return ReportTalarPostBottomSheet()
                .apply {
                    arguments = bundleOf(TALAR_POST_ID to talarPostId)
                }
        }
    }

    private fun showReportApiError(
        reportReasonError: TextView,
        reportCommentInputLayout: TextInputLayout,
        errorContainer: CardView,
        state: ReportArtViewModel.State,
        errorText: TextView,
        reportViewContainer: LinearLayout,
    ) {
        // All inline errors and the error card are reset first. This way a new failure never
        // leaves errors from an earlier attempt on screen.
        reportReasonError.gone()
        reportCommentInputLayout.clearError()
        reportCommentInputLayout.isErrorEnabled = false
        reportReasonError.gone()
        errorContainer.gone()
        state.reportAction.onRequestFailure { error ->
            val toast = error.toast
            // A toast takes precedence: when one is present, field errors are ignored and only the
            // coloured card is shown.
            if (toast != null) {
                errorContainer.visible()
                errorText.text = toast.message
                errorContainer.setCardBackgroundColor(toast.status.background(requireContext()))
            } else {
                val errors = error.errors
                if (errors != null) {
                    // Only the keys "comment" and "report" are mapped to views. Any other key is
                    // dropped silently.
                    for ((key, value) in errors) {
                        when (key) {
                            "comment" -> {
                                reportCommentInputLayout.isErrorEnabled = true
                                reportCommentInputLayout.error = value
                            }

                            "report" -> {
                                reportReasonError.visible()
                                reportReasonError.text = value
                            }
                        }
                    }
                } else if (error.message != null) {
                    // A failure with only a message hides the form. updateScreenState then lets
                    // the state view show that message.
                    reportViewContainer.invisible()
                }
            }
        }
    }

    /**
     * Delegates the display to parseApiResponse. onLoad is empty because a finished report is
     * shown through onSuccessViewShown instead.
     */
    private fun FrameLayout.showReportApiError(
        state: ReportArtViewModel.State,
        reportCommentInput: TextInputEditText,
        reportViewContainer: LinearLayout,
    ) = parseApiResponse(
        deferredData = state.reportAction,
        onLoad = {},
        onReloadClicked = {
            onReportArtClicked(reportReasonError, reportCommentInput)
        },
        onLoading = {
            reportViewContainer.visible()
        },
        showSuccess = true,
        onSuccessViewShown = { stateInfo ->
            reportViewContainer.invisible()
            stateInfo.button.text = this@ReportTalarPostBottomSheet.resources.getString(R.string.back)
            stateInfo.title.text = this@ReportTalarPostBottomSheet.resources.getString(R.string.report_submitted)
            stateInfo.imageView.setImageResource(R.drawable.ic_page)
            stateInfo.button.setOnSafeClickListener {
                // Dismissing here also goes through onDismiss, so the view model is told the sheet
                // closed.
                dismiss()
            }
        }
    )

    /**
     * New reasons are diffed against the adapter's current items by ReportReasonDiffCallback.
     * Retry asks the view model to reload the reasons, and the form is hidden while they load.
     */
    private fun FrameLayout.showReasons(
        reportViewContainer: LinearLayout,
        reportReasons: DeferredData<List<ReportReason>>
    ) = parseApiResponse(
        deferredData = reportReasons,
        onLoad = { reasons ->
            reportViewContainer.visible()
            reasonAdapter.updateItems(ReportReasonDiffCallback(reasonAdapter.items, reasons))
        },
        onReloadClicked = {
            reportViewModel.reloadClicked()
        },
        onLoading = {
            reportViewContainer.gone()
        }
    )
}
