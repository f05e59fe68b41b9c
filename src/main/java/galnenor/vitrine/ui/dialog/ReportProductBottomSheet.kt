/*
 * Shows a bottom sheet where the user picks a reason for reporting a product, optionally adds a
 * comment, and submits it. State lives in a view model shared with the hosting activity: the sheet
 * reports when it opens and closes, sends taps to it, and redraws on every state it emits. Each
 * state draws the reasons list first, then either inline field errors, an error card, or the frame
 * layout's failure or success view for the report request. The sheet must be built through create,
 * because submitting reads the "id" argument it stores.
 */
package galnenor.vitrine.ui.dialog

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
import galnenor.base.util.bundleOf
import galnenor.domain.util.galnenorAccount
import galnenor.vitrine.R
import galnenor.vitrine.domain.ProductReportReason
import galnenor.vitrine.ui.adapter.VitrineProductReportReasonAdapter
import galnenor.vitrine.ui.adapter.VitrineReportReasonDiffCallback
import galnenor.vitrine.ui.viewmodel.VitrineReportProductViewModel

internal class ReportProductBottomSheet : GalnenorDraggableFraggerBottomSheet(R.layout.dialog_report_vitrine_product) {

    /**
     * Scoped to the activity, so the reasons and report state outlive this sheet's view and are
     * shared with anything else in that activity using the same view model.
     */
    private val reportViewModel by activityViewModels<VitrineReportProductViewModel>()
    /**
     * Kept as a field because the reload lambda of the frame-layout overload reads it later; it is
     * assigned in onViewCreated before any observer can run.
     */
    private lateinit var reportReasonError: TextView
    /**
     * Holds the reason list and the user's radio selection, which is read when the user submits.
     */
    private val reasonAdapter = VitrineProductReportReasonAdapter()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Pairs with dialogOpened in onViewCreated so the view model knows when the sheet is gone.
        reportViewModel.dialogDismissed()
    }

    private fun onReportProductClicked(
        reportReasonError: TextView,
        reportCommentInput: TextInputEditText
    ) {
        // Guests are sent to registration and nothing is submitted, so the reason check below does
        // not run for them.
        if (galnenorAccount.isLoggedIn().not()) {
            requireActivity().startActivity(
                navigator.navigateTo(
                    requireActivity(),
                    GalnenorScreen.Register
                )
            )
            return
        }
        val checkedReason = reasonAdapter.checkedRadioButton
        if (checkedReason != null) {
            reportReasonError.gone()
            // requireArguments throws if the sheet was not built with create, which is what puts
            // "id" in the arguments.
            reportViewModel.reportClicked(
                requireArguments().getInt("id"),
                checkedReason.id,
                reportCommentInput.text.toString()
            )
        } else {
            // With no reason selected the request is never sent; the error stays until the next
            // submit or the next report result clears it.
            reportReasonError.visible()
            reportReasonError.text = resources.getString(R.string.select_report_reason)
        }
    }

    private fun showReasons(
        reportViewContainerFrameLayout: FrameLayout,
        reportViewContainer: LinearLayout,
        reasons: DeferredData<List<ProductReportReason>>
    ) {
        // Reload asks the view model for the reasons again; on load the form is shown and the
        // adapter is diffed from its current items to the new list, so the selection UI updates in
        // place.
        reportViewContainerFrameLayout.parseApiResponse(
            deferredData = reasons,
            onReloadClicked = {
                reportViewModel.reloadClicked()
            },
            onLoad = {
                reportViewContainer.visible()
                reasonAdapter.updateItems(
                    VitrineReportReasonDiffCallback(
                        oldItems = reasonAdapter.items,
                        newItems = it
                    )
                )
            },
            onLoading = {
                reportViewContainer.gone()
            }
        )
    }

    /**
     * Clears the earlier inline errors and the error card, then shows a failed report in one of
     * three ways. A toast goes to the card, tinted by its status. Otherwise field errors are
     * mapped by key, and keys other than "comment" and "report" are ignored. Otherwise a message
     * hides the form.
     */
    private fun showReportApiError(
        reportReasonError: TextView,
        reportCommentInputLayout: TextInputLayout,
        errorContainer: CardView,
        state: VitrineReportProductViewModel.State,
        errorText: TextView,
        reportViewContainer: LinearLayout
    ) {
        reportReasonError.gone()
        reportCommentInputLayout.clearError()
        reportCommentInputLayout.isErrorEnabled = false
        reportReasonError.gone()

        errorContainer.gone()
        state.reportAction.onRequestFailure { error ->
            val toast = error.toast
            if (toast != null) {
                errorContainer.visible()
                errorText.text = toast.message
                errorContainer.setCardBackgroundColor(toast.status.background(requireContext()))
            } else {
                error.errors?.onEach {
                    when (it.key) {
                        "comment" -> {
                            reportCommentInputLayout.isErrorEnabled = true
                            reportCommentInputLayout.error = it.value
                        }
                        "report" -> {
                            reportReasonError.visible()
                            reportReasonError.text = it.value
                        }
                    }
                } ?: run {
                    // invisible keeps the form's space in the layout; the message itself is left
                    // to the frame-layout overload, which runs because the message is non-null.
                    if (error.message != null) {
                        reportViewContainer.invisible()
                    }
                }
            }
        }
    }

    /**
     * Draws the report request through the frame layout. Reload submits again using the current
     * selection and comment. On success the form is hidden and the success view's button closes
     * the sheet.
     */
    private fun showReportApiError(
        frameLayout: FrameLayout,
        state: VitrineReportProductViewModel.State,
        reportCommentInput: TextInputEditText,
        reportViewContainer: LinearLayout
    ) {
        frameLayout.parseApiResponse(
            deferredData = state.reportAction,
            onLoad = {},
            onReloadClicked = {
                onReportProductClicked(reportReasonError, reportCommentInput)
            },
            onLoading = {
                reportViewContainer.visible()
            },
            showSuccess = true,
            onSuccessViewShown = {
                reportViewContainer.invisible()
                it.button.text = resources.getString(R.string.back)
                it.title.text = resources.getString(R.string.report_submitted)
                it.imageView.setImageResource(R.drawable.ic_page)
                it.button.setOnSafeClickListener {
                    dismiss()
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called on every view creation, before the observer is attached.
        reportViewModel.dialogOpened()
        val reportViewContainerFrameLayout =
            view.findViewById<FrameLayout>(R.id.reportProductFrameLayout)
        reportReasonError = view.findViewById(R.id.reportReasonError)
        val reportViewContainer = view.findViewById<LinearLayout>(R.id.reportViewContainer)
        val errorContainer = view.findViewById<CardView>(R.id.sendErrorContainer)
        val errorText = view.findViewById<TextView>(R.id.sendErrorText)
        val reportCommentInputLayout = view.findViewById<TextInputLayout>(R.id.reportCommentInputLayout)
        val reportCommentInput = view.findViewById<TextInputEditText>(R.id.reportCommentInput)
        val reportProduct = view.findViewById<PrimaryButton>(R.id.reportProduct)
        val reasonRecyclerView = view.findViewById<RecyclerView>(R.id.reportProductReasonRecyclerView)
        reportProduct.setOnSafeClickListener { onReportProductClicked(reportReasonError, reportCommentInput) }

        reasonRecyclerView.adapter = reasonAdapter

        runWhenStarted {
            reportViewModel.observe { state ->
                val requesting = state.reportAction is Fetching || state.reasons is Fetching
                setCancelable(requesting.not())
                reportProduct.showLoading(state.reportAction is Fetching)
                showReasons(reportViewContainerFrameLayout, reportViewContainer, state.reasons)
                // An idle or in-flight report draws nothing more, so errors from an earlier
                // attempt stay on screen until its result arrives.
                if (state.reportAction is Fetching || state.reportAction is ReadyToFetch) {
                    return@observe
                }
                showReportApiError(
                    reportReasonError,
                    reportCommentInputLayout,
                    errorContainer,
                    state,
                    errorText,
                    reportViewContainer
                )
                // Failures without a message are only shown inline
                if (state.reportAction is FailedApi && state.reportAction.error.message == null) {
                    return@observe
                }
                showReportApiError(
                    reportViewContainerFrameLayout,
                    state,
                    reportCommentInput,
                    reportViewContainer
                )
            }
        }
    }

    companion object {
        /**
         * The only place that sets the "id" argument the submit path needs, for example create(42)
         * stores 42 under "id".
         */
        fun create(id: Int): ReportProductBottomSheet {
            return ReportProductBottomSheet().apply {
                arguments = bundleOf("id" to id)
            }
        }
    }
}
