/*
 * Holds the latest app update in memory as a nullable state flow. Retrieval replaces it, and
 * notification copies the current update with notified set.
 */
package galnenor.service.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import galnenor.domain.model.AppUpdate
import galnenor.domain.store.AppUpdateUseCase
import galnenor.domain.store.SetAppUpdateUseCase

class InMemorySetAppUpdateRepository : SetAppUpdateUseCase, AppUpdateUseCase {
    private val _appUpdate = MutableStateFlow<AppUpdate?>(null)
    override val appUpdate: StateFlow<AppUpdate?> = _appUpdate

    override fun appUpdateNotified() {
        // With no update held, the value stays null, so notifying before any retrieval does
        // nothing.
        _appUpdate.value = _appUpdate.value?.copy(notified = true)
    }

    override fun appUpdateRetrieved(appUpdate: AppUpdate?) {
        _appUpdate.value = appUpdate
    }
}
