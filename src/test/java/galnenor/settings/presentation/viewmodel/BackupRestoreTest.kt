package galnenor.settings.presentation.viewmodel

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import galnenor.base.data.utils.zip
import galnenor.data.storage.GalnenorDirectory
import galnenor.data.storage.GalnenorDirectoryType
import galnenor.data.storage.GalnenorFile
import galnenor.data.storage.StorageManager
import galnenor.data.storage.StorageType
import galnenor.settings.domain.SetBackupEndedUseCase
import galnenor.settings.presentation.viewmodel.models.BackupDirectoryFile
import galnenor.storage.manager.directory.RawDirectoryManager
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

/**
 * Backing files up into a .mbf archive and restoring one: its known folders go back into main
 * files and photos, the rest stay out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BackupRestoreTest {

    private val root = Files.createTempDirectory("restore").toFile()
    private val folders = StorageType.values().associateWith { File(root, it.name).apply { mkdirs() } }

    private val storageManager = object : StorageManager {
        override fun isExternalStorageWritable() = true
        override fun isFastStorageAccessEnabled() = false
        override fun isPermissionGranted() = true
        override val shouldEnableFastFileAccess = false
        override suspend fun <R> openMainStorage(job: Job, type: StorageType, action: suspend (GalnenorDirectory) -> R): R =
            action(RawDirectoryManager(ApplicationProvider.getApplicationContext(), folders.getValue(type), job))

        override suspend fun openUri(job: Job, uri: Uri): GalnenorFile? = null
    }

    private var endedCount = 0
    private val viewModel = RestoreBackupFileViewModel(storageManager, object : SetBackupEndedUseCase {
        override fun ended() {
            endedCount++
        }
    })

    /** Writes a backup named [name] with the app's own zip, from a staging folder holding [files]. */
    private fun writeBackup(name: String, vararg files: String) = runBlocking {
        val staging = File(root, "staging").apply { mkdirs() }
        files.forEach { File(staging, it).apply { parentFile!!.mkdirs() }.writeText(it) }
        storageManager.openMainStorage(Job(), StorageType.SelectedFolder) { selected ->
            val backup = selected.openBaseDirectory(GalnenorDirectoryType.Backup)!!
            val target = backup.createFile("$name.mbf", "application/zip") {}!!
            RawDirectoryManager(ApplicationProvider.getApplicationContext(), staging, Job()).zip(target, "")
        }
        staging.deleteRecursively()
    }

    private val backupViewModel = BackupFilesViewModel(storageManager, object : SetBackupEndedUseCase {
        override fun ended() {
            endedCount++
        }
    })

    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("the job did not finish", done())
    }

    private fun folder(type: StorageType, path: String) = File(folders.getValue(type), path)

    private fun restore(name: String) {
        viewModel.restoreButtonClicked(name)
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.currentState.isRestoring && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertFalse("restore did not finish", viewModel.currentState.isRestoring)
    }

    private fun backupFile(name: String) = File(folders.getValue(StorageType.SelectedFolder), "Backup/$name.mbf")

    @Test
    fun knownFoldersAreRestoredAndTheBackupIsRemovedWhenAsked() {
        writeBackup("b1", "Drawings/d.png", "fonts/f.ttf", ".projects/p.mnp", "Other/x.txt")
        viewModel.removeFileCheckboxClicked()

        restore("b1")

        assertEquals("Drawings/d.png", File(folders.getValue(StorageType.Photos), "Drawings/d.png").readText())
        assertEquals("fonts/f.ttf", File(folders.getValue(StorageType.MainFiles), "fonts/f.ttf").readText())
        assertTrue(File(folders.getValue(StorageType.MainFiles), ".projects/p.mnp").exists())
        assertFalse(File(folders.getValue(StorageType.MainFiles), "Other").exists())
        assertFalse(File(folders.getValue(StorageType.Photos), "Other").exists())
        assertFalse(backupFile("b1").exists())
        assertEquals(1, endedCount)
        // The state is reset once the restore ends.
        assertEquals(RestoreBackupFileViewModel.BackupViewModelState(), viewModel.currentState)
    }

    @Test
    fun backupIsKeptWithoutTheRemoveBoxAndAnUnknownNameRestoresNothing() {
        writeBackup("b2", "GalnenorArts/a.png")

        restore("missing")
        assertFalse(File(folders.getValue(StorageType.Photos), "GalnenorArts").exists())

        restore("b2")
        assertTrue(File(folders.getValue(StorageType.Photos), "GalnenorArts/a.png").exists())
        assertTrue(backupFile("b2").exists())
    }

    @Test
    fun backupArchivesTheSelectedFoldersAndRestoresThemIntoEmptyFolders() {
        folder(StorageType.Photos, "Drawings").mkdirs()
        folder(StorageType.Photos, "Drawings/d.png").writeText("drawing")
        // A legacy "Arts" folder is moved to its new name when the backup opens it.
        folder(StorageType.Photos, "Arts").mkdirs()
        folder(StorageType.Photos, "Arts/a.png").writeText("art")
        folder(StorageType.MainFiles, "fonts").mkdirs()
        folder(StorageType.MainFiles, "fonts/f.ttf").writeText("font")
        backupViewModel.viewResumed()
        backupViewModel.backupFileSelected(BackupDirectoryFile.Drawings)
        backupViewModel.backupFileSelected(BackupDirectoryFile.Arts)
        backupViewModel.backupFilenameChanged("week")

        backupViewModel.backupButtonClicked()
        waitUntil { endedCount == 1 }

        assertTrue(backupFile("week").exists())
        assertTrue(folder(StorageType.Photos, "GalnenorArts/a.png").exists())
        assertFalse(folder(StorageType.Photos, "Arts").exists())
        listOf(StorageType.Photos, StorageType.MainFiles).forEach {
            folder(it, "").deleteRecursively()
            folder(it, "").mkdirs()
        }

        restore("week")

        assertEquals("drawing", folder(StorageType.Photos, "Drawings/d.png").readText())
        assertEquals("art", folder(StorageType.Photos, "GalnenorArts/a.png").readText())
        // Fonts were not selected.
        assertFalse(folder(StorageType.MainFiles, "fonts").exists())
    }

    @Test
    fun backupWaitsForATypeAndAName() {
        backupViewModel.viewResumed()
        backupViewModel.backupFileSelected(BackupDirectoryFile.Fonts)

        backupViewModel.backupButtonClicked()

        assertTrue(backupViewModel.currentState.data!!.shouldFillInput)
        assertFalse(backupViewModel.currentState.data!!.isBackingUp)
        // A second tap on the same type deselects it, so a name alone is not enough either.
        backupViewModel.backupFileSelected(BackupDirectoryFile.Fonts)
        backupViewModel.backupFilenameChanged("week")
        backupViewModel.backupButtonClicked()

        assertFalse(backupViewModel.currentState.data!!.isBackingUp)
        assertFalse(backupFile("week").exists())
        assertEquals(0, endedCount)
    }

    @Test
    fun aCancelledBackupWritesNoArchive() {
        folder(StorageType.Photos, "Drawings").mkdirs()
        folder(StorageType.Photos, "Drawings/d.png").writeText("drawing")
        // The backup waits at its first storage call until the cancel has been tapped.
        val cancelTapped = CompletableDeferred<Unit>()
        val waitingStorage = object : StorageManager by storageManager {
            override suspend fun <R> openMainStorage(job: Job, type: StorageType, action: suspend (GalnenorDirectory) -> R): R {
                cancelTapped.await()
                return storageManager.openMainStorage(job, type, action)
            }
        }
        val viewModel = BackupFilesViewModel(waitingStorage, object : SetBackupEndedUseCase {
            override fun ended() {
                endedCount++
            }
        })
        viewModel.viewResumed()
        viewModel.backupFileSelected(BackupDirectoryFile.Drawings)
        viewModel.backupFilenameChanged("week")
        viewModel.backupButtonClicked()

        viewModel.cancelBackupClicked()
        cancelTapped.complete(Unit)
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertFalse(backupFile("week").exists())
        assertEquals(0, endedCount)
    }
}
