package galnenor.storage.manager

import android.app.Application
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import galnenor.data.storage.StorageType
import galnenor.domain.storage.LocalStorage
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Where the storage manager opens the app's files, and when it calls fast access enabled. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GalnenorStorageManagerTest {

    private class MapStorage : LocalStorage {
        val values = mutableMapOf<String, Any>()
        override fun <T : Any> setData(key: String, clazz: Class<T>, value: T?) {
            if (value == null) values.remove(key) else values[key] = value
        }

        @Suppress("UNCHECKED_CAST")
        override fun <T : Any> getData(key: String, clazz: Class<T>, default: T?): T? = values[key] as T? ?: default
    }

    private val context = ApplicationProvider.getApplicationContext<Application>()

    private fun manager(movingEnabled: Boolean?, movingDone: Boolean?): GalnenorStorageManager {
        val storage = MapStorage()
        movingEnabled?.let { storage.values["IsMovingDirectoryEnabled"] = it }
        movingDone?.let { storage.values["IsPhotoSegmentationDone"] = it }
        return GalnenorStorageManager(context, storage)
    }

    @Test
    fun fastAccessNeedsTheMoveDoneAndNotSwitchedOff() {
        assertTrue(manager(movingEnabled = null, movingDone = true).isFastStorageAccessEnabled())
        assertTrue(manager(movingEnabled = true, movingDone = true).isFastStorageAccessEnabled())
        assertFalse(manager(movingEnabled = false, movingDone = true).isFastStorageAccessEnabled())
        assertFalse(manager(movingEnabled = true, movingDone = null).isFastStorageAccessEnabled())
    }

    @Test
    fun cacheOpensTheCacheSandboxAndWritesThere() = runBlocking {
        val sandbox = context.externalCacheDirs.firstOrNull() ?: context.filesDir
        val written = manager(movingEnabled = null, movingDone = null).openMainStorage(Job(), StorageType.Cache) { directory ->
            directory.createFile("note.txt", "txt") { it.write("hi".toByteArray()) }?.fileName
        }
        assertEquals("note.txt", written)
        assertEquals("hi", File(sandbox, "note.txt").readText())
    }

    @Test
    fun aReadableFileUriOpensThatFile() = runBlocking {
        val file = File(context.filesDir, "project.mp").apply { writeText("content") }
        val opened = manager(movingEnabled = null, movingDone = null).openUri(Job(), Uri.fromFile(file))!!
        assertEquals("project.mp", opened.fileName)
        assertEquals("content", opened.onInputStream { it.readBytes().decodeToString() })
    }
}
