/*
 * Persists the moving-directory flag in LocalStorage through a delegated property and mirrors it
 * in a StateFlow for observers. It also keeps the slow-storage flag in
 * ConflictingSettingsRepository in step, once at construction and again on every change.
 */
package galnenor.settings.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import galnenor.analytics.events.FastStorageSwitch
import galnenor.analytics.services.AnalyticsService
import galnenor.base.data.storage.PrefStorageKeyData
import galnenor.data.storage.IsMovingDirectoryEnabledUseCase
import galnenor.data.storage.SetIsMovingDirectoryEnabledUseCase
import galnenor.data.storage.StorageManager
import galnenor.domain.repository.ConflictingSettingsRepository
import galnenor.domain.storage.LocalStorage
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class InMemoryMovingDirectoryEnabledRepository(
    localStorage: LocalStorage,
    private val conflictingSettingsRepository: ConflictingSettingsRepository,
    private val analyticsService: AnalyticsService,
    private val storageManager: StorageManager,
) : SetIsMovingDirectoryEnabledUseCase, IsMovingDirectoryEnabledUseCase {
    /**
     * Every read and write goes straight to localStorage, and the value is nullable because
     * getData returns Boolean?.
     */
    private var isMovingDirectoryEnabled by object : ReadWriteProperty<Any?, Boolean?> {
        private val key = PrefStorageKeyData.IsMovingDirectoryEnabled.key
        private val defaultValue = PrefStorageKeyData.IsMovingDirectoryEnabled.defaultValue
        // javaObjectType passes the boxed java.lang.Boolean class, matching the nullable type.
        override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean? =
            localStorage.getData(key, Boolean::class.javaObjectType, defaultValue)

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean?) =
            localStorage.setData(key, Boolean::class.javaObjectType, value)
    }
    /**
     * Seeded once from storage at construction, so later writes to storage by other code do not
     * reach this flow.
     */
    private val flow: MutableStateFlow<Boolean?> =
        MutableStateFlow(isMovingDirectoryEnabled)

    /**
     * Slow storage is flagged only when shouldEnableFastFileAccess is true and the stored flag is
     * not true. For example, true with a stored null gives slow = true, while false gives slow =
     * false whatever is stored.
     */
    init {
        conflictingSettingsRepository
            .setSlowStoragePerformance(storageManager.shouldEnableFastFileAccess && isMovingDirectoryEnabled != true)
    }

    /**
     * Steps run in this order: log the event, persist the flag, publish it to the flow, then set
     * slow storage to the opposite of the flag, regardless of shouldEnableFastFileAccess.
     */
    override fun execute(isEnabled: Boolean) {
        analyticsService.logEvent(FastStorageSwitch(isEnabled))
        isMovingDirectoryEnabled = isEnabled
        flow.value = isEnabled
        conflictingSettingsRepository.setSlowStoragePerformance(!isEnabled)
    }

    override fun execute(): StateFlow<Boolean?> {
        return flow
    }
}
