/*
 * Runs the score-based upgrade use case and publishes its progress as DeferredData: each call
 * moves the state to Fetching or Refreshing, then to Retrieved or FailedApi, and finally passes
 * the raw result to setGalnenorResult.
 */
package galnenor.account.presentation.profile.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import galnenor.account.domain.usecase.account.UpgradeByScoreUseCase
import galnenor.base.domain.DeferredData
import galnenor.base.domain.Fetching
import galnenor.base.domain.FailedApi
import galnenor.base.domain.ReadyToFetch
import galnenor.base.domain.Refreshing
import galnenor.base.domain.Retrieved
import galnenor.base.domain.isLoading
import galnenor.base.ui.common.viewmodel.GalnenorApiViewModel
import galnenor.domain.model.ApiError
import galnenor.domain.model.PremiumAccount

class ProfileMainViewModel(private val upgradeByScoreUseCase: UpgradeByScoreUseCase) :
    GalnenorApiViewModel<Unit>(Unit) {

    /**
     * Backing state, exposed read-only as upgradeByScore; it starts at ReadyToFetch.
     */
    private val _upgradeByScore = MutableStateFlow<DeferredData<PremiumAccount>>(
        ReadyToFetch
    )
    val upgradeByScore: StateFlow<DeferredData<PremiumAccount>> = _upgradeByScore

    fun upgradeByScore() {
        viewModelScope.launch(Dispatchers.IO) {
            val currentValue = _upgradeByScore.value
            // A call made while the state reports loading is dropped, not queued.
            if (currentValue.isLoading()) return@launch
            // Keeping the last retrieved account inside Refreshing lets observers keep showing it;
            // from any other state the request starts as Fetching.
            val previousValue = (currentValue as? Retrieved)?.data
            _upgradeByScore.value = if (previousValue != null) Refreshing(previousValue) else Fetching

            val result = upgradeByScoreUseCase.run()
            // The result wraps either the upgraded account or an ApiError
            if (result.isSuccess) {
                _upgradeByScore.value = Retrieved(result.value as PremiumAccount)
            }
            // This is checked apart from isSuccess, so FailedApi is set only when the value is an
            // ApiError.
            val error = result.value as? ApiError
            if (error != null) {
                _upgradeByScore.value = FailedApi(error)
            }
            setGalnenorResult(result)
        }
    }
}
