package galnenor.filters

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import galnenor.filters.filters.GaussianBlurTransformation
import galnenor.filters.filters.HazeTransformation
import galnenor.filters.filters.PixelationFilterTransformation
import galnenor.filters.filters.PosterizeTransformation
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The background filter as a saved project stores it: the current format keeps the filter's class
 * and arguments as JSON, the legacy format only the effect index ("bg_effect").
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BackgroundFilterSerializationTest {

    private fun saveAndLoad(transformation: SerializedTransformation): SerializedTransformation =
        Json.decodeFromString(SerializedTransformation.serializer(), Json.encodeToString(SerializedTransformation.serializer(), transformation))

    @Test
    fun filterSavedInAProjectLoadsBackWithItsOptions() {
        val saved = HazeTransformation(0.4f, 0.1f)

        assertEquals(saved, saveAndLoad(saved.toSerializable()).createFilter())
    }

    @Test
    fun integerOptionsComeBackAsIntegers() {
        // JSON keeps every argument as a number; Int parameters are narrowed on load.
        val saved = PosterizeTransformation(7)

        assertEquals(saved, saveAndLoad(saved.toSerializable()).createFilter())
    }

    @Test
    fun legacyBackgroundEffectLoadsAsItsFilter() {
        assertEquals(PixelationFilterTransformation(20f), saveAndLoad(13.toBitmapFilter()!!.toSerializable()).createFilter())
    }

    @Test
    fun legacyEffectWithoutFilterLoadsNone() {
        // 7 (rounded corners) has no filter any more.
        assertNull(7.toBitmapFilter())
    }

    @Test
    fun unknownFilterClassLoadsNone() {
        assertNull(SerializedTransformation("galnenor.filters.filters.Missing", listOf(1.0)).createFilter())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aGaussianBlurredPhotoIsBlurredThroughAndLoadsBackTheSame() = runBlocking {
        // An opaque photo, black on its left half and white on its right.
        val photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.WHITE)
            Canvas(this).drawRect(0f, 0f, 20f, 40f, Paint().apply { color = Color.BLACK })
        }
        val saved = GaussianBlurTransformation(5f)
        val context = RuntimeEnvironment.getApplication()
        val middleRow = { bitmap: Bitmap -> IntArray(40).also { bitmap.getPixels(it, 0, 40, 0, 20, 40, 1) }.toList() }
        val blurred = middleRow(saved.transform(context, photo))

        assertTrue(Color.red(blurred[20]) in 1..254)
        assertEquals(middleRow(saveAndLoad(saved.toSerializable()).createFilter()!!.transform(context, photo)), blurred)
    }
}
