package galnenor.filters

import galnenor.filters.filters.HazeTransformation
import galnenor.filters.filters.PixelationFilterTransformation
import galnenor.filters.filters.PosterizeTransformation
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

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
}
