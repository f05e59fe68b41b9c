package galnenor.account.presentation.profile.viewmodel

import android.app.Application
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import galnenor.account.domain.repository.account.ProfileRepository
import galnenor.account.domain.usecase.account.UploadProfileUseCase
import galnenor.base.domain.ReadyToFetch
import galnenor.base.domain.model.CropType
import galnenor.data.storage.GalnenorDirectory
import galnenor.data.storage.GalnenorFile
import galnenor.data.storage.StorageManager
import galnenor.data.storage.StorageType
import galnenor.domain.model.User
import galnenor.domain.util.setTestAccount
import galnenor.storage.manager.directory.RawDirectoryManager
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Uploading the cropped profile photo. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UploadAvatarViewModelTest {

    @Test
    fun aFailedUploadCanBeTriedAgain() {
        setTestAccount(loggedIn = true)
        val root = Files.createTempDirectory("avatar").toFile()
        File(root, CropType.Profile.directoryName).apply { mkdirs() }.resolve(CropType.Profile.namePrefix + ".png").writeBytes(byteArrayOf(1, 2, 3))
        val storage = object : StorageManager {
            override fun isExternalStorageWritable() = true
            override fun isFastStorageAccessEnabled() = false
            override fun isPermissionGranted() = true
            override val shouldEnableFastFileAccess = false
            override suspend fun <R> openMainStorage(job: Job, type: StorageType, action: suspend (GalnenorDirectory) -> R): R =
                action(RawDirectoryManager(ApplicationProvider.getApplicationContext(), root, job))
            override suspend fun openUri(job: Job, uri: Uri): GalnenorFile? = null
        }
        val uploads = CountDownLatch(2)
        val repository = object : ProfileRepository {
            override suspend fun getAccount() = error("unused")
            override suspend fun uploadAvatar(content: ByteArray): String {
                uploads.countDown()
                throw IOException()
            }
            override suspend fun deleteAvatar() = error("unused")
            override suspend fun changePassword(currentPassword: String, newPassword: String, repeatPassword: String) = error("unused")
            override suspend fun setUserInformation(user: User) = error("unused")
            override suspend fun logout() = error("unused")
        }
        val model = UploadAvatarViewModel(storage, UploadProfileUseCase(repository))
        // Every IO thread is kept busy while the tap is handled, as when the upload starts a moment
        // after the tap.
        val busy = maxOf(64, Runtime.getRuntime().availableProcessors())
        val started = CountDownLatch(busy)
        val release = CountDownLatch(1)
        repeat(busy) { CoroutineScope(Dispatchers.IO).launch { started.countDown(); release.await() } }
        started.await(5, TimeUnit.SECONDS)
        model.uploadProfile()
        release.countDown()
        val end = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < end && (uploads.count == 2L || model.currentState.uploadState != ReadyToFetch)) Thread.sleep(10)

        model.uploadProfile()
        assertTrue(uploads.await(5, TimeUnit.SECONDS))
    }
}
