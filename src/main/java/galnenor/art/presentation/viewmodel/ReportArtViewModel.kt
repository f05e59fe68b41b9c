/*
 * Loads the list of report reasons and submits a report, keeping each as a DeferredData in State.
 * reportButtonClicked raises a pending flag, and the first time the reasons reach Retrieved or
 * FailedApi while that flag is up, one event is sent on navigateToDialog and the flag is cleared.
 * Both loads run on Dispatchers.IO and return early while their own data is loading. A reasons
 * load turns any thrown error into an ApiError result, while a report submission reads success or
 * failure from the use case's result.
 */
package galnenor.art.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import galnenor.art.domain.ReportArtUseCase
import galnenor.base.domain.DeferredData
import galnenor.base.domain.FailedApi
import galnenor.base.domain.Fetching
import galnenor.base.domain.ReadyToFetch
import galnenor.base.domain.Refreshing
import galnenor.base.domain.Retrieved
import galnenor.base.domain.exception.traceErrorException
import galnenor.base.domain.isLoading
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.logApiResponseFailure
import galnenor.base.ui.common.viewmodel.GalnenorStateViewModel
import galnenor.domain.model.ApiError
import galnenor.domain.model.ReportReason
import galnenor.domain.usecase.GetReportReasonsUseCase
import retrofit2.HttpException

class ReportArtViewModel(
    private val getProductReportReasonsUseCase: GetReportReasonsUseCase,
    private val reportArtUseCase: ReportArtUseCase,
) : GalnenorStateViewModel<ReportArtViewModel.State>(ReportArtViewModel.State()) {
    /**
     * Both fields start as ReadyToFetch, and dialogDismissed sets reportAction back to it so the
     * next dialog starts fresh.
     */
    data class State(
        val reasons: DeferredData<List<ReportReason>> = ReadyToFetch,
        val reportAction: DeferredData<Unit> = ReadyToFetch,
    )

    /**
     * Holds a request to navigate until the reasons reach a final state, giving at most one
     * navigation per button press.
     */
    private var shouldNavigateToDialog = false

    /**
     * With no replay and one extra slot that drops the oldest value, tryEmit never suspends, and
     * an event sent while nothing collects is not kept for later collectors.
     */
    private val mutableNavigateToDialog = MutableSharedFlow<Unit>(
        replay = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
        extraBufferCapacity = 1
    )
    val navigateToDialog: SharedFlow<Unit> = mutableNavigateToDialog

    /**
     * Fetching and Refreshing never trigger navigation, because only a finished load, whether it
     * succeeded or failed, opens the dialog.
     */
    private fun checkShouldNavigateToDialog(state: DeferredData<List<ReportReason>>) {
        if ((state is Retrieved || state is FailedApi) && shouldNavigateToDialog) {
            mutableNavigateToDialog.tryEmit(Unit)
            shouldNavigateToDialog = false
        }
    }

    private fun loadReportReasons() {
        viewModelScope.launch(Dispatchers.IO) {
            val reasons = currentState.reasons
            if (reasons.isLoading()) return@launch
            // Reasons that were already loaded stay available as Refreshing while the new request
            // runs.
            if (reasons is Retrieved) {
                val newReasons = Refreshing(reasons.data)
                checkShouldNavigateToDialog(newReasons)
                setState { copy(reasons = newReasons) }
            } else {
                checkShouldNavigateToDialog(Fetching)
                setState { copy(reasons = Fetching) }
            }
            // Failures are turned into an ApiError result instead of being rethrown
            val response: GalnenorResult<List<ReportReason>> = try {
                GalnenorResult(getProductReportReasonsUseCase.execute())
            } catch (e: Throwable) {
                e.printStackTrace()
                // HttpException failures skip logApiResponseFailure, and any other throwable is
                // logged with its message.
                if (e !is HttpException) {
                    logApiResponseFailure(e.message)
                }
                GalnenorResult(traceErrorException(e))
            }
            if (response.isSuccess) {
                val newReasons = Retrieved(response.value as List<ReportReason>)
                checkShouldNavigateToDialog(newReasons)
                setState { copy(reasons = newReasons) }
            }
            // This check does not depend on isSuccess, so a failed result whose value is not an
            // ApiError leaves the reasons in Fetching or Refreshing.
            val apiError = response.value as? ApiError
            apiError?.let { err ->
                val newReasons = FailedApi(err)
                checkShouldNavigateToDialog(newReasons)
                setState { copy(reasons = newReasons) }
            }
        }
    }

    fun dialogOpened() {
        reloadClicked()
    }

    fun dialogDismissed() {
        setState { copy(reportAction = ReadyToFetch) }
    }

    fun reloadClicked() {
        // Reasons that are already loaded are not fetched again when the dialog opens.
        if (currentState.reasons is Retrieved) return
        loadReportReasons()
    }

    fun reportButtonClicked() {
        // If the reasons are already Retrieved, the event fires at once and no reload starts. If
        // they are ReadyToFetch, the flag stays up until the load started below finishes.
        shouldNavigateToDialog = true
        checkShouldNavigateToDialog(currentState.reasons)
        if (currentState.reasons is Retrieved) return
        loadReportReasons()
    }

    fun reportClicked(id: Long, reportItem: Int, comment: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val reportAction = currentState.reportAction
            if (reportAction.isLoading()) return@launch
            if (reportAction is Retrieved) {
                val newReportAction = Refreshing(reportAction.data)
                setState { copy(reportAction = newReportAction) }
            } else {
                setState { copy(reportAction = Fetching) }
            }
            // This call has no try/catch, so the outcome comes only from the returned result.
            val response = reportArtUseCase.execute(id, reportItem, comment)
            if (response.isSuccess) {
                val newReportAction = Retrieved(response.value as Unit)
                setState { copy(reportAction = newReportAction) }
            }
            val apiError = response.value as? ApiError
            apiError?.let { err ->
                val newReportAction = FailedApi(err)
                setState { copy(reportAction = newReportAction) }
            }
        }
    }
}
