package galnenor.cropper.ui.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.RectF
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import galnenor.analytics.services.CompositeAnalyticsServices
import galnenor.base.domain.Retrieved
import galnenor.base.domain.model.CropType
import galnenor.cropper.domain.CropCompressFormat
import galnenor.cropper.domain.CropParameters
import galnenor.cropper.domain.ExifInfo
import galnenor.cropper.domain.ImageData
import galnenor.cropper.domain.ImageState
import galnenor.cropper.domain.ResultData
import galnenor.cropper.domain.usecase.BitmapCropUseCase
import galnenor.cropper.domain.usecase.BitmapLoadUseCase
import galnenor.cropper.domain.usecase.BitmapResizeUseCase
import galnenor.cropper.domain.usecase.BitmapRotateUseCase
import galnenor.cropper.domain.usecase.ShouldCropBitmapUseCase
import galnenor.data.storage.GalnenorDirectory
import galnenor.data.storage.GalnenorFile
import galnenor.data.storage.StorageManager
import galnenor.data.storage.StorageType
import galnenor.storage.manager.directory.RawDirectoryManager
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Where the cropper writes its result: an Aida model can ask for several photos, so each crop keeps
 * its own file; a profile photo is one file that each crop replaces.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CropResultFilesTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val root = Files.createTempDirectory("crop").toFile()

    private val storageManager = object : StorageManager {
        override fun isExternalStorageWritable() = true
        override fun isFastStorageAccessEnabled() = false
        override fun isPermissionGranted() = true
        override val shouldEnableFastFileAccess = false
        override suspend fun <R> openMainStorage(job: Job, type: StorageType, action: suspend (GalnenorDirectory) -> R): R =
            action(RawDirectoryManager(context, File(root, type.name).apply { mkdirs() }, job))

        override suspend fun openUri(job: Job, uri: Uri): GalnenorFile? = null
    }

    private fun photo(color: Int): Uri = Uri.fromFile(File.createTempFile("photo", ".png").apply {
        outputStream().use { Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
    })

    /** Crops the whole photo of [color] as [type] with a new view model, as each cropper screen does. */
    private fun crop(type: CropType, color: Int): ResultData {
        val viewModel = CropBitmapViewModel(
            storageManager,
            BitmapCropUseCase(ShouldCropBitmapUseCase(), BitmapResizeUseCase(), BitmapRotateUseCase(), BitmapLoadUseCase(), CompositeAnalyticsServices(emptyList()), context),
        )
        viewModel.cropImage(
            ImageData(photo(color), type),
            ImageState(RectF(0f, 0f, 10f, 10f), RectF(0f, 0f, 10f, 10f), 1f, 0f),
            CropParameters(null, null, CropCompressFormat.PNG, 100, ExifInfo(0, 0, 1), null),
        )
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.currentState.bitmap !is Retrieved && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return (viewModel.currentState.bitmap as Retrieved<ResultData>).data
    }

    private fun colorOf(uri: Uri) = File(uri.path!!).readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }.getPixel(5, 5)

    @Test
    fun eachAidaPhotoKeepsItsOwnFile() {
        val first = crop(CropType.Aida, Color.RED)
        Thread.sleep(5)
        val second = crop(CropType.Aida, Color.BLUE)

        assertNotEquals(first.resultUri, second.resultUri)
        assertTrue(File(first.resultUri.path!!).exists())
        assertEquals(Color.RED, colorOf(first.resultUri))
        assertEquals(Color.BLUE, colorOf(second.resultUri))
    }

    @Test
    fun aNewProfilePhotoReplacesTheLastOne() {
        val first = crop(CropType.Profile, Color.RED)
        val second = crop(CropType.Profile, Color.BLUE)

        assertEquals(first.resultUri, second.resultUri)
        assertEquals(Color.BLUE, colorOf(second.resultUri))
    }
}
