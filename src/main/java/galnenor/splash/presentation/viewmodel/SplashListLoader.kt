/*
 * Fetches the splash list for this device and puts either it or a failure into the view-model
 * state. The try expression yields either the use-case result or whatever traceErrorException
 * returns.
 */
package galnenor.splash.presentation.viewmodel

import galnenor.base.domain.Failed
import galnenor.base.domain.Retrieved
import galnenor.base.domain.exception.traceErrorException
import galnenor.base.domain.usecase.logApiResponseFailure
import galnenor.domain.model.ApiError
import galnenor.domain.util.getAppSettings
import galnenor.splash.domain.model.SplashModel
import galnenor.splash.presentation.model.SplashShimmerUiModel
import retrofit2.HttpException

private suspend fun MainFragmentViewModel.loadSplashList() {
    // The when has no else branch, so a result that is neither SplashModel nor ApiError leaves the
    // state unchanged.
    when (
        val res = try {
            // apiResponseReceived is signalled only when the call returns without throwing.
            getSplashListUseCase.run(getAppSettings().installationInfo.deviceId).also { splashApiReceived.apiResponseReceived() }
        } catch (e: Throwable) {
            e.printStackTrace()
            // HTTP errors are not passed to logApiResponseFailure, but every other throwable's
            // message is.
            if(e !is HttpException)logApiResponseFailure(e.message)
            traceErrorException(e)
        }
    ){
        is SplashModel -> {
            shimmerUiItems = SplashShimmerUiModel.toShimmerUiModel(res.list)
            // splashModel and apiItems are derived from the same Retrieved result, so they always
            // agree.
            setState { currentState.copy(splashModel = Retrieved(res), apiItems = Retrieved(res).toApiItems()) }
        }
        is ApiError -> {
            setState { currentState.copy(splashModel = Failed, apiItems = Failed.toApiItems()) }
        }
    }
}
