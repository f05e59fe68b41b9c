/*
 * Drives a product-report screen: it loads the report reasons, asks the view to open the report
 * dialog once those reasons have arrived or failed, and sends the report. Both loads run on the IO
 * dispatcher and record progress in State as DeferredData values, moving from ReadyToFetch through
 * Fetching or Refreshing to Retrieved or FailedApi. The shouldNavigateToDialog flag links
 * reportButtonClicked to whichever later reasons update settles. It is cleared after one emission,
 * so each click opens the dialog once.
 */
package galnenor.vitrine.ui.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import galnenor.base.domain.DeferredData
import galnenor.base.domain.FailedApi
import galnenor.base.domain.Fetching
import galnenor.base.domain.ReadyToFetch
import galnenor.base.domain.Refreshing
import galnenor.base.domain.Retrieved
import galnenor.base.domain.exception.traceErrorException
import galnenor.base.domain.isLoading
import galnenor.base.domain.usecase.logApiResponseFailure
import galnenor.base.ui.common.viewmodel.GalnenorStateViewModel
import galnenor.domain.model.ApiError
import galnenor.domain.usecase.GetReportReasonsUseCase
import galnenor.vitrine.domain.ProductReportReason
import galnenor.vitrine.domain.usecase.ReportProductUseCase
import retrofit2.HttpException

class VitrineReportProductViewModel(
    private val getProductReportReasonsUseCase: GetReportReasonsUseCase,
    private val reportProductUseCase: ReportProductUseCase,
) : GalnenorStateViewModel<VitrineReportProductViewModel.State>(VitrineReportProductViewModel.State()) {

    data class State(
        val reasons: DeferredData<List<ProductReportReason>> = ReadyToFetch,
        val reportAction: DeferredData<Unit> = ReadyToFetch,
    )

    /**
     * Set only by reportButtonClicked and cleared by checkShouldNavigateToDialog right after it
     * emits.
     */
    private var shouldNavigateToDialog = false
    /**
     * tryEmit never suspends here; if a collector falls behind, the single buffer slot keeps only
     * the newest pending event.
     */
    private val mutableNavigateToDialog =
        MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val navigateToDialog: SharedFlow<Unit> = mutableNavigateToDialog

    private fun checkShouldNavigateToDialog(state: DeferredData<List<ProductReportReason>>) {
        // Fetching and Refreshing never emit, so the flag survives until the load settles; for
        // example, a click while reasons are Fetching emits later, when Retrieved or FailedApi is
        // set.
        if (state is Retrieved && shouldNavigateToDialog
            || state is FailedApi && shouldNavigateToDialog
        ) {
            mutableNavigateToDialog.tryEmit(Unit)
            shouldNavigateToDialog = false
        }
    }

    fun dialogDismissed() {
        // Clearing the last report result means a reopened dialog does not show the previous
        // send's outcome.
        setState {
            it.copy(reportAction = ReadyToFetch)
        }
    }

    fun dialogOpened() {
        reloadClicked()
    }

    fun reloadClicked() {
        // Only a successful list skips the load; ReadyToFetch and FailedApi both start a new one.
        if (currentState.reasons is Retrieved) return
        loadReportReasons()
    }

    private fun loadReportReasons() {
        viewModelScope.launch(Dispatchers.IO) {
            val reasonsState = currentState.reasons
            // A load already in progress turns this call into a no-op.
            if (reasonsState.isLoading()) return@launch
            if (reasonsState is Retrieved && reasonsState.data is List<*>) {
                // Refreshing keeps the current list available while the new request runs.
                val refreshing = Refreshing(reasonsState.data)
                checkShouldNavigateToDialog(refreshing)
                setState { it.copy(reasons = refreshing) }
            } else {
                val fetching = Fetching
                checkShouldNavigateToDialog(fetching)
                setState { it.copy(reasons = fetching) }
            }
            runCatching {
                val response = getProductReportReasonsUseCase.execute()
                response.map { ProductReportReason(it.label, it.id) }
            }.onFailure { exception ->
                exception.printStackTrace()
                // HttpException failures are not passed to logApiResponseFailure; any other
                // exception is logged with its message.
                if (exception !is HttpException)
                    logApiResponseFailure(exception.message)
                val apiError = exception.traceErrorException()
                // Only an ApiError is stored; any other exception leaves reasons in its loading
                // state.
                if (apiError is ApiError) {
                    val failedApi = FailedApi(apiError)
                    checkShouldNavigateToDialog(failedApi)
                    setState { it.copy(reasons = failedApi) }
                }
            }.onSuccess { reasons ->
                val retrieved = Retrieved(reasons)
                checkShouldNavigateToDialog(retrieved)
                setState { it.copy(reasons = retrieved) }
            }
        }
    }

    fun reportButtonClicked() {
        shouldNavigateToDialog = true
        // If reasons are already Retrieved or FailedApi, the dialog is requested at once. A
        // FailedApi state then still triggers a retry, but that retry does not emit again because
        // the flag is already cleared.
        checkShouldNavigateToDialog(currentState.reasons)
        if (currentState.reasons is Retrieved)
            return
        loadReportReasons()
    }

    fun reportClicked(
        id: Int,
        reportItem: Int,
        comment: String,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val state = currentState.reportAction
            // Ignore the click while a report is already being sent
            if (state.isLoading()) return@launch
            // After an earlier successful send, the Unit result is kept as Refreshing while the
            // new report is sent.
            if (state is Retrieved && state.data is Unit) {
                val refreshing = Refreshing(state.data)
                setState { it.copy(reportAction = refreshing) }
            } else {
                val fetching = Fetching
                setState { it.copy(reportAction = fetching) }
            }
            val result = reportProductUseCase.execute(id, reportItem, comment)
            // An ApiError value is stored as FailedApi and a success as Retrieved; if neither
            // holds, reportAction stays in its loading state.
            val error = result.value as? ApiError
            if (error != null) {
                val failedApi = FailedApi(error)
                setState { it.copy(reportAction = failedApi) }
            }
            if (result.isSuccess) {
                val retrieved = Retrieved(Unit)
                setState { it.copy(reportAction = retrieved) }
            }
        }
    }
}
