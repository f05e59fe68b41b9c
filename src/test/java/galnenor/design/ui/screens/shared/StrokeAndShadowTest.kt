package galnenor.design.ui.screens.shared

import android.app.Application
import android.graphics.Color
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import galnenor.design.data.palette.database.ColorPaletteDb
import galnenor.design.data.palette.repository.PaletteDatabaseRepository
import galnenor.design.data.repository.InMemoryLayerUpdateRepository
import galnenor.design.domain.palette.AddPaletteColorUseCase
import galnenor.design.domain.palette.GetLatestColorsUseCase
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase
import galnenor.design.ui.layers.LayerUpdateModel
import galnenor.design.ui.layers.ShadowLayer
import galnenor.design.ui.screens.shared.shadow.ShadowFragment
import galnenor.design.ui.screens.shared.shadow.ShadowViewModel
import galnenor.design.ui.screens.shared.stroke.StrokeFragment
import galnenor.design.ui.screens.shared.stroke.StrokeViewModel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The stroke and shadow a text or sticker layer gets from their screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StrokeAndShadowTest {
    private val updates = InMemoryLayerUpdateRepository()
    private val publish = PublishLayerUpdateUseCase(updates)
    private val palette = PaletteDatabaseRepository(
        Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), ColorPaletteDb::class.java).build()
    )

    private fun stroke(color: Int, width: Int) =
        StrokeViewModel(publish, GetLatestColorsUseCase(palette), AddPaletteColorUseCase(palette)).apply { resetStroke(color, width) }

    private fun shadow(color: Int, radius: Int, x: Int, y: Int) =
        ShadowViewModel(publish, GetLatestColorsUseCase(palette), AddPaletteColorUseCase(palette)).apply { resetShadow(color, radius, x, y) }

    private fun nextUpdate(action: () -> Unit): LayerUpdateModel? = runBlocking {
        val next = async(start = CoroutineStart.UNDISPATCHED) { withTimeoutOrNull(3_000) { updates.updates.first() } }
        action()
        next.await()
    }

    @Test
    fun strokeWidthStaysWithin0And40() {
        assertEquals(40, StrokeFragment.create(Color.RED, 55).requireArguments().getInt("width"))
        assertEquals(0, StrokeFragment.create(null, null).requireArguments().getInt("width"))
    }

    @Test
    fun shadowBlurStaysWithin0And40() {
        val args = ShadowFragment.create(ShadowLayer.Shadow(Color.BLUE, 3f, 4f, 60)).requireArguments()
        assertEquals(40, args.getInt("blur"))
    }

    @Test
    fun aNewStrokeWidthKeepsTheStrokeColor() {
        val model = stroke(Color.RED, 4)
        assertEquals(LayerUpdateModel.ViewStroke(Color.RED, 10), nextUpdate { model.progressChanged(10) })
    }

    @Test
    fun aNewStrokeColorKeepsTheStrokeWidth() {
        val model = stroke(Color.RED, 4)
        assertEquals(LayerUpdateModel.ViewStroke(Color.BLUE, 4), nextUpdate { model.colorChanged(Color.BLUE) })
    }

    @Test
    fun removingTheStrokeLeavesWidthZero() {
        val model = stroke(Color.RED, 4)
        assertEquals(LayerUpdateModel.ViewStroke(Color.RED, 0), nextUpdate { model.removeClicked() })
    }

    @Test
    fun shadowOffsetsMoveByTheGivenSteps() {
        val model = shadow(Color.BLUE, 6, x = 5, y = 1)
        assertEquals(LayerUpdateModel.ViewShadowed(Color.BLUE, 6, 3, 1), nextUpdate { model.xChanged(-2) })
        assertEquals(LayerUpdateModel.ViewShadowed(Color.BLUE, 6, 3, 5), nextUpdate { model.yChanged(4) })
    }

    @Test
    fun removingTheShadowKeepsItsColorAndOffsets() {
        val model = shadow(Color.BLUE, 6, x = 5, y = 1)
        assertEquals(LayerUpdateModel.ViewShadowed(Color.BLUE, 0, 5, 1), nextUpdate { model.removeClicked() })
    }

    @Test
    fun aPickedStrokeColorJoinsTheRecentColorsWhenAnotherLayerIsLoaded() {
        val model = stroke(Color.RED, 4)
        nextUpdate { model.colorChanged(Color.BLUE) }
        model.resetStroke(Color.GREEN, 4)
        assertEquals(listOf(Color.BLUE), recentColors())
    }

    @Test
    fun aPickedShadowColorJoinsTheRecentColorsWhenAnotherLayerIsLoaded() {
        val model = shadow(Color.RED, 6, x = 5, y = 1)
        nextUpdate { model.colorChanged(Color.BLUE) }
        model.resetShadow(Color.GREEN, 6, 5, 1)
        assertEquals(listOf(Color.BLUE), recentColors())
    }

    @Test
    fun trimmingTheRecentColorsKeepsTheNewest25() = runBlocking {
        (1..25).forEach { palette.addColor(it) }
        palette.clearOldItems()
        assertEquals((25 downTo 1).toList(), recentColors())
    }

    private fun recentColors() = runBlocking { withTimeoutOrNull(3_000) { palette.getLatestColors().first { it.isNotEmpty() } } }
}
