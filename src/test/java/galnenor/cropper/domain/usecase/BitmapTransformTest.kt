package galnenor.cropper.domain.usecase

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.BitmapFactory
import android.graphics.RectF
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import galnenor.analytics.services.CompositeAnalyticsServices
import galnenor.base.domain.model.GalnenorSize
import galnenor.cropper.domain.CropCompressFormat
import galnenor.cropper.domain.CropData
import galnenor.cropper.domain.CropParameters
import galnenor.cropper.domain.ExifInfo
import galnenor.cropper.domain.ImageState
import kotlinx.coroutines.runBlocking
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Rotating and scaling the cropper's bitmap, and when a crop is needed at all.
 */
@RunWith(RobolectricTestRunner::class)
// The app's own Application class needs the whole app; a plain one serves these classes.
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BitmapTransformTest {

    /** 40x20, white, with a red left column. */
    private fun bitmap(): Bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).apply {
        eraseColor(Color.WHITE)
        for (y in 0 until height) setPixel(0, y, Color.RED)
    }

    @Test
    fun rotatingByNinetyDegreesTurnsTheImageOnItsSide() {
        val rotated = BitmapRotateUseCase().execute(bitmap(), 90f)

        assertEquals(20, rotated.width)
        assertEquals(40, rotated.height)
        // Turned clockwise, the left column becomes the top row.
        assertEquals(Color.RED, rotated.getPixel(10, 0))
        assertEquals(Color.WHITE, rotated.getPixel(10, 39))
    }

    @Test
    fun aCropLargerThanTheMaximumScalesTheBitmapDown() {
        // A 40x20 crop at scale 1 with a 20x20 limit halves the image.
        val resized = BitmapResizeUseCase().execute(bitmap(), 1f, 20, 20, RectF(0f, 0f, 40f, 20f))

        assertEquals(2f, resized.scale)
        assertEquals(20, resized.bitmap!!.width)
        assertEquals(10, resized.bitmap!!.height)
    }

    @Test
    fun aCropWithinTheMaximumKeepsTheBitmap() {
        val resized = BitmapResizeUseCase().execute(bitmap(), 1f, 100, 100, RectF(0f, 0f, 40f, 20f))

        assertEquals(1f, resized.scale)
        assertNull(resized.bitmap)
    }

    @Test
    fun onlyAMovedFrameOrARotationNeedsACrop() {
        val image = RectF(0f, 0f, 40f, 20f)
        val useCase = ShouldCropBitmapUseCase()

        assertFalse(useCase.execute(40, 20, null, null, RectF(image), image, 0f))
        assertTrue(useCase.execute(30, 20, null, null, RectF(10f, 0f, 40f, 20f), image, 0f))
        assertTrue(useCase.execute(40, 20, null, null, RectF(image), image, 90f))
    }

    @Test
    fun loadingWithARequestedSizeSamplesTheImageDown() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val file = File.createTempFile("load", ".png").apply {
            outputStream().use { bitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
        }

        // 40x20 into 10x10 takes every fourth pixel.
        val loaded = runBlocking { BitmapLoadUseCase().execute(context, Uri.fromFile(file), GalnenorSize(10, 10)) }!!

        assertEquals(10, loaded.bitmapResult.width)
        assertEquals(5, loaded.bitmapResult.height)
    }

    @Test
    fun croppingCutsTheFrameOutOfTheImage() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val file = File.createTempFile("crop", ".png").apply {
            outputStream().use { bitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val useCase = BitmapCropUseCase(
            ShouldCropBitmapUseCase(), BitmapResizeUseCase(), BitmapRotateUseCase(), BitmapLoadUseCase(), CompositeAnalyticsServices(emptyList()), context
        )
        val out = ByteArrayOutputStream()

        // The frame keeps the left half of the image, less its first column.
        val data = runBlocking {
            useCase.execute(
                Uri.fromFile(file),
                ImageState(RectF(1f, 0f, 21f, 20f), RectF(0f, 0f, 40f, 20f), 1f, 0f),
                CropParameters(null, null, CropCompressFormat.PNG, 100, ExifInfo(0, 0, 1), null),
                out
            )
        }

        assertEquals(CropData(1, 0, 20, 20), data)
        val cropped = BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size())
        assertEquals(20, cropped.width)
        assertEquals(20, cropped.height)
        assertEquals(Color.WHITE, cropped.getPixel(0, 5))
    }
}
