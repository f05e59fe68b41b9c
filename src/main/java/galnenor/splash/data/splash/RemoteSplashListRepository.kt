/*
 * Serves the splash list from the network: it fetches the DTO through SplashApi for the given
 * device id and maps it to the domain SplashModel before returning.
 */
package galnenor.splash.data.splash

import galnenor.splash.data.mapper.mapToSplashModel
import galnenor.splash.data.network.SplashApi
import galnenor.splash.domain.model.SplashModel
import galnenor.splash.domain.splash.SplashListRepository

class RemoteSplashListRepository(
    private val splashApi: SplashApi
) : SplashListRepository {
    override suspend fun getList(deviceId: Long): SplashModel {
        return mapToSplashModel(splashApi.getSplashPage(deviceId))
    }
}
