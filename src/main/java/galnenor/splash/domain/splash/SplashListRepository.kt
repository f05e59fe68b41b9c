/*
 * Loads the splash model for a device; deviceId defaults to 0.
 */
package galnenor.splash.domain.splash

import galnenor.splash.domain.model.SplashModel

interface SplashListRepository {
    suspend fun getList(deviceId: Long = 0): SplashModel
}
