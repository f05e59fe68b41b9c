/*
 * Loads the splash model for a device and passes its showAd flag to the ad setting before
 * returning that model.
 */
package galnenor.splash.domain.splash

import galnenor.domain.store.SetShouldShowAdUseCase
import galnenor.splash.domain.model.SplashModel

class GetSplashListUseCase(
    private val splashListRepository: SplashListRepository,
    private val shouldShowAdUseCase: SetShouldShowAdUseCase
) {
    suspend fun run(deviceId: Long): SplashModel {
        // apply runs the ad update, then returns the same model unchanged.
        return splashListRepository.getList(deviceId).apply {
            shouldShowAdUseCase.execute(this.showAd)
        }
    }
}
