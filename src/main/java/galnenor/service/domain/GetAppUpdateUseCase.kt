/*
 * Passes straight through to AppUpdateRepository, adding no caching or filtering to its nullable
 * result.
 */
package galnenor.service.domain

import galnenor.domain.model.AppUpdate

class GetAppUpdateUseCase(
    private val appUpdateRepository: AppUpdateRepository
) {
    suspend fun execute(): AppUpdate? {
        return appUpdateRepository.getAppUpdate()
    }
}
