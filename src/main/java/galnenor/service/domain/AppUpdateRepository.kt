/*
 * Suspending source of an optional AppUpdate, bound to RemoteAppUpdateRepository in
 * RepositoryModule.
 */
package galnenor.service.domain

import galnenor.domain.model.AppUpdate

interface AppUpdateRepository {
    suspend fun getAppUpdate(): AppUpdate?
}
