/*
 * Fetches the app update for the version in app settings from the remote API and maps it to the
 * domain model.
 */
package galnenor.service.data

import galnenor.domain.model.AppUpdate
import galnenor.domain.util.getAppSettings
import galnenor.service.domain.AppUpdateRepository

class RemoteAppUpdateRepository(
    private val appApi: AppApi,
) : AppUpdateRepository {

    override suspend fun getAppUpdate(): AppUpdate? {
        val appVersion = getAppSettings().appVersion
        val response = appApi.getAppUpdate(appVersion)
        // A null response still reaches mapToAppVersionModel, which then gets a null DTO.
        return response?.appUpdateDto.mapToAppVersionModel()
    }

}
