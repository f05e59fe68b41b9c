package galnenor.settings.data

import android.net.Uri
import galnenor.analytics.AnalyticsEventType
import galnenor.analytics.events.AnalyticsEvents
import galnenor.analytics.events.AnalyticsEventsV2
import galnenor.analytics.events.FastStorageSwitch
import galnenor.analytics.services.AnalyticsService
import galnenor.data.storage.GalnenorDirectory
import galnenor.data.storage.GalnenorFile
import galnenor.data.storage.StorageManager
import galnenor.data.storage.StorageType
import galnenor.domain.model.User
import galnenor.domain.model.UserLevel
import galnenor.domain.storage.LocalStorage
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Moving files into the new folders: the stored switch, its flow and the slow-storage warning.
 */
class MovingDirectoryEnabledTest {

    private class MapStorage : LocalStorage {
        val values = mutableMapOf<String, Any>()
        override fun <T : Any> setData(key: String, clazz: Class<T>, value: T?) {
            if (value == null) values.remove(key) else values[key] = value
        }

        @Suppress("UNCHECKED_CAST")
        override fun <T : Any> getData(key: String, clazz: Class<T>, default: T?): T? = values[key] as T? ?: default
    }

    private class Events : AnalyticsService {
        val logged = mutableListOf<AnalyticsEventsV2>()
        override fun logError(eventType: AnalyticsEventType, error: String) = Unit
        override fun logEvent(eventType: AnalyticsEventType, eventData: AnalyticsEvents) = Unit
        override fun setUserProfile(user: User, level: UserLevel) = Unit
        override fun logEvent(eventData: AnalyticsEventsV2) {
            logged += eventData
        }
    }

    private class Storage(override val shouldEnableFastFileAccess: Boolean) : StorageManager {
        override fun isExternalStorageWritable() = true
        override fun isFastStorageAccessEnabled() = false
        override fun isPermissionGranted() = true
        override suspend fun <R> openMainStorage(job: Job, type: StorageType, action: suspend (GalnenorDirectory) -> R): R =
            throw UnsupportedOperationException()

        override suspend fun openUri(job: Job, uri: Uri): GalnenorFile = throw UnsupportedOperationException()
    }

    private val storage = MapStorage()
    private val conflicting = ConflictingSettingsRepositoryImp()
    private val events = Events()

    private fun repository(fastAccess: Boolean) =
        InMemoryMovingDirectoryEnabledRepository(storage, conflicting, events, Storage(fastAccess))

    @Test
    fun slowStorageIsFlaggedUntilMovingIsSwitchedOn() {
        val repository = repository(fastAccess = true)
        assertNull(repository.execute().value)
        assertTrue(conflicting.conflictingSettings.value.isSlowPerformanceStorage)
        assertTrue(conflicting.conflictingSettings.value.hasWarning)

        repository.execute(true)

        assertEquals(true, repository.execute().value)
        assertEquals(true, storage.values["IsMovingDirectoryEnabled"])
        assertFalse(conflicting.conflictingSettings.value.isSlowPerformanceStorage)
        assertEquals(listOf(FastStorageSwitch(true)), events.logged)
    }

    @Test
    fun storageWithoutFastAccessIsNeverFlaggedAtStart() {
        repository(fastAccess = false)

        assertFalse(conflicting.conflictingSettings.value.isSlowPerformanceStorage)
    }

    @Test
    fun switchingMovingOffFlagsSlowStorage() {
        val repository = repository(fastAccess = false)

        repository.execute(false)

        assertEquals(false, repository.execute().value)
        assertTrue(conflicting.conflictingSettings.value.isSlowPerformanceStorage)
    }
}
